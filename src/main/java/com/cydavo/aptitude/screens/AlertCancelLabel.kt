package com.cydavo.aptitude.screens

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.cydavo.aptitude.R
import com.cydavo.aptitude.Utils.Constriant

// Button content; the label is white until "Yes" has been chosen
internal fun AlertCancelLabel(
    alertYesDelegate: MutableState<Boolean>
): @Composable RowScope.() -> Unit = {
    Text(
        "Cancel",
        color = Color(
            AndroidColor.parseColor(
                if (!alertYesDelegate.value) "#FFFFFF" else "#808080"
            )
        ),
        fontSize = Constriant.alterboxFont.sp,
        fontFamily = FontFamily(
            Font(
                R.font.robotoregular
            )
        )
    )
}
