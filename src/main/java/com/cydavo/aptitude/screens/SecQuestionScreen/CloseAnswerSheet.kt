/*
 * Click handler that hides an answer bottom sheet and then clears the flag that keeps it shown.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CloseAnswerSheet(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val answerBottomSheetState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            // The flag is cleared only if the sheet ended up hidden.
            if (!sheetState.isVisible) {
                answerBottomSheetState.value = false
            }
        }
    }
}
