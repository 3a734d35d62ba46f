/*
 * Handles confirming the end-of-test alert: it marks Yes as chosen, clears the timerEnd flag and
 * navigates to the score card screen.
 */
package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.cydavo.aptitude.ScreenNavigation

internal class TestEndAlertConfirm(
    private val timerEnd: MutableState<Boolean>,
    private val navHostController: NavHostController,
    private val alertYes: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The Yes and Cancel labels also read this flag to pick their colors.
        alertYes.value = true
        timerEnd.value = false
        navHostController.navigate(ScreenNavigation.ScoreCardScreen.route)
    }
}
