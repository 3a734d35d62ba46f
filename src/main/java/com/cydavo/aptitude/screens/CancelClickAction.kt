/*
 * Click callback that sets the shared Boolean state to true, which CancelButtonLabel shows as
 * white when given the same reference, and sets the shared screen index to 1.
 */
package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class CancelClickAction(
    private val buttonColor: Ref.ObjectRef<MutableState<Boolean>>,
    private val DiscussionScreenIndex: Ref.ObjectRef<MutableState<Int>>
) : () -> Unit {
    override fun invoke() {
        buttonColor.element.value = true
        DiscussionScreenIndex.element.value = 1
    }
}
