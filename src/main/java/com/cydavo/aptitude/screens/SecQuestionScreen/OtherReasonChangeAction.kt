package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.runtime.MutableState

class OtherReasonChangeAction(
    private val otherReasonLength: MutableState<Int>,
    private val otherReasonMax: Int,
    private val otherValue: MutableState<String>,
) : Function1<String, Unit> {
    override operator fun invoke(it: String) {
        otherReasonLength.value = it.length
        // The length is recorded even when the text is rejected. Text of otherReasonMax characters
        // or more is not stored, e.g. a max of 100 keeps at most 99.
        if (it.length < otherReasonMax) {
            otherValue.value = it
        }
    }
}
