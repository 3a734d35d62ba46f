/*
 * Draws the fixed search icon for the pinned search field; it reads no shared state and takes no
 * input, so it looks the same on every composition.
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

object PinnedSearchIcon {
  @Composable
  operator fun invoke() {
    // Fixed 15dp search icon, always tinted black.
    Icon(painter = painterResource(id = R.drawable.search), contentDescription =
    "search icon", tint = Color.Black, modifier = Modifier.size(15.dp))
  }
}
