/*
 * Shows gray search placeholder text in the Roboto regular font, with wording chosen from the
 * shared selectedItemIndex value.
 */
package com.cydavo.aptitude.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.cydavo.aptitude.R

object PinnedSearchPlaceholder {
  @Composable
  operator fun invoke() {
    Text(
      text = when (selectedItemIndex.value) {
        // Index 0 gives the categories wording and 1 the topics wording; any other value, such as
        // 2 or 5, falls through to questions.
        0 -> "Search Categories"
        1 -> "Search Topics"
        else -> "Search Questions"
      },
      color = Color.Gray,
      fontFamily = FontFamily(Font(R.font.robotoregular))
    )
  }
}
