/*
 * Switches the discussion UI into report mode for one comment by remembering the tapped list
 * position, storing that comment's id and reportId in shared Constriant fields, and setting the
 * flags that start the report API call and show screen index 3.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import ApiCalls.discussResponse
import ApiCalls.showReportsInitial
import androidx.compose.runtime.MutableState
import com.cydavo.aptitude.Utils.Constriant
import kotlin.jvm.internal.Ref

internal class OpenDiscussionReportAction(
    private val discussionListIndex: Ref.ObjectRef<MutableState<Int>>,
    private val index: Int,
    private val submitButton: Ref.ObjectRef<MutableState<Boolean>>,
    private val showReportApi: MutableState<Boolean>,
    private val discussionScreenIndex: Ref.ObjectRef<MutableState<Int>>,
): Function0<Unit> {
    override operator fun invoke() {
        discussionListIndex.element.value = index
        // Clearing this stops ScrollToDiscussionItemAction from scrolling, since it only acts when
        // the value is "Backed".
        discussionBacked.value = ""
        submitButton.element.value = false
        // Throws if discussResponse is null or index is outside its data list.
        Constriant.commentID = discussResponse!!.data.get(index).id
        Constriant.reportId = 3
        showReportsInitial = false
        showReportApi.value = true
        discussionScreenIndex.element.value = 3
    }
}
