/*
 * Lets non-suspending code, such as a click handler, trigger the discussion scroll.
 */
package com.cydavo.aptitude.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun launchScrollToDiscussion(
    scope: CoroutineScope,
    listState: LazyListState,
    discussionListIndex: Ref.ObjectRef<MutableState<Int>>
) {
    // Returns at once; the scroll runs later and is cancelled along with the scope.
    scope.launch {
        scrollToDiscussionItem(listState, discussionListIndex)
    }
}
