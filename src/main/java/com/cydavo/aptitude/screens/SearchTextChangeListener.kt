/*
 * Stores each edit in searchText and shows the clear button only for non-empty text.
 */
package com.cydavo.aptitude.screens

object SearchTextChangeListener : (String) -> Unit {
    override fun invoke(text: String) {
        showClearButton = text.isNotEmpty()
        searchText.value = text
    }
}
