/*
 * Renders one row of the search results list as a tappable card, using the entry at the given
 * index in the shared searcharray and the current query in searchText. The entry's name is split
 * around the first case-insensitive match of the query, and that match is drawn in red inside an
 * AnnotatedString. The card and arrow colors come from the entry's bg_color and icon_color
 * strings, with fixed fallbacks when they are empty. A tap hands the row index, focus manager,
 * keyboard controller and navigation controller to OpenSearchResultAction or SearchSectionClick,
 * chosen by currentPage.
 */
package com.cydavo.aptitude.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.cydavo.aptitude.noRippleClickable
import com.cydavo.aptitude.R
import com.cydavo.aptitude.Utils.Constriant

/**
 * Holds the focus, keyboard and navigation handles only to pass them to the click handler built
 * for the tapped row.
 */
class SearchItemContent(private val focusManager: FocusManager, private val keyboardController: SoftwareKeyboardController?,
                        private val navHostController: NavHostController, ){
    /**
     * Called once per list item; index must be a valid position in searcharray, because every
     * lookup below indexes it directly.
     */
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {



        // Both stay -1 when nothing matches, and the check below then shows the name without a
        // highlight.
        var startIndex = -1;
        var endIndex = -1;
        val builder = AnnotatedString.Builder()
        val text = searcharray[index].name
        // Highlight the part of the name that matches the search text
        startIndex = text.indexOf(string = searchText.value, ignoreCase = true)
        if (startIndex >= 0) {
            // Example: the name "Time and Work" with the query "work" gives startIndex 9 and
            // endIndex 13.
            endIndex = startIndex + searchText.value.length
        }
        println("The Startindex $startIndex endIndex $endIndex")
        // An empty query matches at position 0, so endIndex is also 0 and the name is shown plain
        // rather than with an empty red span.
        if (startIndex < 0 || endIndex <= 0) {
            builder.append(text)

        } else {
            // Continuing the example, the pieces are "Time and ", then "Work" in red, then the
            // empty tail from 13.
            val beforetext = text.substring(0, startIndex)
            builder.append(beforetext)
            builder.withStyle(
                SpanStyle(
                    color = Color(
                        android.graphics.Color.parseColor("#ff0000")
                    )
                )
            ) {

                builder.append(text.substring(startIndex, endIndex))
            }
            builder.append(text.substring(endIndex))
        }
        var annotatedLinkString = builder.toAnnotatedString()
        // An empty bg_color is replaced by a fixed light pink hex value before parseColor sees it.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 5.dp, top = 5.dp)
                .noRippleClickable {
                    // Each click builds a handler for this row's index and runs it at once: a category
                    // (tab 0) opens its topics, a topic its sections.
                    if (currentPage == 0) OpenSearchResultAction(focusManager, keyboardController, index, navHostController)()
                    else SearchSectionClick(focusManager, keyboardController, index, navHostController)()
                },
            colors =
            CardDefaults.cardColors(
                containerColor = Color(
                    android.graphics.Color.parseColor(
                        if (searcharray[index].bg_color == "") "#fcdfff" else searcharray[index].bg_color
                    )
                )
            ),
        ) {

            // The weights 0.5, 2 and 0.5 split the row so the name gets two thirds of the width
            // and each icon one sixth.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp * 2),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Coil loads the entry's category_icon asynchronously, so the row is drawn before
                // the image arrives.
                AsyncImage(
                    model = searcharray[index].category_icon,
                    contentDescription = null,

                    modifier = Modifier
                        .size(Constriant.listCatIcon.dp)
                        .weight(0.5f)
                )
                Text(
                    modifier = Modifier.weight(2f),
                    text = annotatedLinkString,
                    fontFamily = FontFamily(Font(R.font.robotoregular)),


                    )

                // The arrow is tinted with the entry's icon_color, or with a fixed purple when
                // that string is empty.
                Image(
                    modifier = Modifier
                        .size(Constriant.listArrowIcon.dp)
                        .weight(0.5f),
                    painter = painterResource(id = R.drawable.catarrow),
                    colorFilter = ColorFilter.tint(
                        Color(android.graphics.Color.parseColor(
                        if (searcharray[index].icon_color == "") "#c250cc" else  searcharray[index].icon_color
                    ))),
                    contentDescription = "arithmetic"
                )


            }
        }
        // Leaves a gap below each card so consecutive rows do not touch.
        Spacer(Modifier.height(5.dp))
    }

}
