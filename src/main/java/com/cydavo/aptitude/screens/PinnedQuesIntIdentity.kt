/*
 * A stateless function object that returns any Int argument unchanged.
 */
package com.cydavo.aptitude.screens

internal object PinnedQuesIntIdentity : (Int) -> Int {
    override fun invoke(value: Int): Int = value
}
