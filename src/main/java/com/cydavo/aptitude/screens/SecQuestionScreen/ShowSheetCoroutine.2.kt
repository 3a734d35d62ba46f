package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.material3.SheetState

/**
 * Shows the bottom sheet.
 */
internal suspend fun showSheetCoroutine(sheetState: SheetState) {
    // Suspends until the show animation finishes or is cancelled.
    sheetState.show()
}
