package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.animation.core.MutableTransitionState

/**
 * Sets just the target; any bound visibility animates out, not instantly.
 */
fun resetShareAnimation8(shareAnimation: MutableTransitionState<Boolean>) {
    shareAnimation.targetState = false
}
