/*
 * Exposes an identity mapping from an Int index to itself.
 */
package com.cydavo.aptitude.screens

internal val CountIndexMapper: (Int) -> Int = { index -> index }
