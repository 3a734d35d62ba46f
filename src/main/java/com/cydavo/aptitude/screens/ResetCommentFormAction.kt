/*
 * Callback that empties the comment form (text, length, name and mail) and returns the discussion
 * screen to step 2.
 */
package com.cydavo.aptitude.screens

import ApiCalls.addCommentResponse
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class ResetCommentFormAction(
    private val discussionScreenIndex: Ref.ObjectRef<MutableState<Int>>,
    private val commentLength: MutableState<Int>,
    private val commentValue: MutableState<String>,
    private val nameValue: MutableState<String>,
    private val mailIdValue: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        // Clearing the stored add-comment result means the form starts without the previous
        // submission's response.
        addCommentResponse = null
        discussionScreenIndex.element.value = 2
        commentLength.value = 0
        commentValue.value = ""
        nameValue.value = ""
        mailIdValue.value = ""
    }
}
