/*
 * Stores each new search text in the shared searchValue state.
 */
package com.cydavo.aptitude.screens

object SearchTextChanged : (String) -> Unit {
    override fun invoke(t: String){
        searchValue.value = t
    }
}
