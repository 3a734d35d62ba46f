/*
 * An Int mapping function, kept as one reusable object, that returns its argument unchanged.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

private object IdentityIntMapper : (Int) -> Int {
    override operator fun invoke(it: Int) = it
}
