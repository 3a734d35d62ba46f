/*
 * Suspends until the given bottom sheet finishes its show animation.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.material3.SheetState

suspend fun showSheet(sheetState: SheetState) =  sheetState.show()
