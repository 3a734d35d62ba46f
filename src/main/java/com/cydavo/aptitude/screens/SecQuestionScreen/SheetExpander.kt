package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.material3.SheetState
import kotlin.coroutines.cancellation.CancellationException

suspend fun expandSheet(sheetState: SheetState) {
    // A failure is printed and swallowed; a cancellation goes on to the caller's coroutine.
    try {
        sheetState.expand()
        println("Expansion succeeded. Current value: ${sheetState.currentValue}")
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        println("Error expanding sheet: ${e.localizedMessage}")
    }
}
