/*
 * Callback that resets the comment form: it sets the global addCommentResponse to null, moves the
 * shared screen index to 2, and empties the comment, name and mail ID states.
 */
package com.cydavo.aptitude.screens

import ApiCalls.addCommentResponse
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class ClearCommentFormAction(
    private val DiscussionScreenIndex: Ref.ObjectRef<MutableState<Int>>,
    private val commentvalue: MutableState<String>,
    private val namevalue: MutableState<String>,
    private val mailIDvalue: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        addCommentResponse = null
        DiscussionScreenIndex.element.value = 2
        commentvalue.value = ""
        namevalue.value = ""
        mailIDvalue.value = ""
    }
}
