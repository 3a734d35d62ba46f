/*
 * Marks the tab at the given index as selected in selectedItemIndex.
 */
package com.cydavo.aptitude.screens

class SelectTabItem(
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        selectedItemIndex.value = index
    }
}
