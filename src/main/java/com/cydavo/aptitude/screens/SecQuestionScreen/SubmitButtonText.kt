/*
 * Renders the Submit label as row content, with its colour read from a flag held through a shared
 * reference.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Ref

/**
 * Holding the flag in a Ref.ObjectRef means the read uses whichever MutableState the element
 * points to at composition, and reading its value recomposes the text when it changes.
 */
class SubmitButtonText(private val buttonColor: Ref.ObjectRef<MutableState<Boolean>>) {
    @Composable
    operator fun RowScope.invoke() {
        // Grey text while the flag is set, white otherwise
        Text(
            text = "Submit",
            color = Color(
                android.graphics.Color.parseColor(
                    if (buttonColor.element.value) "#808080" else "#FFFFFF"
                )
            )
        )
    }
}
