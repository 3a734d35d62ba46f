/*
 * Declares the app's fixed ARGB colors: the Material purple and pink pairs that Theme.kt uses in
 * its color schemes, plus named card, button, text and surface colors for individual screens.
 */
package com.cydavo.aptitude.ui.theme

import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)

val yellowcard = Color(0xffFFFBEF)
val bluecard = Color(0xFFF3F7FE)
val greencard = Color(0xffF1FBF4)
/**
 * bluebutton, bottomBox and questioncard share one value but are separate vals, so changing one
 * leaves the others unchanged.
 */
val bluebutton = Color(0xFF4285F4)
val greenbutton = Color(0xFF34A853)
val yellowbutton = Color(0xffFBBC04)
val Grey = Color(0xFFC4C4C4)
/**
 * activeview, greenbutton and listgridButton hold the same green, but each is its own val, so
 * changing one leaves the others as they are.
 */
val activeview = Color(0xFF34A853)

val bottomBox = Color(0xFF4285F4)
val listgridButton = Color(0xFF34A853)
val icongray = Color(0xFF808080)

val greenInterview = Color(0xFF358138)
val randomQuestop = Color(0xFF4481EB)

val endTextbutton = Color(0xFFFF5050)
val clockcardColor = Color(0xFFF8F8F8)
val questioncard = Color(0xFF4285F4)
val prevAndNext = Color(0xffF3F7FE)

/**
 * Matches randomQuestop, and sectionBottombar matches clockcardColor, again as independent vals.
 */
val sectionscreentop = Color(0xFF4481EB)
val sectionBottombar = Color(0xFFF8F8F8)
val preview_Orange = Color(0xffFC6637)
val share_blue = Color(0xFF2196F3)
val dark_blue = Color(0xFF3C6B94)
val light_blue = Color(0xFF81A4C2)
val textfield_light_blue = Color(0xFFF4F9FF)
val light_grey = Color(0xFF616161)
