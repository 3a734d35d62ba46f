package com.cydavo.aptitude.screens.SecQuestionScreen

/**
 * A shared callback for places that need a Function0 but should do nothing.
 */
object NoOpAction : Function0<Unit> {
    override fun invoke() {
        // Perform no operation
    }
}
