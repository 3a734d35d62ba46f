/*
 * Draws the report form's Submit label by the same rule as SubmitButtonLabel: buttonColor false
 * gives white text and true gives gray, and SubmitReportAction sets it false on every tap.
 */
package com.cydavo.aptitude.screens

import android.graphics.Color.parseColor
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Ref

@Composable
internal fun RowScope.SubmitReportButtonLabel(buttonColor: Ref.ObjectRef<MutableState<Boolean>>) {
    Text(
        text = "Submit",
        color = Color(
            parseColor(
                if (!buttonColor.element.value) {
                    "#FFFFFF"
                } else {
                    "#808080"
                }
            )
        )
    )
}
