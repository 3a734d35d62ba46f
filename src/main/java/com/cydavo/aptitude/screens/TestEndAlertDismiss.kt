/*
 * Handles dismissing the end-of-test alert: it marks Cancel as chosen and clears timerEnd, without
 * navigating.
 */
package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState

internal class TestEndAlertDismiss(
    private val timerEnd: MutableState<Boolean>,
    private val alertYes: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        alertYes.value = false
        timerEnd.value = false
    }
}
