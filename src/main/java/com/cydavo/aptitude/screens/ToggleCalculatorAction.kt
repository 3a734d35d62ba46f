/*
 * Flips the calculator's visibility flag and sends an "AC" button press to the calculator view
 * model on every toggle.
 */
package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState
import com.cydavo.aptitude.screens.SecQuestionScreen.CalculatorViewModel

internal class ToggleCalculatorAction(
    private val calcActivated: MutableState<Boolean>,
    private val viewModel: CalculatorViewModel
) : () -> Unit {
    override fun invoke() {
        calcActivated.value = !calcActivated.value
        viewModel.onButtonClick("AC")
    }
}
