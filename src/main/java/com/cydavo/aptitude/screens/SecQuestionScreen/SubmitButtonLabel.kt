/*
 * Draws the Submit text, white while the buttonColor flag is false and grey while true, the
 * inverse of ReportCancelLabel. ReportSubmitAction and SubmitCommentAction set the flag to false
 * on submit.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Ref

class SubmitButtonLabel(
    private val buttonColor: Ref.ObjectRef<MutableState<Boolean>>,
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            "Submit",
            color = Color(android.graphics.Color.parseColor(if (!buttonColor.element.value) "#FFFFFF" else "#808080")),
        )
    }
}
