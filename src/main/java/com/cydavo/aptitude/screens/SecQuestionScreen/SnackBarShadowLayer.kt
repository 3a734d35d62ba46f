/*
 * Single reusable graphics-layer block that sets the layer's shadow elevation to 5 each time it is
 * applied.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.ui.graphics.GraphicsLayerScope

internal object SnackBarShadowLayer: (GraphicsLayerScope)->Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.apply {
            shadowElevation = 5f
        }
    }
}
