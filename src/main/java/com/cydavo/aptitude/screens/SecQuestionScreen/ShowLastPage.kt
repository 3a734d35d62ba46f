/*
 * Jumps to the final page. For example, if maxpage.value is 5, the active index becomes 4. It then
 * scrolls the page strip to that index and returns the questions list to its top, waiting for each
 * animation in turn.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal suspend fun ShowLastPage(
    pageActivated: MutableState<Int>,
    listState: LazyListState,
    questionsListState: LazyListState
){
    pageActivated.value = maxpage.value -1
    listState.animateScrollToItem(maxpage.value-1)
    questionsListState.animateScrollToItem(0)
}
