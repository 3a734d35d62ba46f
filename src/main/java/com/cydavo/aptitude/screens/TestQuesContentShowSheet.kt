package com.cydavo.aptitude.screens

import androidx.compose.material3.SheetState

/**
 * Suspends until the show animation ends, so call it from a coroutine.
 */
internal suspend fun TestQuesContentShowSheet(
    sheetState: SheetState,
) {
    sheetState.show()
}
