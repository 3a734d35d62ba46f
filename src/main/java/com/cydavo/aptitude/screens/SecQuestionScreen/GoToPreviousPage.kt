/*
 * Steps back one page by decrementing the shared page index, then animating the page list and the
 * questions list.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

val goToPreviousPage: suspend (MutableState<Int>, LazyListState, LazyListState) -> Unit =
    { pageActivated, listState, questionsListState ->
        pageActivated.value--
        listState.animateScrollToItem(pageActivated.value)
        questionsListState.animateScrollToItem(0)
    }
