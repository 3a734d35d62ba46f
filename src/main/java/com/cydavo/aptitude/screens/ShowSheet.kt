/*
 * Suspends until the given bottom sheet has animated to its shown state.
 */
package com.cydavo.aptitude.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun showSheet(sheetState: SheetState) {
    sheetState.show()
}
