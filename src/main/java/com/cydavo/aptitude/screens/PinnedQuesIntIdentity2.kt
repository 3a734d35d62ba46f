package com.cydavo.aptitude.screens

/**
 * Same as PinnedQuesIntIdentity: every Int, including negatives, maps to itself.
 */
internal object PinnedQuesIntIdentity2 : (Int) -> Int {
    override fun invoke(value: Int): Int = value
}
