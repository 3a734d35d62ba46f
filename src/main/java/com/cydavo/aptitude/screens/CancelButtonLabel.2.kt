package com.cydavo.aptitude.screens

import android.graphics.Color.parseColor
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Ref

/**
 * The label is white while buttonColor is true and grey otherwise, the reverse of both Submit
 * labels.
 */
@Composable
private fun RowScope.CancelButtonLabel(buttonColor: Ref.ObjectRef<MutableState<Boolean>>) {
    Text(
        text = "Cancel", color = Color(
            parseColor(
                if (buttonColor.element.value) {
                    "#FFFFFF"
                } else {
                    "#808080"
                }
            ))
    )
}
