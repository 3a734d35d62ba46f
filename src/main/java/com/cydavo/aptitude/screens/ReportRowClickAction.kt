/*
 * Does the same as ReportRadioClickAction when the option's row is tapped, so both targets select
 * the option and set Constriant.reportId to its id.
 */
package com.cydavo.aptitude.screens

import com.cydavo.aptitude.ApiService.Model.catQuestionsList.DiscussionReport.showReportData
import com.cydavo.aptitude.Utils.Constriant
import kotlin.jvm.internal.Ref

internal class ReportRowClickAction(
    private val onOptionSelected: Ref.ObjectRef<(showReportData) -> Unit>,
    private val text: showReportData
) : () -> Unit {
    override fun invoke() {
        onOptionSelected.element.invoke(text)
        println("the report id on Row "+ text.id)
        Constriant.reportId = text.id
    }
}
