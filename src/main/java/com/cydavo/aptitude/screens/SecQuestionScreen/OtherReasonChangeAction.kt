package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.runtime.MutableState

class OtherReasonChangeAction(
    private val otherReasonLength: MutableState<Int>,
    private val otherReasonMax: Int,
    private val otherValue: MutableState<String>,
) : Function1<String, Unit> {
    override operator fun invoke(it: String) {
        // Text longer than otherReasonMax is not stored, e.g. a max of 100 keeps at most 100, and
        // the length is recorded only with the accepted text.
        if (it.length <= otherReasonMax) {
            otherValue.value = it
            otherReasonLength.value = it.length
        }
    }
}
