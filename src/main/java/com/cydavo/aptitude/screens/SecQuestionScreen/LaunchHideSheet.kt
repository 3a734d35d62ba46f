/*
 * Hides a bottom sheet when invoked by running its hide animation in the given coroutine scope,
 * then clearing the shared flag that keeps the sheet shown.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchHideSheet(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val notesBottomSheetDelegate: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            // The flag is cleared only if the sheet really ended hidden, since this runs on
            // cancellation too.
            if (!sheetState.isVisible) {
                notesBottomSheetDelegate.value = false
            }
        }
    }
}
