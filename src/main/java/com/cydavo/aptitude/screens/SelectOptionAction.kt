/*
 * Click callback that copies the option at a fixed index of optionList into the selected-option
 * state.
 */
package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState

class SelectOptionAction(
    private val selectedOption: MutableState<String>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Index must lie within optionList's bounds, or this throws.
        selectedOption.value = optionList[index]
    }
}
