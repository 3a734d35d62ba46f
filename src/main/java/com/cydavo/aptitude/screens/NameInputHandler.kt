/*
 * Copies each new input string unchanged into the name state, with no checks.
 */
package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState

internal class NameInputHandler(
    private val namevalue: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        namevalue.value = text
    }
}
