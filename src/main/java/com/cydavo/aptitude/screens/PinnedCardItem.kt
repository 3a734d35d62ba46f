/*
 * Lays out one clickable card of a lazy list for the entry at index, followed by a 10 dp gap. The
 * card is filled with the entry's bg_color and holds a PinnedCardContent row. Its click handler is
 * an OpenSubCategory built from the same focus manager, keyboard controller, list state, index and
 * navigation controller.
 */
package com.cydavo.aptitude.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.cydavo.aptitude.RoomDB.CatRoom.CatRoomTable
import com.cydavo.aptitude.noRippleClickable

internal class PinnedCardItem (
    private val filteredValue: MutableState<List<CatRoomTable>>,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val navHostController: NavHostController,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // A new OpenSubCategory is created on each recomposition with the index passed to this
        // call, so a click acts on the position this card shows.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 5.dp)
                .noRippleClickable(OpenSubCategory(focusManager,keyboardController,filteredValue,index,navHostController)),
            colors = CardDefaults.cardColors(
                containerColor = Color(android.graphics.Color.parseColor(filteredValue.value[index].bg_color))
            ),
            content = { PinnedCardContent(filteredValue, index)(this) }
        )

        // The spacer is placed after the card inside the same item, so each item ends with this
        // gap, the last one included.
        Spacer(modifier = Modifier
            .height(10.dp))


    }

}
