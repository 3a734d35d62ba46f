package com.cydavo.aptitude.screens

/**
 * Stateless no-op callback; as a data object, all uses share one instance.
 */
internal data object HomeScreenEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
