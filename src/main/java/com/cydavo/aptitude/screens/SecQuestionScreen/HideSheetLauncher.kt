/*
 * A reusable no-argument callback that hides a bottom sheet in a coroutine, then clears its open
 * flag through HideSheetOnCompletion.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetLauncher(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val answerBottomSheetState: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        // This handler also runs if hiding is cancelled or fails, and it clears the flag only once
        // the sheet is invisible.
        scope.launch { sheetState.hide() }.invokeOnCompletion(
            HideSheetOnCompletion(sheetState, answerBottomSheetState)
        )
    }
}
