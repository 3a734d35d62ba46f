package com.cydavo.aptitude.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class SheetHideAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val discussionBottomSheetDelegate: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        // If this hide is cancelled while the sheet is still visible, the completion handler
        // leaves the sheet flag true.
        scope.launch {
            hideSheet(sheetState)
        }.invokeOnCompletion(SheetHideCompletion(sheetState, discussionBottomSheetDelegate))
    }
}
