/*
 * Draws the Edit button's text in a colour driven by a shared flag, which is held through a Ref.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Ref

/**
 * [EditLabel] — the "Edit" text inside the Edit button.
 * White when `editActivatedColor` is true, grey otherwise.
 */
internal class EditLabel(
    private val editActivatedColor: Ref.ObjectRef<MutableState<Boolean>>,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // The Ref's element is read again on each recomposition. The colour comes from whichever
        // MutableState the Ref holds at that moment. No font is given, so the default Text style
        // applies.
        Text(
            text = "Edit",
            color = Color(
                android.graphics.Color.parseColor(
                    if (editActivatedColor.element.value) "#FFFFFF" else "#808080"
                )
            ),
        )
    }
}
