/*
 * Back handler that closes an open share panel before it navigates back.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.animation.core.MutableTransitionState
import androidx.navigation.NavHostController

class ShareBackHandler(
    private val shareAnimation: MutableTransitionState<Boolean>,
    private val navHostController: NavHostController
) : () -> Unit {

    override fun invoke() {
        // It checks the target state, so a panel that is still animating in gets closed too.
        if (shareAnimation.targetState) {
            shareAnimation.targetState = false
        } else {
            navHostController.popBackStack()
        }
    }
}
