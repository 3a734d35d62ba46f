/*
 * Submits a report against the comment in Constriant.commentID, using the option id in
 * Constriant.reportId and the typed reason. The third option counts as a free-text choice: it is
 * rejected with a toast while the reason is empty. Otherwise the code sets reportInitial to false
 * and the load flag to true, then calls AddReport when online. It hands AddReport the load state
 * and the screen-index state.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import ApiCalls.AddReport
import ApiCalls.reportInitial
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.cydavo.aptitude.ApiService.Model.catQuestionsList.DiscussionReport.showReportData
import com.cydavo.aptitude.Utils.Constriant
import kotlin.jvm.internal.Ref

class ReportSubmitAction(
    private val buttonColor: Ref.ObjectRef<MutableState<Boolean>>,
    private val selectedOption: Ref.ObjectRef<showReportData>,
    private val radioOptions: List<showReportData>,
    private val context: Context,
    private val addReportApiLoad: Ref.ObjectRef<MutableState<Boolean>>,
    private val networkStatus: MutableState<Boolean>,
    private val discussionScreenIndex: Ref.ObjectRef<MutableState<Int>>,
    private val otherValue: MutableState<String>,
) : Function0<Unit> {
    override operator fun invoke() {
        // This runs before validation, so even a rejected submit turns the Submit label white and
        // the Cancel label grey.
        buttonColor.element.value = false
        // The comparison uses equality with radioOptions[2], so radioOptions must hold at least
        // three entries or the indexing throws.
        if (selectedOption.element == radioOptions[2] && otherValue.value.isEmpty()) {
            Toast.makeText(context, "please fill Reason Field", Toast.LENGTH_SHORT).show()
        } else {
            reportInitial = false
            addReportApiLoad.element.value = true
            if (networkStatus.value) {
                if (addReportApiLoad.element.value) {
                    AddReport(Constriant.commentID, Constriant.reportId, otherValue.value, addReportApiLoad.element, discussionScreenIndex.element, context)
                }
            } else {
                // When offline, only this toast shows, and addReportApiLoad stays true from the
                // line above.
                Toast.makeText(
                    context,
                    "Please Check Your Internet Connection",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
