/*
 * Draws one tab title with an underline and selects that tab when tapped. The class keeps the
 * coroutine scope, the page state and the list state reference. Its invoke extension uses them
 * with a tab index i, and a click passes all four to TabPageSelectAction. Both title and underline
 * compare page.value with i, so they recompose as the page changes.
 */
package com.cydavo.aptitude.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cydavo.aptitude.PaginationListState
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.ScaledSp
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class TabItemContent(
    private val scope: CoroutineScope,
    private val page: MutableState<Int>,
    private val stateIsGood: Ref.ObjectRef<LazyListState>,
) {

    /**
     * Runs as an extension on LazyItemScope, so it is called from inside a lazy list item; i must
     * be a valid index into searchTabList or the lookup throws.
     */
    @Composable
    operator fun LazyItemScope.invoke(i :Int){
        val title = searchTabList[i].title
        // The whole column, title and underline alike, is the click target for tab i.
        Column(modifier = Modifier
            .padding(start = 10.dp, end = 10.dp)
            .clickable(
                onClick = TabPageSelectAction(scope, page, i, stateIsGood)
            ), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.SpaceEvenly
        ) {
            // The selected tab gets bold blue text and the others plain gray. Size is 18 on
            // tablets and 15 otherwise, before ScaledSp.
            Text(text = title,
                color = if (page.value == i) Color(0xFF4285F4) else Color(0xFF808080),
                fontWeight = if (page.value == i) FontWeight.Bold else FontWeight.Normal,
                fontSize = (if (Constriant.isTabDevice(Constriant.activity)) 18 else 15).ScaledSp
            )

            // Drawn for every tab, in white when unselected, so each tab keeps the same height.
            Divider(
                modifier = Modifier
                    .width(60.dp)
                    .height(2.dp),
                color = if (page.value == i) Color(0xFF4285F4) else Color.White
            )
            // Padding on an empty Spacer gives it 12 dp each way, 6 dp on every side.
            Spacer(modifier = Modifier.padding(6.dp))
        }
    }
}
