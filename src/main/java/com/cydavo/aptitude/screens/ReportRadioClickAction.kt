/*
 * Handles a radio tap on a report option: hands the option to the callback held in
 * onOptionSelected, then stores its id in Constriant.reportId, which SubmitReportAction sends.
 */
package com.cydavo.aptitude.screens

import com.cydavo.aptitude.ApiService.Model.catQuestionsList.DiscussionReport.showReportData
import com.cydavo.aptitude.Utils.Constriant
import kotlin.jvm.internal.Ref

internal class ReportRadioClickAction(
    private val onOptionSelected: Ref.ObjectRef<(showReportData) -> Unit>,
    private val text: showReportData
) : () -> Unit {
    override fun invoke() {
        onOptionSelected.element.invoke(text)
        Constriant.reportId = text.id
        println("the report id on radio "+ Constriant.reportId)
    }
}
