package com.cydavo.aptitude.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun showSheet(sheetState: SheetState){
    // Suspends until the show animation ends or the coroutine is cancelled.
    sheetState.show()
}
