package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.animation.core.MutableTransitionState

/**
 * Only the target changes; currentState stays true until the exit transition finishes.
 */
fun resetShareAnimation7(shareAnimation: MutableTransitionState<Boolean>) {
    shareAnimation.targetState = false
}
