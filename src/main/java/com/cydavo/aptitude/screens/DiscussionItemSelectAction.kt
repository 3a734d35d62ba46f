/*
 * Callback run when one discussion entry is chosen: it stores that entry's position and id in
 * shared state, clears discussionBacked, resets the submit flag, turns on the report request and
 * moves the discussion screen to step 3.
 */
package com.cydavo.aptitude.screens

import ApiCalls.discussResponse
import ApiCalls.showReportsInitial
import androidx.compose.runtime.MutableState
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.screens.SecQuestionScreen.discussionBacked
import kotlin.jvm.internal.Ref

internal class DiscussionItemSelectAction(
    private val discussionListIndex: Ref.ObjectRef<MutableState<Int>>,
    private val index: Int,
    private val submitButton: Ref.ObjectRef<MutableState<Boolean>>,
    private val showReportApi: MutableState<Boolean>,
    private val discussionScreenIndex: Ref.ObjectRef<MutableState<Int>>
) : Function0<Unit> {
    override fun invoke() {
        discussionListIndex.element.value = index
        discussionBacked.value = ""
        submitButton.element.value = false
        // discussResponse must already be loaded and index must fall within its data, otherwise
        // this line throws.
        Constriant.commentID = discussResponse!!.data[index].id
        showReportsInitial = false
        showReportApi.value = true
        discussionScreenIndex.element.value = 3
    }
}
