/*
 * Sends a report on a discussion comment using ids that other actions left in Constriant:
 * commentID, and the reportId set by the option click actions. The reason text is sent as well,
 * and the third option can only be sent with a non-empty reason.
 */
package com.cydavo.aptitude.screens

import ApiCalls.AddReport
import ApiCalls.reportInitial
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.cydavo.aptitude.ApiService.Model.catQuestionsList.DiscussionReport.showReportData
import com.cydavo.aptitude.Utils.Constriant
import kotlin.jvm.internal.Ref

internal class SubmitReportAction(
    private val buttonColor: Ref.ObjectRef<MutableState<Boolean>>,
    private val selectedOption: Ref.ObjectRef<showReportData?>,
    private val radioOptions: List<showReportData>,
    private val context: Context,
    private val AddReportApiLoad: Ref.ObjectRef<MutableState<Boolean>>,
    private val networkStatus: MutableState<Boolean>,
    private val DiscussionScreenIndex: Ref.ObjectRef<MutableState<Int>>,
    private val otherValue: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The label turns white on every tap, before validation, so it changes even when the toast
        // below stops the submit.
        buttonColor.element.value = false
        // The third option needs a typed reason before it can be sent
        val hasOtherOption = selectedOption.element == radioOptions[2] &&
                otherValue.value.length == 0
        // This is true only when the third option is selected and the reason is empty.
        // radioOptions needs at least three entries, or the index throws.
        if (hasOtherOption) {
            Toast.makeText(
                context,
                "please fill Reason Field",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            reportInitial = false
            AddReportApiLoad.element.value = true
            // Connectivity comes only from networkStatus. When it is false, reportInitial and the
            // loading flag stay as set above and only a toast is shown.
            if (networkStatus.value) {
                if (AddReportApiLoad.element.value) {
                    AddReport(
                        Constriant.commentID,
                        Constriant.reportId,
                        otherValue.value,
                        AddReportApiLoad.element,
                        DiscussionScreenIndex.element,
                        context
                    )
                }
            } else {
                Toast.makeText(
                    context,
                    "Please Check Your Internet Connection",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
