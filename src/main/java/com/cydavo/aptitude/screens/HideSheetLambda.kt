/*
 * Coroutine block launched by CloseAnswerSheet that animates the sheet closed; it suspends until
 * hide() returns, so completion handlers run afterwards.
 */
package com.cydavo.aptitude.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class HideSheetLambda(
    private val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
