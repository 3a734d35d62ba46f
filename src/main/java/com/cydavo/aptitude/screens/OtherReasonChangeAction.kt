package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState

private class OtherReasonChangeAction(
    private val otherReasonlength: MutableState<Int>,
    private val otherReasonMax: Int,
    private val otherValue: MutableState<String>
) : (String) -> Unit {
    /**
     * The length counter follows every change, even past otherReasonMax. Longer text is dropped
     * and the last accepted value is kept. With a max of 100, 101 characters sets the length to
     * 101 and leaves otherValue unchanged.
     */
    override fun invoke(it: String) {
        otherReasonlength.value = it.length
        if (it.length <= otherReasonMax) {
            otherValue.value = it
        }
    }
}
