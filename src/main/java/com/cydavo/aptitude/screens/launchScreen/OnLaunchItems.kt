/*
 * Bundles two header strings, a middle image painter and a description for one launch-screen item.
 */
package com.cydavo.aptitude.screens.launchScreen

import androidx.compose.ui.graphics.painter.Painter

data class OnLaunchItems(
    val header1: String,
    val header2: String,
    val MiddleImage: Painter,
    val description: String
)
