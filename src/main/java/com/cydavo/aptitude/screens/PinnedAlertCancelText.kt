/*
 * Draws a gray "Cancel" label whose size comes from Constriant.alterboxFont, for placement inside
 * a row-based button.
 */
package com.cydavo.aptitude.screens

import android.graphics.Color.parseColor
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

import com.cydavo.aptitude.Utils.Constriant

object PinnedAlertCancelText {
  @Composable
  operator fun invoke(button: RowScope) {
    // Constriant.alterboxFont is converted to sp, so changing that shared value resizes this
    // label.
    Text("Cancel", color = Color(parseColor("#808080")), fontSize = Constriant.alterboxFont.sp)
  }
}
