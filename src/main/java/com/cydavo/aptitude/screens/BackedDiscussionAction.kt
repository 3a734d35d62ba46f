/*
 * Marks the discussion as backed in the shared discussionBacked state, sets buttonColor true so
 * the Submit labels turn gray, and moves DiscussionScreenIndex to screen 1.
 */
package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState
import com.cydavo.aptitude.screens.SecQuestionScreen.discussionBacked
import kotlin.jvm.internal.Ref

internal class BackedDiscussionAction(
    private val buttonColor: Ref.ObjectRef<MutableState<Boolean>>,
    private val DiscussionScreenIndex: Ref.ObjectRef<MutableState<Int>>
) : () -> Unit {
    override fun invoke() {
        discussionBacked.value = "Backed"
        buttonColor.element.value = true
        DiscussionScreenIndex.element.value = 1
    }
}
