/*
 * Builds the item content for a lazy list of page-number bubbles, called once for each index.
 * Labels are one-based, so index 0 shows "1". Highlighting compares the index with
 * pageActivated.value, so any change to that state recomposes the bubbles and moves the white
 * background to the new page. A 5dp spacer follows each bubble to separate it from the next.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.cydavo.aptitude.noRippleClickable

import kotlinx.coroutines.CoroutineScope

// Page number bubble; the active page is drawn white with black text.
internal fun SectionQuesScreenItem(
    pageActivated: MutableState<Int>,
    coroutineScope: CoroutineScope,
    questionsListState: LazyListState
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    Row(
        modifier = Modifier
            .size(45.dp)
            .clip(RoundedCornerShape(50.dp))
            .background(color = if (pageActivated.value == index) Color.White else Color.Transparent),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tap handler sits on the padded label rather than on the Row. It passes the coroutine
        // scope, the shared page state, this index and the questions list state to
        // ScrollToPageAction, which the page change goes through.
        Text(
            text = (index+1).toString(),
            modifier = Modifier
                .padding(10.dp)
                .noRippleClickable(
                    ScrollToPageAction(
                        coroutineScope,
                        pageActivated,
                        index,
                        questionsListState
                    )
                ),
            color = if (pageActivated.value == index) Color.Black else Color.White
        )
    }
    Spacer(modifier = Modifier.width(5.dp))
}
