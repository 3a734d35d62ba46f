/*
 * Draws a full-screen column holding only a centred text label, with no parameters or state.
 */
package com.cydavo.aptitude.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ToReadScreen() {
    // Centre arrangement and alignment place the label in the middle both vertically and
    // horizontally.
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = "To Read Screen")

    }
}
