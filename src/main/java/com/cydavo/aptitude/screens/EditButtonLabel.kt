package com.cydavo.aptitude.screens

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Ref

// Button content; the label is white while edit is highlighted, grey otherwise
internal fun EditButtonLabel(
    editActivatedColor: Ref.ObjectRef<MutableState<Boolean>>
): @Composable RowScope.() -> Unit = {
    Text(
        "Edit",
        color = Color(
            AndroidColor.parseColor(
                if (editActivatedColor.element.value) "#FFFFFF" else "#808080"
            )
        )
    )
}
