/*
 * Exposes a shared lambda that takes no arguments and does nothing.
 */
package com.cydavo.aptitude.screens

internal val NoOpAction: () -> Unit = {}
