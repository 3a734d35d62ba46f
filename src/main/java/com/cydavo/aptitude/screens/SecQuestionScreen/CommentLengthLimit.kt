package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.runtime.MutableState

class CommentLengthLimit(
    private val commentLength: MutableState<Int>,
    private val commentMax: Int,
    private val commentValue: MutableState<String>
) :
    Function1<String, Unit> {
    override fun invoke(text: String) {
        // The length is always tracked, but the text is only taken while it stays under the limit
        commentLength.value = text.length
        // The check is strict: with commentMax 200, 199 characters are kept, but 200 are rejected
        // and the old text stays.
        if (text.length < commentMax) {
            commentValue.value = text
        }
    }
}
