package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.animation.core.MutableTransitionState

/**
 * Calling again while already false leaves the transition state unchanged.
 */
fun resetShareAnimation6(shareAnimation: MutableTransitionState<Boolean>) {
    shareAnimation.targetState = false
}
