/*
 * Handler that turns the Cancel label white by setting the shared colour flag to true, then sets
 * the shared screen index to 1.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class ConfirmButtonAction(
    private val buttonColor: Ref.ObjectRef<MutableState<Boolean>>,
    private val discussionScreenIndex: Ref.ObjectRef<MutableState<Int>>
) : Function0<Unit> {
    override fun invoke() {
        buttonColor.element.value = true
        discussionScreenIndex.element.value = 1
    }
}
