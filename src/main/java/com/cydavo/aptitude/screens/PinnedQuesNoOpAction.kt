/*
 * A stateless function object usable as a () -> Unit that does nothing.
 */
package com.cydavo.aptitude.screens

internal object PinnedQuesNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
