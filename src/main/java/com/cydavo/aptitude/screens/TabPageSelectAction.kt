/*
 * Builds the click handler for a tab. It sets the selected page, scrolls the tab list to that page
 * and resets the shared search pagination state so that results are fetched fresh.
 */
package com.cydavo.aptitude.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.cydavo.aptitude.ApiService.job
import com.cydavo.aptitude.PaginationListState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun TabPageSelectAction(
    scope: CoroutineScope,
    page: MutableState<Int>,
    index: Int,
    stateIsGood: Ref.ObjectRef<LazyListState>
): () -> Unit {
    return {
        // The scroll is a suspend call, so it runs in the coroutine, while the reset below runs
        // synchronously in the handler.
        scope.launch {
            page.value = index
            currentPage = page.value
            stateIsGood.element.animateScrollToItem(page.value, -200)
        }

        // Cancels any running request so that it cannot append old results after the array is
        // cleared.
        if (job != null) job?.cancel()
        searchapi = true
        searchcanPaginate = false
        searcharray.clear()
        searchpage = 1
        searchlistState = PaginationListState.IDLE

    }
}
