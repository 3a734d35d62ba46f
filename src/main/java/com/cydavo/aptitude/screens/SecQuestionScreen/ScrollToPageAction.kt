/*
 * Wraps a jump to one fixed page index as a no-argument callback, usable wherever a () -> Unit is
 * expected.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToPageAction(
    private val coroutineScope: CoroutineScope,
    private val pageActivated: MutableState<Int>,
    private val index: Int,
    private val questionsListState: LazyListState
) : () -> Unit {
    override fun invoke() {
        // It is launched in the given scope because animateScrollToItem suspends. The index is set
        // before the scroll, so the questions list restarts at its top for the new page.
        coroutineScope.launch {
            pageActivated.value = index
            questionsListState.animateScrollToItem(0)
        }
    }
}
