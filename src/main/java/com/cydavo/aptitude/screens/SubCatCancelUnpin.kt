package com.cydavo.aptitude.screens

/**
 * Runs the cancel callback and closes the unpin category alert.
 */
internal fun cancelUnpinCategory(onCancelClick: () -> Unit): () -> Unit = {
    onCancelClick()
    unpinalertCategory.value = false
}
