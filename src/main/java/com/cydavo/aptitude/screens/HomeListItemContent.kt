/*
 * Draws one list row as a full-width card tinted with the item's bg_color, with a 10 dp gap after
 * it. The card's content is handed to HomeListCardContent with the same list, index, navigation
 * controller and context, so that composable reads the same entry.
 */
package com.cydavo.aptitude.screens

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.cydavo.aptitude.RoomDB.CatRoom.CatRoomTable

/**
 * Row renderer for a lazy list. index is the item's position and must be a valid index into getselect.
 */
class HomeListItemContent(
    private val getselect: List<CatRoomTable>,
    private val navHostController: NavHostController,
    private val context: Context
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // bg_color must be a string that android.graphics.Color.parseColor accepts, such as
        // #RRGGBB or #AARRGGBB. Any other value throws IllegalArgumentException while the row
        // composes.
        Card(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 5.dp, top = 5.dp),
            colors = CardDefaults.cardColors(Color(android.graphics.Color.parseColor(getselect[index].bg_color))),
            content = { HomeListCardContent(getselect, index, navHostController, context) })

        // This spacer follows the card, so a row's gap is this 10 dp plus the next card's 5 dp top
        // padding.
        Spacer(modifier = Modifier.height(10.dp))
    }
}
