package com.cydavo.aptitude.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
class SheetHideCompletion(
    private val sheetState: SheetState,
    private val discussionBottomSheetDelegate: MutableState<Boolean>
) : Function1<Throwable?, Unit> {

    override fun invoke(it: Throwable?) {
        // Runs after success, failure or cancellation alike, so the flag is cleared only if the
        // sheet really ended hidden.
        if (!sheetState.isVisible) {
            discussionBottomSheetDelegate.value = false
        }
    }
}
