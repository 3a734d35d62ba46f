/*
 * Renders the alert's Cancel label in a row, reading the shared alertYes flag on each composition
 * to pick its color.
 */
package com.cydavo.aptitude.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.cydavo.aptitude.R

internal class TestEndAlertCancelButton(private val alertYes: MutableState<Boolean>) {
    @Composable
    operator fun RowScope.invoke() {

        // White when alertYes is false and grey when true, the mirror of the Yes label, so exactly
        // one of the pair looks highlighted.
        val colorCancel=if(!alertYes.value)"#FFFFFF" else "#808080"
        Text(
            text = "Cancel",
            color = Color(android.graphics.Color.parseColor(colorCancel)),
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(R.font.robotoregular)),
            textAlign = TextAlign.Left
        )
    }
}
