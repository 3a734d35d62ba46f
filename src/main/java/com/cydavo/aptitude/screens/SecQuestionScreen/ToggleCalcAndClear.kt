/*
 * Flips the shared calculator-visibility flag and sends "AC" to CalculatorViewModel, on both
 * opening and closing.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class ToggleCalcAndClear(
    private val calcActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val viewModel: CalculatorViewModel
) : Function0<Unit> {
    override fun invoke() {
        calcActivated.element!!.value = !calcActivated.element!!.value
        viewModel.onButtonClick("AC")
    }
}
