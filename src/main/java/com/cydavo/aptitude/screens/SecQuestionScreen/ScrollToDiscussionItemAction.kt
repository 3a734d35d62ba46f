/*
 * Scrolls the discussion list to the position OpenDiscussionReportAction stored in
 * discussionListIndex, but only when discussionBacked reads "Backed".
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToDiscussionItemAction(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val discussionListIndex: Ref.ObjectRef<MutableState<Int>>,
) {
    suspend operator fun invoke() {
        // The scroll runs in a new coroutine on scope, so invoke returns before the animation
        // finishes even though it is suspend.
        scope.launch {
            if (discussionBacked.value == "Backed") {
                listState.animateScrollToItem(discussionListIndex.element.value)
            }
        }
    }
}
