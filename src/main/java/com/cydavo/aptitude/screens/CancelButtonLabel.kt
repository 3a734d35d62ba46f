/*
 * Renders the "Cancel" label inside a row, reading the shared Boolean state on each composition:
 * white (#FFFFFF) when it is true, grey (#808080) otherwise.
 */
package com.cydavo.aptitude.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Ref

@Composable
internal fun RowScope.CancelButtonLabel(
    buttonColor: Ref.ObjectRef<MutableState<Boolean>>
) {
    Text(
        text = "Cancel",
        color = Color(android.graphics.Color.parseColor(if (buttonColor.element.value) "#FFFFFF" else "#808080"))
    )
}
