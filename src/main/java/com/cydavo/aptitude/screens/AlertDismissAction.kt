package com.cydavo.aptitude.screens

/**
 * Dismissing the alert outside its buttons leaves all state unchanged.
 */
internal object AlertDismissAction : Function0<Unit> {
    override fun invoke() {

    }
}
