package com.cydavo.aptitude.screens

import androidx.compose.material3.SheetState

/**
 * Suspends until the sheet's hide animation finishes, so it must be called from a coroutine.
 */
suspend fun hideBottomSheet(sheetState: SheetState) {
    sheetState.hide()
}
