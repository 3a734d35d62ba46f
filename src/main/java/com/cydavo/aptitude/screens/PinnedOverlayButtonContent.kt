/*
 * Composable button content that draws nothing when invoked.
 */
package com.cydavo.aptitude.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object PinnedOverlayButtonContent {
  @Composable
  operator fun invoke(button: RowScope) {
  }
}
