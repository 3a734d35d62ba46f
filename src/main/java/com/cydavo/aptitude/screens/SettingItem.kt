/*
 * Pairs an image resource id with a title for one settings entry.
 */
package com.cydavo.aptitude.screens

data class SettingItem(
    val settingImage: Int, val title: String
)
