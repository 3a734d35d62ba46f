/*
 * Copies each new input string unchanged into the mail ID state, with no checks.
 */
package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState

internal class MailIdInputHandler(
    private val mailIDvalue: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        mailIDvalue.value = text
    }
}
