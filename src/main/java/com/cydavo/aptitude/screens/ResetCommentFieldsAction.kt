package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState

import ApiCalls.addCommentResponse

import kotlin.jvm.internal.Ref

class ResetCommentFieldsAction(
    private val discussionScreenIndex: Ref.ObjectRef<MutableState<Int>>,
    private val commentLength: MutableState<Int>,
    private val commentValue: MutableState<String>,
    private val nameValue: MutableState<String>,
    private val mailIDValue: MutableState<String>
) : Function0<Unit> {

    /**
     * Clears the last add-comment response and all form fields, and sets the discussion screen
     * index to 2.
     */
    override fun invoke() {
        addCommentResponse = null
        discussionScreenIndex.element.value = 2
        commentLength.value = 0
        commentValue.value = ""
        nameValue.value = ""
        mailIDValue.value = ""
    }
}
