package com.cydavo.aptitude.screens.SecQuestionScreen

/**
 * Returns its argument unchanged. It is one shared instance wherever an (Int)->Int is needed.
 */
internal object PageNumberIdentity:(Int)->Int{
    override fun invoke(index: Int): Int = index
}
