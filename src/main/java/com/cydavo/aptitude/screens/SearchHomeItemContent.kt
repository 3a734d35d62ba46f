/*
 * Renders one search-result row from the shared searcharray and turns taps on it into navigation
 * to the question screen. The row shows the chapter name. Below it, the question body appears in a
 * WebView when its HTML holds an image, or as HtmlText with paragraph and div tags stripped
 * otherwise. Two tap paths lead to the same handler: the column's noRippleClickable goes through
 * searchItemOpen, which clears focus first, and the overlaid transparent Button calls
 * searchItemClick directly. searchItemClick writes the chosen question id and the row index into
 * shared state before navigating, so the question screen can read them.
 */
package com.cydavo.aptitude.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import ApiCalls.QuesIntial
import android.webkit.WebView
import com.cydavo.aptitude.ScreenNavigation
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.noRippleClickable

@Composable
fun LazyItemScope.SearchHomeItemContent(
    index: Int,
    focusManager: FocusManager, keyboardController: SoftwareKeyboardController?,
    navHostController: NavHostController
) {
    Box(
        Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .noRippleClickable(
                    searchItemOpen(
                        index,
                        focusManager,
                        keyboardController,
                        navHostController
                    )
                )
                .clip(
                    RoundedCornerShape(10.dp)
                )
                .background(Color(android.graphics.Color.parseColor("#F8F8F8")))
        ) {
            // The index is used here before the emptiness check below, so the caller must pass an
            // index that is valid for searcharray.
            val chapter_name = searcharray[index].chapter_name
            // The heading is exactly the chapter name, with no other formatting.
            val topicname = chapter_name
            Text(
                text = topicname,
                modifier = Modifier.padding(10.dp),
                color = Color(android.graphics.Color.parseColor("#4285F4")),
                fontWeight = FontWeight.Bold
            )
            // Any occurrence of the "<img" substring in the question HTML selects the WebView
            // path, because HtmlText is only given text with tags stripped.
            if (searcharray.isNotEmpty() && searcharray[index].name.contains("<img")) {
                val modifier = Modifier.padding(2.dp)
                // The update lambda is keyed on index, so it is rebuilt only when this row is
                // bound to a different result.
                val imgsrc = remember(index) { imageupdate(index) }
                AndroidView(factory = PinnedWebViewFactory, modifier = modifier, update = imgsrc)
            } else {
                // Only the p and div tags are removed; for example "<p>Find x</p>" becomes "Find
                // x". Any other tags stay for HtmlText to handle.
                val description =
                    searcharray[index].name.replace("<p>", "").replace("</p>", "")
                        .replace("<div>", "").replace("</div>", "")
                HtmlText(
                    text = description, modifier = Modifier
                        .padding(5.dp)
                )
            }

        }

        // Transparent button laid over the whole card to handle taps
        Button(
            onClick = searchItemClick(
                index, keyboardController, navHostController
            ),
            modifier = Modifier
                .matchParentSize(),
            colors = ButtonDefaults.buttonColors(Color.Transparent),
            content = {})

    }
    // The spacer sits outside the Box, so each row is followed by a 15dp gap that does not respond
    // to taps.
    Spacer(modifier = Modifier.height(15.dp))
}

/** Loads the found question's HTML (with its images) into the row's WebView. */
fun imageupdate(index: Int): (WebView) -> Unit = { webView ->
    webView.loadDataWithBaseURL(null, searcharray[index].name, "text/html", "UTF-8", null)
}

/**
 * Clears focus and then runs the same logic as the overlay button, so both tap paths reach
 * identical navigation state.
 */
fun searchItemOpen(
    index: Int,
    focusManager: FocusManager, keyboardController: SoftwareKeyboardController?,
    navHostController: NavHostController
): () -> Unit = {
    focusManager.clearFocus()
    searchItemClick(index, keyboardController, navHostController)()
}

/**
 * Opens the found question on SearchQuestionScreen. QuesIntial is cleared so that the screen loads
 * this question, not the one opened before; QuesScreenBackIndex brings the list back to this row.
 */
fun searchItemClick(
    index: Int,
    keyboardController: SoftwareKeyboardController?,
    navHostController: NavHostController
): () -> Unit = {
    keyboardController?.hide()
    Constriant.questionId = searcharray[index].id
    QuesScreenBackIndex.value = index
    QuesIntial = false
    navHostController.navigate(ScreenNavigation.SearchQuestionScreen.route)
}
