/*
 * Shows a bottom sheet from a coroutine, offered both as a suspend function object taking a scope
 * and as a plain suspend function.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

private class ShowSheetCoroutine(private val sheetState: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}

/**
 * Shows the bottom sheet.
 */
internal suspend fun showSheetCoroutine(sheetState: SheetState) {
    sheetState.show()
}
