package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.animation.core.MutableTransitionState

/**
 * Sets just the target; any bound visibility animates out, not instantly.
 */
fun resetShareAnimation3(shareAnimation: MutableTransitionState<Boolean>) {
    shareAnimation.targetState = false
}
