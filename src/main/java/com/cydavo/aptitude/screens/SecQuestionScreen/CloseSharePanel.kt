/*
 * Sets the share transition's target state to false, which starts the share panel's exit
 * animation.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.animation.core.MutableTransitionState

fun closeSharePanel(shareAnimation: MutableTransitionState<Boolean>) {
    shareAnimation.targetState = false
}
