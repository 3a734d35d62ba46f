/*
 * Expands the given Material 3 sheet; since expand suspends, call this from a coroutine.
 */
package com.cydavo.aptitude.screens

import androidx.compose.material3.SheetState

suspend fun expandSheet(sheetState: SheetState) {
    sheetState.expand()
}
