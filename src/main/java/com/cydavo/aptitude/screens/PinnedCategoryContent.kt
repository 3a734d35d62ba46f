/*
 * Draws the same icon, title and tinted arrow row as PinnedCardContent, but takes the entry from a
 * Ref.ObjectRef holder instead of a Compose state. Compose does not track reads of element, so
 * assigning a new list to it does not redraw this row by itself. The row shows the new entry only
 * when something else recomposes it. Unlike PinnedCardContent, the title uses the default text
 * size and weight rather than the bold category font.
 */
package com.cydavo.aptitude.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.cydavo.aptitude.R
import com.cydavo.aptitude.RoomDB.CatRoom.CatRoomTable
import com.cydavo.aptitude.Utils.Constriant
import kotlin.jvm.internal.Ref

internal class PinnedCategoryContent (
    private val pinnedCatList: Ref.ObjectRef<List<CatRoomTable>>,
    private val index: Int,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically)
        {
            // The weights 0.5, 2 and 0.5 give the title two thirds of the row width and each icon
            // a sixth.
            AsyncImage(
                model = pinnedCatList.element[index].category_icon,
                contentDescription = null,
                modifier = Modifier
                    .size(Constriant.listCatIcon.dp)
                    .weight(0.5f),
            )
            Text(
                text = pinnedCatList.element[index].categoryTitle,
                modifier = Modifier
                    .weight(2f),
                fontFamily = FontFamily(
                    Font(R.font.robotoregular)
                ),
            )
            // parseColor throws IllegalArgumentException if icon_color is not a color string it
            // accepts, such as #RRGGBB.
            Image(painter = painterResource(id = R.drawable.catarrow),
                contentDescription = "arithmetic",
                modifier = Modifier
                    .size(Constriant.listArrowIcon.dp)
                    .weight(0.5f),
                colorFilter = ColorFilter.tint(Color(android.graphics.Color.parseColor(pinnedCatList.element[index].icon_color)))
            )
        }

    }

}
