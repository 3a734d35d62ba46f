/*
 * Renders the Cancel button's text for the delete-confirmation dialog. Its colour follows the
 * shared alertYesState flag, which the dialog's actions also write: CancelDeleteAction sets it
 * false and ConfirmDeleteAction sets it true.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.cydavo.aptitude.R
import com.cydavo.aptitude.Utils.Constriant

/**
 * [CancelLabel] — label inside the "Cancel" alert dialog button.
 * White when `alertYesState` is false, grey otherwise.
 */
internal class CancelLabel(
    private val alertYesState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Reading alertYesState.value here makes this composable recompose whenever either dialog
        // action changes the flag. The text is white before confirmation and grey after
        // confirmation.
        Text(
            text = "Cancel",
            color = Color(
                android.graphics.Color.parseColor(
                    if (!alertYesState.value) "#FFFFFF" else "#808080"
                )
            ),
            fontSize = Constriant.alterboxFont.sp,
            fontFamily = FontFamily(Font(R.font.robotoregular)),
        )
    }
}
