/*
 * Draws one home-screen grid tile for the category at index in getselect. The tile is a
 * fixed-height, rounded, light-grey column with the category icon above its centred title. Tapping
 * it runs HomeGridItemClick with the same index, list and navigation controller.
 */
package com.cydavo.aptitude.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import coil.compose.AsyncImage

import com.cydavo.aptitude.noRippleClickable
import com.cydavo.aptitude.RoomDB.CatRoom.CatRoomTable

class HomeGridItemContent(
    private val getselect: List<CatRoomTable>,
    private val navHostController: NavHostController
) {
    /**
     * index must be a valid position in getselect, because the icon, the title and the click
     * handler all read getselect[index]; an out-of-range index throws.
     */
    @Composable
    operator fun invoke(items: LazyGridItemScope, index: Int) {
        // apply only makes the LazyGridItemScope the receiver, and nothing in the block uses its
        // members.
        items.apply {
            Column(
                modifier = Modifier
                    .height(150.dp)
                    .padding(7.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .noRippleClickable(HomeGridItemClick(index, getselect, navHostController))
                    .background(
                        color = Color(
                            android.graphics.Color.parseColor("#F8F8F8")
                        )
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally

            ) {

                AsyncImage(
                    model = getselect[index].category_icon,
                    contentDescription = null,
                    modifier = Modifier.size(40.dp)
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = getselect[index].categoryTitle,
                    modifier = Modifier
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
