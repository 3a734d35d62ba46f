/*
 * Draws the fixed "Cancel" label, taking its colour from a shared flag that ConfirmButtonAction
 * sets to true.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt
import kotlin.jvm.internal.Ref

class CancelButtonText(
    private val buttonColor: Ref.ObjectRef<MutableState<Boolean>>
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Reads the flag through the Ref box on each recomposition: true gives white, false gives
        // grey.
        Text(
            text = "Cancel",
            color = Color(
                if (buttonColor.element.value) "#FFFFFF".toColorInt() else "#808080".toColorInt()
            )
        )
    }
}
