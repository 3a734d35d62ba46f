package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.material3.SheetState

suspend fun expandSheet(sheetState: SheetState) {
    // Any exception, cancellation included, is printed and swallowed; the caller never sees it.
    try {
        sheetState.expand()
        println("Expansion succeeded. Current value: ${sheetState.currentValue}")
    } catch (e: Exception) {
        println("Error expanding sheet: ${e.localizedMessage}")
    }
}
