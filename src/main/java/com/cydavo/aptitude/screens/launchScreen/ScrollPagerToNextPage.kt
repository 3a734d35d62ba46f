/*
 * A no-argument callback that launches a coroutine on the given scope to animate the pager forward
 * one page.
 */
package com.cydavo.aptitude.screens.launchScreen

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollPagerToNextPage(
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            // From page 2 this targets page 3.
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }
}
