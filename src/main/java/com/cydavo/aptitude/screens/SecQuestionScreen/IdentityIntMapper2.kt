package com.cydavo.aptitude.screens.SecQuestionScreen

private object IdentityIntMapper2 : (Int) -> Int {
    /**
     * Behaves like IdentityIntMapper, but is a distinct object, so they are not reference-equal.
     */
    override operator fun invoke(it: Int) = it
}
