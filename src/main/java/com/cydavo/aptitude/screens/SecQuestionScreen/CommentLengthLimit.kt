package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.runtime.MutableState

class CommentLengthLimit(
    private val commentLength: MutableState<Int>,
    private val commentMax: Int,
    private val commentValue: MutableState<String>
) :
    Function1<String, Unit> {
    override fun invoke(text: String) {
        // The text and its length are only taken while they stay within the limit: with
        // commentMax 200, 200 characters are kept, but 201 are rejected and the old text stays.
        if (text.length <= commentMax) {
            commentValue.value = text
            commentLength.value = text.length
        }
    }
}
