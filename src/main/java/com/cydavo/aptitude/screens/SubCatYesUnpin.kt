package com.cydavo.aptitude.screens

/**
 * Runs the confirm callback and closes the unpin category alert.
 */
internal fun yesUnpinCategory(onYesClick: () -> Unit): () -> Unit = {
    onYesClick()
    unpinalertCategory.value = false
}
