/*
 * Renders the alert's Yes label in a row, right-aligned, with its color read from the shared
 * alertYes flag on each composition.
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

internal class TestEndAlertYesButton(private val alertYes: MutableState<Boolean>) {
    @Composable
    operator fun RowScope.invoke() {

        // White once alertYes is true, which the confirm handler sets, and grey otherwise; the
        // Cancel label uses the opposite mapping.
        val colorConfirm=if(alertYes.value)"#FFFFFF" else "#808080"
        Text(
            text = "Yes",
            color = Color(android.graphics.Color.parseColor(colorConfirm)),
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(R.font.robotoregular)),
            textAlign = TextAlign.Right
        )
    }
}
