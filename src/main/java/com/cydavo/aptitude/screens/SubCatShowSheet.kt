package com.cydavo.aptitude.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that shows the bottom sheet again.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun showSubcatSheet(bottomsheetstate: SheetState): suspend CoroutineScope.() -> Unit = {
    bottomsheetstate.show()
}
