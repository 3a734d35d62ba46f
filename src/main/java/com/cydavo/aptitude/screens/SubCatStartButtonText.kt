/*
 * Returns a RowScope composable lambda, the receiver type a button's content slot expects, that
 * renders the white, bold, centred "Start" label in the robotoregular font. The font size is
 * chosen once each time the lambda composes, from the Constriant.isTabDevice check on the given
 * context, and then passed through getScaledSp.
 */
package com.cydavo.aptitude.screens

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.cydavo.aptitude.R
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.getScaledSp

/**
 * Content of the "Start" button; tablets get a larger font size.
 */
internal fun subcatStartButtonText(context: Context): @Composable RowScope.() -> Unit = {
    val fontSize = if (Constriant.isTabDevice(context)) {
        // Tablets get 20 instead of 17.
        getScaledSp(20)
    } else {
        // Any context the tablet check rejects lands here.
        getScaledSp(17)
    }
    Text(
        text = "Start",
        color = Color.White,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(R.font.robotoregular)),
        textAlign = TextAlign.Center
    )
}
