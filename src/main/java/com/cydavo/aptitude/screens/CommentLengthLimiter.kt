package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState

internal class CommentLengthLimiter(
    private val Commentlength: MutableState<Int>,
    private val CommentMax: Int,
    private val commentvalue: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        // The text and its length are taken up to the limit: with CommentMax 100, 100 characters
        // are kept and 101 are dropped.
        if (text.length <= CommentMax) {
            Commentlength.value = text.length
            commentvalue.value = text
        }
    }
}
