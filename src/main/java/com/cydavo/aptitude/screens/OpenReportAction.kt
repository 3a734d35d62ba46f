/*
 * Callback with no arguments that moves the discussion screen to its report view for the comment
 * at a fixed index.
 */
package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState

import ApiCalls.discussResponse
import ApiCalls.showReportsInitial

import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.screens.SecQuestionScreen.discussionBacked

import kotlin.jvm.internal.Ref

class OpenReportAction(
    private val discussionListIndex: Ref.ObjectRef<MutableState<Int>>,
    private val index: Int,
    private val showreportApi: MutableState<Boolean>,
    private val discussionScreenIndex: Ref.ObjectRef<MutableState<Int>>
) : Function0<Unit> {

    override fun invoke() {
        // Saves the position so scrollToDiscussionItem can return to it later.
        discussionListIndex.element.value = index
        discussionBacked.value = ""
        // Requires discussResponse to be loaded and index to be within its data list, or this
        // throws.
        Constriant.commentID = discussResponse!!.data[index].id
        showReportsInitial = false
        showreportApi.value = true
        discussionScreenIndex.element.value = 3
    }
}
