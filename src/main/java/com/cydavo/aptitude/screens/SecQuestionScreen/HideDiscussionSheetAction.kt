/*
 * Closes the discussion bottom sheet as a no-argument callback by launching a coroutine on the
 * given scope that animates the sheet shut.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideDiscussionSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val discussionBottomSheetDelegate: MutableState<Boolean>,
): Function0<Unit> {
    override operator fun invoke() {
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            // Completion handlers also run when the job is cancelled, so the visibility flag is
            // cleared only if the sheet really ended up hidden.
            if (!sheetState.isVisible) {
                discussionBottomSheetDelegate.value = false
            }
        }
    }
}
