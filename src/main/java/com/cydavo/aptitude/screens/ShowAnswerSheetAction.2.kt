package com.cydavo.aptitude.screens

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

private class ShowAnswerSheetAction(
    private val sheetState: SheetState
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the show animation ends or the coroutine is cancelled.
        sheetState.show()
    }
}
