/*
 * Completion handler for the sheet-hiding job that clears the answer-sheet flag once the sheet has
 * actually gone.
 */
package com.cydavo.aptitude.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal class AnswerSheetHiddenCallback(
    private val sheetState: SheetState,
    private val answerBottomSheet: MutableState<Boolean>,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // The sheet's visibility decides this, not the throwable, so a cancelled hide that leaves
        // it showing keeps the flag.
        if (!sheetState.isVisible) {
            answerBottomSheet.value = false
        }
    }
}
