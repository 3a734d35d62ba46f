/*
 * Hides the answer bottom sheet as a no-argument click handler: it launches HideSheetLambda in the
 * given scope, and AnswerSheetHiddenCallback then clears answerBottomSheet.
 */
package com.cydavo.aptitude.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class CloseAnswerSheet(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val answerBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Because the callback is attached to the launched job, the flag is checked only after
        // hide() finishes or is cancelled, never while the animation runs.
        scope
            .launch(
                block = HideSheetLambda(sheetState),
            ).invokeOnCompletion(
                AnswerSheetHiddenCallback(
                    sheetState = sheetState,
                    answerBottomSheet = answerBottomSheet,
                ),
            )
    }
}
