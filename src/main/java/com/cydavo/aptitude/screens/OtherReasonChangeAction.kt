package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState

internal class OtherReasonChangeAction(
    private val otherReasonlength: MutableState<Int>,
    private val otherReasonMax: Int,
    private val otherValue: MutableState<String>
) : (String) -> Unit {
    /**
     * Text up to otherReasonMax is taken with its length. Longer text is dropped and the last
     * accepted value and length are kept. With a max of 100, 101 characters leave both unchanged.
     */
    override fun invoke(it: String) {
        if (it.length <= otherReasonMax) {
            otherReasonlength.value = it.length
            otherValue.value = it
        }
    }
}
