package com.cydavo.aptitude.screens

/**
 * A callback that does nothing when invoked.
 */
private object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
