/*
 * Runs when a report option is picked. It passes the option to the callback held in
 * onOptionSelected, then stores its id in Constriant.reportId, which ReportSubmitAction later
 * sends.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import com.cydavo.aptitude.ApiService.Model.catQuestionsList.DiscussionReport.showReportData
import com.cydavo.aptitude.Utils.Constriant
import kotlin.jvm.internal.Ref

class ReportOptionSelectAction(
    private val onOptionSelected: Ref.ObjectRef<(showReportData) -> Unit>,
    private val text: showReportData,
) : Function0<Unit> {
    override operator fun invoke() {
        onOptionSelected.element(text)
        Constriant.reportId = text.id
        println("the Report iIIDDDD  on the RadioButton " + Constriant.reportId)
    }
}
