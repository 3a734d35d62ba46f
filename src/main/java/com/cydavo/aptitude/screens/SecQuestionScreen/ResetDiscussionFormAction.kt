/*
 * Returns the discussion flow to screen index 2 with an empty form by setting the shared screen
 * index and clearing the comment text, its length counter, and the name and mail fields.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class ResetDiscussionFormAction(
    private val discussionScreenIndex: Ref.ObjectRef<MutableState<Int>>,
    private val commentLength: MutableState<Int>,
    private val commentValue: MutableState<String>,
    private val nameValue: MutableState<String>,
    private val mailIdValue: MutableState<String>,
): Function0<Unit> {
    override operator fun invoke() {
        discussionScreenIndex.element.value = 2
        commentLength.value = 0
        commentValue.value = ""
        nameValue.value = ""
        mailIdValue.value = ""
    }
}
