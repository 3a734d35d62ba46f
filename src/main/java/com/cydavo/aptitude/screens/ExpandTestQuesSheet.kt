package com.cydavo.aptitude.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Suspends until the sheet finishes expanding, so call it from a coroutine.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun expandTestQuesSheet(sheetState: SheetState) {
    sheetState.expand()
}
