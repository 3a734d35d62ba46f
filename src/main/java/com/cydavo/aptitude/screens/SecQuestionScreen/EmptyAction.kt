package com.cydavo.aptitude.screens.SecQuestionScreen

private object EmptyAction : () -> Unit {
    /**
     * A single shared instance, and invoking it has no effect.
     */
    override operator fun invoke() = Unit
}
