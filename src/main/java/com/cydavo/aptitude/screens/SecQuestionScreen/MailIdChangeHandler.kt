/*
 * Text-change callback that stores each new mail input unchanged, with no length limit.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.runtime.MutableState

class MailIdChangeHandler(
    private val mailIdValue: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(newValue: String) {
        mailIdValue.value = newValue
    }
}
