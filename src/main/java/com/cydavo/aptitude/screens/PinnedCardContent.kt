/*
 * Draws one pinned category row for the entry at index: a remote icon loaded by Coil, the bold
 * title, and an arrow tinted with the entry's own color. Each recomposition reads
 * filteredValue.value again, so replacing the list redraws the row with whatever entry now sits at
 * that index. The index must stay within the list's bounds, or the lookups throw.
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
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cydavo.aptitude.R
import com.cydavo.aptitude.RoomDB.CatRoom.CatRoomTable
import com.cydavo.aptitude.Utils.Constriant

/**
 * Holds the shared list state and a position rather than a copied entry, so every field is read
 * from the current list when the row is drawn.
 */
internal class PinnedCardContent (
    private val filteredValue: MutableState<List<CatRoomTable>>,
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
            // The weights 0.5, 2 and 0.5 add up to 3, so the icon and the arrow each take a sixth
            // of the row width and the title takes two thirds.
            AsyncImage(
                model = filteredValue.value[index].category_icon,
                contentDescription = null,
                modifier = Modifier
                    .size(Constriant.listCatIcon.dp)
                    .weight(0.5f),
            )
            Text(
                text = filteredValue.value[index].categoryTitle,
                modifier = Modifier
                    .weight(2f),
                fontSize = Constriant.catFont.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(
                    Font(R.font.robotoregular)
                ),
            )
            // The icon_color string goes through android.graphics.Color.parseColor, which accepts
            // forms such as #RRGGBB and throws IllegalArgumentException for anything else.
            Image(painter = painterResource(id = R.drawable.catarrow),
                contentDescription = "arithmetic",
                modifier = Modifier
                    .size(Constriant.listArrowIcon.dp)
                    .weight(0.5f),
                colorFilter = ColorFilter.tint(Color(android.graphics.Color.parseColor(filteredValue.value[index].icon_color)))
            )
        }

    }

}
