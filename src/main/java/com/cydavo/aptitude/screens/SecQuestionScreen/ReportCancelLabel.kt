/*
 * Draws the Cancel text, white while the buttonColor flag is true and grey while false.
 * SubmitButtonLabel reads the flag inverted, so when both get the same holder, exactly one label
 * is white.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Ref

class ReportCancelLabel(
    private val buttonColor: Ref.ObjectRef<MutableState<Boolean>>,
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            "Cancel",
            color = Color(android.graphics.Color.parseColor(if (buttonColor.element.value) "#FFFFFF" else "#808080")),
        )
    }
}
