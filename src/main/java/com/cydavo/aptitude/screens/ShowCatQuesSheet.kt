package com.cydavo.aptitude.screens

import androidx.compose.material3.SheetState

/**
 * Suspends until the sheet's show animation ends; call from a coroutine.
 */
suspend fun showCatQuesSheet(sheetState: SheetState) {
    sheetState.show()
}
