package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

// Closes the answer sheet once the hide animation has left it invisible.
internal class HideSheetOnCompletion(
    private val sheetState: SheetState,
    private val answerBottomSheetState: MutableState<Boolean>
) : (Throwable?) -> Unit {
    override operator fun invoke(e: Throwable?) {
        // Runs after success, failure or cancellation alike. The visibility check keeps the sheet
        // open if hiding was interrupted.
        if (!sheetState.isVisible) {
            answerBottomSheetState.value = false
        }
    }
}
