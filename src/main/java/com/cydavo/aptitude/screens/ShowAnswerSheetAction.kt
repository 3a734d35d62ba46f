package com.cydavo.aptitude.screens

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowAnswerSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val answerBottomSheetState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The flag is cleared only after the hide animation coroutine completes and the sheet is
        // no longer visible, so a cancelled hide leaves the sheet shown.
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) {
                answerBottomSheetState.value = false
            }
        }
    }
}
