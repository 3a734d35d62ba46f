/*
 * A callback that does nothing, for an alert action needing no effect.
 */
package com.cydavo.aptitude.screens

object PinnedAlertEmptyAction : () -> Unit {
    override fun invoke(): Unit {}
}
