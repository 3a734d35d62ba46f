package com.cydavo.aptitude.screens

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class HideAnswerSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val answerBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            // Completion also runs on cancellation or failure, so the flag is cleared only if the
            // sheet really ended hidden.
            if (!sheetState.isVisible) {
                answerBottomSheet.value = false
            }
        }
    }
}
