/*
 * Draws one entry of a lazy list: a 10dp spacer, then a full-width rounded row with an icon, the
 * important-formulas label and a small arrow on a fixed background color, then a 15dp spacer.
 * Tapping anywhere in the row sends the given NavHostController to the route of
 * ScreenNavigation.ImportantFormulaScreen.
 */
package com.cydavo.aptitude.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.cydavo.aptitude.R
import com.cydavo.aptitude.ScreenNavigation
import com.cydavo.aptitude.noRippleClickable

/**
 * Declared as an extension on LazyItemScope, so it can only be called from inside a lazy list item
 * block, such as the content of item { }.
 */
@Composable
internal fun LazyItemScope.ImportantFormulasItem(navHostController: NavHostController) {
    Spacer(
        modifier = Modifier
            .height(
                10.dp
            )
    )
    // Modifier order matters here: clip comes before background so the fill takes the rounded 10dp
    // shape, and the click handler comes before padding so the 10dp inner padding is also
    // tappable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(10.dp))
            .noRippleClickable {
                navHostController.navigate(ScreenNavigation.ImportantFormulaScreen.route)
            }
            .background(Color(android.graphics.Color.parseColor("#F3F7FE")))
            .padding(10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.frame_24760),
            contentDescription = "",
            modifier = Modifier
                .size(50.dp)
        )

        Text(text = stringResource(id = R.string.ImportantFormulas))

        Image(
            painter = painterResource(id = R.drawable.b_arrow__1_),
            contentDescription = "",
            modifier = Modifier.size(15.dp)
        )
    }
    Spacer(
        modifier = Modifier
            .height(
                15.dp
            )
    )
}
