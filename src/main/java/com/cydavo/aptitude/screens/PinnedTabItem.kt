/*
 * Draws one tab label inside a column, followed by a vertical gap. The label is the title of a
 * Searchitems element in bold Roboto. It is black when its index equals the shared
 * selectedItemIndex and gray otherwise. The text size and the gap are both larger on devices that
 * Constriant.isTabDevice reports as tablets.
 */
package com.cydavo.aptitude.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cydavo.aptitude.R
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.getScaledSp

@Composable
fun ColumnScope.PinnedTabItem(element: Searchitems, index: Int) {
    // Base size in sp before getScaledSp adjusts it: 20 on tablets and 17 otherwise.
    val fontSizeSp = if (Constriant.isTabDevice(Constriant.activity)) {
        20
    } else {
        17
    }

    // The row has a fixed 30dp height with 4dp padding, and the text sits at the bottom of the
    // row.
    Row(
        modifier = Modifier
            .height(30.dp)
            .padding(4.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            text = element.title,
            // The selected tab is highlighted in black
            color = if (index == selectedItemIndex.value) Color.Black else Color.Gray,

            fontSize = getScaledSp(fontSizeSp),
            fontFamily = FontFamily(
                Font(
                    R.font.robotoregular
                )
            ),
            style = TextStyle(
                fontWeight = FontWeight.Bold
            )
        )
    }
    // Gap below the label: 10dp on tablets and 5dp otherwise.
    Spacer(modifier = Modifier.height(if (Constriant.isTabDevice(Constriant.activity)) 10.dp else 5.dp))
}
