/*
 * Draws a small black close icon beside the pinned search field while the shared searchValue holds
 * text, and empties that text when tapped, without a ripple.
 */
package com.cydavo.aptitude.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.cydavo.aptitude.R
import com.cydavo.aptitude.noRippleClickable

object PinnedSearchClearIcon {
  @Composable
  operator fun invoke() {
    // Shown only while the query is non-empty.
    if (searchValue.value.length > 0) {
      Icon(painter = painterResource(id = R.drawable.closeicon), contentDescription =
      "search icon", tint = Color.Black, modifier = Modifier.size(10.dp).noRippleClickable{
        // Once the query is emptied, the length check above fails, so the icon stops being drawn.
        searchValue.value=""})
    }
  }
}
