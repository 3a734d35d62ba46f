/*
 * Resets the comment form as a no-argument handler: clears the global add-comment result, sets the
 * shared screen index to 2 and empties the comment, name and mail fields.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import ApiCalls.addCommentResponse
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class ClearCommentFormAction(
    private val discussionScreenIndex: Ref.ObjectRef<MutableState<Int>>,
    private val commentValue: MutableState<String>,
    private val nameValue: MutableState<String>,
    private val mailIdValue: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        addCommentResponse = null
        discussionScreenIndex.element.value = 2
        commentValue.value = ""
        nameValue.value = ""
        mailIdValue.value = ""
    }
}
