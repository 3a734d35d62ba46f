package com.cydavo.aptitude.screens

/**
 * Identity mapping: each index maps to itself, so 3 gives 3.
 */
internal val StartIndexMapper: (Int) -> Int = { index -> index }
