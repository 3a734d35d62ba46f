package com.cydavo.aptitude.screens

/**
 * Empty callback for a dialog action that must change no state.
 */
internal object TestEndAlertNoOp : () -> Unit {
    override fun invoke() {}
}
