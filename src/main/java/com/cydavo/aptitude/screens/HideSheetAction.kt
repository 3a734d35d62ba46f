/*
 * Callback that animates the bottom sheet closed and only then clears the flag that keeps the
 * discussion sheet shown.
 */
package com.cydavo.aptitude.screens

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val discussionBottomSheetDelegate: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // hide() suspends, so it runs in a coroutine on scope; the completion handler runs even if
        // that coroutine is cancelled.
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            // Close the discussion sheet once the hide animation has finished
            if (!sheetState.isVisible) {
                discussionBottomSheetDelegate.value = false
            }
        }
    }
}
