/*
 * Moves the active page forward by one, scrolls the page strip to the new index, and then scrolls
 * the questions list back to its first item. It waits for each animation in turn.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal suspend fun ShowNextPage(
    pageActivated: MutableState<Int>,
    listState: LazyListState,
    questionsListState: LazyListState
){
    pageActivated.value+=1
    listState.animateScrollToItem(pageActivated.value)
    questionsListState.animateScrollToItem(0)
}
