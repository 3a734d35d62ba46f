/*
 * Returns pagination to the first page: sets the shared index to 0 and animates both the page list
 * and the questions list to item 0.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

val resetPagination: suspend (MutableState<Int>, LazyListState, LazyListState) -> Unit =
    { pageActivated, listState, questionsListState ->
        pageActivated.value = 0
        listState.animateScrollToItem(0)
        questionsListState.animateScrollToItem(0)
    }
