package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class CommentLengthLimiter(
    private val Commentlength: MutableState<Int>,
    private val CommentMax: Int,
    private val commentvalue: MutableState<String>
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(p1: String) {
        // The text and its length are taken up to the limit: with CommentMax 100, 100 characters
        // are kept and 101 are dropped.
        if (p1.length <= CommentMax) {
            Commentlength.value = p1.length
            commentvalue.value = p1
        }
    }
}
