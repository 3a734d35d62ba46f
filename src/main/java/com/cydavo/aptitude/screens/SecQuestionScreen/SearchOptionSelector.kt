/*
 * Function object that, when invoked, copies the entry at its index in searchQuesOptionList into
 * the shared selected-option state.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.runtime.MutableState

private data class SearchOptionSelector(
    val selectedOption: MutableState<String>,
    val index: Int
) :
    () -> Unit {
    override fun invoke() {
        selectedOption.value = searchQuesOptionList[index]
    }
}
