package com.cydavo.aptitude.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal class QuestionListBuilder(
    private val quesIndex: MutableState<Int>,
) : (LazyListScope) -> Unit {
    /**
     * A single item holds the whole current question, so it scrolls as one unit.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            QuestionItem(
                quesIndex,
            )
        }
    }
}
