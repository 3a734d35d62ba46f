/*
 * Tap callback that ignores the Offset and only prints a message.
 */
package com.cydavo.aptitude.screens

import androidx.compose.ui.geometry.Offset

object PinnedWebViewTapListener : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        println("WebView tapped!")
    }
}
