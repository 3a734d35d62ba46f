/*
 * Gets an item's key by passing its index and its element to the key function.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

class KeyedItem(
    private val key: (Int, Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
