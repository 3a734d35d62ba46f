/*
 * Fills a lazy list with one DiscussionItemContent per discussResponse entry, all sharing the same
 * report and screen states, then adds one DiscussionListFooter item last.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import ApiCalls.discussResponse
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class DiscussionListContent(
    private val discussionListIndex: Ref.ObjectRef<MutableState<Int>>,
    private val submitButton: Ref.ObjectRef<MutableState<Boolean>>,
    private val showReportApi: MutableState<Boolean>,
    private val discussionScreenIndex: Ref.ObjectRef<MutableState<Int>>
) :
    Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The count is read here, so discussResponse must be non-null when the list is built;
        // three entries give indexes 0, 1 and 2.
        scope.items(discussResponse!!.data.size) { index ->
            DiscussionItemContent(
                discussionListIndex,
                submitButton,
                showReportApi,
                discussionScreenIndex
            )(this, index)
        }
        scope.item(
            null, null,
            DiscussionListFooter
        )
    }
}
