/*
 * Picks the search field's placeholder from page. A value of 2 gives questions, 1 gives topics,
 * and any other value gives categories.
 */
package com.cydavo.aptitude.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

@Composable
fun SearchPlaceholderText(page: MutableState<Int>) {
    Text(
        text = if (page.value == 2) "Search Questions" else if (page.value == 1) "Search Topics" else "Search Categories",
        color = Color.DarkGray
    )
}
