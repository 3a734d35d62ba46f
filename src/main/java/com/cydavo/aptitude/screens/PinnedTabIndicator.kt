/*
 * Draws a blue tab indicator under the tab at the shared selectedItemIndex, using
 * tabIndicatorOffset to move it to that tab's position.
 */
package com.cydavo.aptitude.screens

import android.graphics.Color.parseColor
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object PinnedTabIndicator {
  @Composable
  operator fun invoke(tabPositions: List<TabPosition>) {
    // This bounds check guards the list lookup: with 3 tabs and index 3, the test 3 > 3 fails, so
    // no indicator is drawn instead of get throwing.
    if (tabPositions.size > selectedItemIndex.value) {
      TabRowDefaults.Indicator(
        modifier = Modifier.tabIndicatorOffset(tabPositions.get(selectedItemIndex.value)),
        color = Color(parseColor("#4285F4"))
      )
    }
  }
}
