/*
 * Animates the list back to the saved discussion position, but only when discussionBacked is
 * "Backed".
 */
package com.cydavo.aptitude.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import com.cydavo.aptitude.screens.SecQuestionScreen.discussionBacked

import kotlin.jvm.internal.Ref

suspend fun scrollToDiscussionItem(
    listState: LazyListState,
    discussionListIndex: Ref.ObjectRef<MutableState<Int>>
) {
    // OpenReportAction clears this flag, so opening a report alone causes no scroll.
    if (discussionBacked.value == "Backed") {
        listState.animateScrollToItem(discussionListIndex.element.value)
    }
}
