package com.cydavo.aptitude.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class SheetHideAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val shareBottomSheetState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The flag clears only after hide() finishes and the sheet is no longer visible, so an
        // interrupted hide keeps it shown.
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) {
                shareBottomSheetState.value = false
            }
        }
    }
}
