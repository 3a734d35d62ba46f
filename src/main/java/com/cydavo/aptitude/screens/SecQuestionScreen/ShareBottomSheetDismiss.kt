package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShareBottomSheetDismiss(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val shareBottomSheet: MutableState<Boolean>
) : () -> Unit {
    // Hides the sheet, then clears the flag once it is no longer visible
    override fun invoke() {
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            // The completion handler also runs if hiding is cancelled, so the flag clears only
            // when the sheet is actually hidden.
            if (!sheetState.isVisible) {
                shareBottomSheet.value = false
            }
        }
    }
}
