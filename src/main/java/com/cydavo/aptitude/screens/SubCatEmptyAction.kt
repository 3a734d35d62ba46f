package com.cydavo.aptitude.screens

/**
 * Default no-op action for the unpin category alert.
 */
internal val unpinalertCategoryEmptyAction: () -> Unit = {}
