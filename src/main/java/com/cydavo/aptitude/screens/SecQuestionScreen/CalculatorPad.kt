/*
 * Draws the calculator from CalculatorViewModel's two LiveData strings and sends every key press
 * back to it. The equation sits above the larger result, both right-aligned, and the key grid
 * fills the space below. Each key's label is also the command passed to onButtonClick, so
 * relabelling a key changes what it does.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydavo.aptitude.noRippleClickable

/** The workspace calculator of the question screens: the equation typed, its result and the keys. */
@Composable
fun CalculatorPad(viewModel: CalculatorViewModel) {
    // observeAsState returns a nullable State, hence the empty-string fallbacks below, and each
    // LiveData change recomposes the text that reads it.
    val equationText = viewModel.equationText.observeAsState()
    val resultText = viewModel.resultText.observeAsState()
    // 20 keys in a 4-column grid, filled row by row.
    val buttonList = listOf(
        "C", "(", ")", "/", "7", "8", "9", "*", "4", "5", "6", "+",
        "1", "2", "3", "-", "AC", "0", ".", "="
    )
    Column(
        Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.End
    ) {
        // A long equation wraps up to five lines and is then cut with an ellipsis, while the view
        // model still keeps every character.
        Text(
            text = equationText.value ?: "",
            style = TextStyle(fontSize = 15.sp, textAlign = TextAlign.End),
            maxLines = 5,
            overflow = TextOverflow.Ellipsis
        )
        Spacer(Modifier.height(5.dp))
        // The result line is twice the equation's size and is limited to two lines.
        Text(
            text = resultText.value ?: "",
            style = TextStyle(fontSize = 30.sp, textAlign = TextAlign.End),
            maxLines = 2
        )
        Spacer(Modifier.height(5.dp))
        // Four fixed columns turn the 20 labels into five rows, so index 16, "AC", opens the last
        // row and "=" ends it.
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                .background(Color(android.graphics.Color.parseColor("#F8F8F8")))
                .padding(5.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // Every key is a 60 dp white box padded by 5 dp, and noRippleClickable passes its
            // label to the view model.
            items(buttonList.size) { index ->
                val btn = buttonList[index]
                Box(
                    Modifier
                        .padding(5.dp)
                        .size(60.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color.White)
                        .noRippleClickable { viewModel.onButtonClick(btn) },
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = btn, fontSize = 20.sp)
                }
            }
        }
    }
}
