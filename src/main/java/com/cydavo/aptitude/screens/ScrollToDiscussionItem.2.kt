package com.cydavo.aptitude.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.cydavo.aptitude.screens.SecQuestionScreen.discussionBacked
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal fun ScrollToDiscussionItem(
    scope: CoroutineScope,
    listState: LazyListState,
    discussionListIndex: Ref.ObjectRef<MutableState<Int>>
) {
    // Runs in a coroutine because animateScrollToItem suspends, so this function returns at once.
    scope.launch {
        // Scroll back to the previously selected comment when returning to the list
        if (discussionBacked.value == "Backed") {
            // The stored index must still be a valid item position in the list.
            listState.animateScrollToItem(discussionListIndex.element.value)
        }
    }
}
