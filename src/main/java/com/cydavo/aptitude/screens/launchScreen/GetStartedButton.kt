/*
 * Supplies the row content for a "Get Started" button: a centered, bold, black label in the
 * bundled Roboto regular font, sized from Constriant.startFont.
 */
package com.cydavo.aptitude.screens.launchScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.cydavo.aptitude.R
import com.cydavo.aptitude.Utils.Constriant

internal object GetStartedButton {
  // Content of the "Get Started" button on the launch pager
  val content: @Composable RowScope.() -> Unit = {
    val style: TextStyle = TextStyle(
      fontSize = Constriant.startFont.sp,
      fontWeight = FontWeight.Bold,
      fontFamily = FontFamily(Font(R.font.robotoregular))
    )
    Text(
      text = "Get Started",
      color = Color.Black,
      textAlign = TextAlign.Center,
      style = style
    )
  }
}
