package com.cydavo.aptitude.screens.SecQuestionScreen

import com.cydavo.aptitude.ApiService.Model.catQuestionsList.DiscussionReport.showReportData
import com.cydavo.aptitude.Utils.Constriant
import kotlin.jvm.internal.Ref

class ReportOptionSelectAlternativeAction(
    private val onOptionSelected: Ref.ObjectRef<(showReportData) -> Unit>,
    private val text: showReportData,
) : Function0<Unit> {
    /**
     * Same steps as ReportOptionSelectAction; the id left in Constriant.reportId is the one
     * AddReport receives.
     */
    override operator fun invoke() {
        onOptionSelected.element(text)
        Constriant.reportId = text.id
        println("the Report iIIDDDD  on the RadioButton " + Constriant.reportId)
    }
}
