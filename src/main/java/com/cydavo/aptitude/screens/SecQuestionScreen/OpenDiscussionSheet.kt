/*
 * Click handler that opens the discussion sheet for the question at the given index. It sets
 * shared Constriant and ApiCalls flags, turns on API loading and moves the discussion screen to
 * index 1.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import ApiCalls.discussInitial

import androidx.compose.runtime.MutableState

import com.cydavo.aptitude.Utils.Constriant

import kotlin.jvm.internal.Ref

class OpenDiscussionSheet(
    private val index: Int,
    private val apiLoad: MutableState<Boolean>,
    private val discussionScreenIndex: Ref.ObjectRef<MutableState<Int>>,
    private val discussionBottomSheetState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        Constriant.reportId = 3
        discussionBottomSheetState.value = true
        Constriant.quesIndex = index
        discussInitial = false
        apiLoad.value = true
        discussionScreenIndex.element.value = 1
    }
}
