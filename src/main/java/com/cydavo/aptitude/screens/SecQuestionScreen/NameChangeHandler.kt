/*
 * Text-change callback that copies each new name input straight into the shared state.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.runtime.MutableState

class NameChangeHandler(
    private val nameValue: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(newValue: String) {
        nameValue.value = newValue
    }
}
