package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * [ShowSheetAction] — suspend lambda that opens the bottom sheet.
 *
 * Delegates to [SheetState.show], which is a suspend fun, so this must run
 * inside a coroutine.
 */
internal class ShowSheetAction(
    private val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // show() suspends until the sheet's show animation finishes or is interrupted.
        sheetState.show()
    }
}
