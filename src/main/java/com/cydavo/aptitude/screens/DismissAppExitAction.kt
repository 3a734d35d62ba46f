/*
 * Sets the shared exit flag to false when invoked, so anything reading that state sees the exit
 * request dismissed.
 */
package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState

internal class DismissAppExitAction(
    private val appExit: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        appExit.value = false
    }
}
