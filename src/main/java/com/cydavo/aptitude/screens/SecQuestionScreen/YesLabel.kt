/*
 * Renders the Yes confirm label in the delete dialog, using the same alertYesState flag as
 * CancelLabel with the colours reversed. This means exactly one of the two labels is white at any
 * time.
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
 * [YesLabel] — label inside the "Yes" alert dialog confirm button.
 *
 * White when `alertYesState` is true, grey otherwise.
 */
internal class YesLabel(
    private val alertYesState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // ConfirmDeleteAction sets the flag true first, which turns this label white and Cancel
        // grey. Font size and family match CancelLabel.
        Text(
            text = "Yes",
            color = Color(
                android.graphics.Color.parseColor(
                    if (alertYesState.value) "#FFFFFF" else "#808080"
                )
            ),
            fontSize = Constriant.alterboxFont.sp,
            fontFamily = FontFamily(Font(R.font.robotoregular)),
        )
    }
}
