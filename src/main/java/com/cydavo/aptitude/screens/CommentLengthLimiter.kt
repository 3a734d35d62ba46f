package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class CommentLengthLimiter(
    private val Commentlength: MutableState<Int>,
    private val CommentMax: Int,
    private val commentvalue: MutableState<String>
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(p1: String) {
        // The typed length is always tracked, but the text is only accepted below the limit.
        Commentlength.value = p1.length
        // The check is strictly less-than: with CommentMax 100, 99 characters are kept but 100 are
        // dropped.
        if (p1.length < CommentMax) commentvalue.value = p1
    }
}
