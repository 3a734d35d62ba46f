/*
 * Content-type lookup that returns null for every index, so all items share one type.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

class ItemContentType(
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
