/*
 * Handles backing out of the discussion view. It sets the shared buttonColor flag to true and
 * discussionBacked to "Backed", then switches the screen index to 1.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class DiscussionBackedAction(
    private val buttonColor: Ref.ObjectRef<MutableState<Boolean>>,
    private val discussionScreenIndex: Ref.ObjectRef<MutableState<Int>>,
) : Function0<Unit> {
    override operator fun invoke() {
        buttonColor.element.value = true
        discussionBacked.value = "Backed"
        discussionScreenIndex.element.value = 1
    }
}
