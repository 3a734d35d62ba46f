/*
 * Draws a Compose "Submit" label whose color follows a shared Boolean state: white while false,
 * gray once true.
 */
package com.cydavo.aptitude.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class PinnedQuesSubmitText(private val buttonColor: MutableState<Boolean>) {
    @Composable
    fun invoke(buttonScope: RowScope) {
        Text(
            text = "Submit",
            color = Color(android.graphics.Color.parseColor(if (!buttonColor.value) {
                "#FFFFFF"
            } else {
                "#808080"
            }))
        )
    }
}
