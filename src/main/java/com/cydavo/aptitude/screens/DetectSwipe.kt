package com.cydavo.aptitude.screens

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import com.cydavo.aptitude.PaginationListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Switches tabs on a horizontal drag. offsetX sums the x movement of one drag and is judged only
 * when the drag ends.
 */
suspend fun PointerInputScope.detectSwipe(page: MutableState<Int>, scope: CoroutineScope,offsetX: MutableState<Float>,minSwipeOffset: MutableState<Int>, stateIsGood: Ref.ObjectRef<LazyListState>){
    detectDragGestures(
        onDragStart = { offsetX.value = 0f },
        onDragEnd = {
            when {
                // A negative total means the finger moved left. Its size must exceed
                // minSwipeOffset, in pixels, to count as a swipe.
                offsetX.value <= 0f && abs(offsetX.value) > minSwipeOffset.value -> {
                    // Swipe from right to left detected
                    if (page.value < searchTabList.size - 1) {
                        page.value++
                        currentPage = page.value
                        // Scrolling runs in its own coroutine, so the search reset below happens
                        // at once, not after the animation.
                        scope.launch {
                            stateIsGood.element.animateScrollToItem(
                                index = page.value,
                                scrollOffset = -200
                            )
                        }
                        searchapi = true
                        searchcanPaginate = false
                        searcharray.clear()
                        searchpage = 1
                        searchlistState = PaginationListState.IDLE

                    }
                    // Cleared even at the first or last tab. A drag under the threshold is
                    // cleared when the next drag starts.
                    offsetX.value = 0f
                }

                offsetX.value >= 0f && abs(offsetX.value) > minSwipeOffset.value -> {
                    // Swipe from left to right detected
                    if (page.value > 0) {
                        page.value--
                        currentPage = page.value
                        scope.launch {
                            stateIsGood.element.animateScrollToItem(
                                index = page.value,
                                scrollOffset = -200
                            )
                        }
                        searchapi = true
                        searchcanPaginate = false
                        searcharray.clear()
                        searchpage = 1
                        searchlistState = PaginationListState.IDLE
                    }
                    offsetX.value = 0f
                }
            }
        }
    ) { change, dragAmount ->
        change.consume()
        // y is ignored, so a diagonal drag counts only by its horizontal part.
        val (x, y) = dragAmount
        offsetX.value += x // Update the offset
    }
}
