/*
 * Shows the formula sheet for one selected subcategory. It reads shared state from Constriant: the
 * subcategory view-model, the current category id and the index of the formula to show. It fetches
 * the subcategory list for that category and builds a header with a back arrow and a centred
 * title. If the list is empty it shows a no-data view. Otherwise it renders the chosen entry's
 * formulas string as HTML: in a WebView when the string contains an image tag, or through HtmlText
 * otherwise.
 */
package com.cydavo.aptitude.screens

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.cydavo.aptitude.ApiNoDataUI
import com.cydavo.aptitude.R
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.noRippleClickable
import com.cydavo.aptitude.statusBarColor
import com.cydavo.aptitude.ui.theme.randomQuestop
import com.cydavo.aptitude.ui.theme.sectionscreentop
import androidx.compose.ui.graphics.toArgb

@Composable
fun ImportantFormulaScreen(navHostController: NavHostController) {

    val view = LocalView.current
    // This runs on every recomposition and applies the status bar colour through the current view.
    statusBarColor(sectionscreentop.toArgb(), view)
    // The lookup also repeats on each recomposition. Only emptiness is checked further down, so
    // subCatIndexForumula must lie within this list's range.
    val resource = Constriant.subCatvmObj.subCatSelectCatId(Constriant.catId)
    Column(
        Modifier
            .fillMaxSize()
            .background(randomQuestop)
    ) {
        // The Row and the Text both start at TopStart and fill the width, so they overlap. The
        // arrow sits at the left while the title is centred across the full width rather than in
        // the space beside the arrow.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(20.dp), contentAlignment = Alignment.TopStart
        ) {
            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Tapping the arrow pops the navigation stack without a ripple effect.
                Image(
                    painter = painterResource(R.drawable.w_arrow),
                    contentDescription = "",
                    modifier = Modifier
                        .size(Constriant.backIcon.dp)
                        .noRippleClickable { navHostController.popBackStack() })
            }
            Text(
                stringResource(R.string.Formulas),
                Modifier.fillMaxWidth(),
                color = Color.White,
                fontFamily = FontFamily(Font(R.font.robotoregular)),
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = 20.sp)
            )
        }
        if (resource.isEmpty()) {
            ApiNoDataUI()
        } else {
            // clip comes before background so the white fill gets rounded top corners. Padding
            // applied after background insets the content inside the white area.
            LazyColumn(
                Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                    .background(Color.White)
                    .padding(10.dp)
            ) {
                // A single item holds the whole formula, so the list only supplies scrolling, not
                // per-entry laziness.
                item {
                    // Formulas containing images are rendered in a WebView, plain ones as HTML text
                    if (resource[Constriant.subCatIndexForumula].formulas
                            .contains("<img")
                    ) {
                        // factory builds the WebView once. update calls loadDataWithBaseURL, which reloads
                        // the whole HTML each time it runs.
                        AndroidView(factory = { context ->
                            WebView(context).apply {

                                // WRAP_CONTENT height lets the WebView take the height of its
                                // loaded content inside the scrolling list.
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                // With a WebViewClient set, a followed link loads inside this
                                // WebView instead of being handed to an external browser.
                                webViewClient = WebViewClient()
                                settings.standardFontFamily = "Roboto"
                                // textZoom is a percentage, so tablets get text one fifth larger
                                // than the default.
                                settings.textZoom =
                                    if (Constriant.isTabDevice(context)) 120 else 100

                            }
                        },
                            update = {
                                it.loadDataWithBaseURL(null,
                                    resource[Constriant.subCatIndexForumula].formulas.toString()
                                , "text/html", "UTF-8", null)
                            },
                            modifier = Modifier
                                .padding(10.dp)
                                .fillMaxSize())
                    } else {
                        // The formula string is passed to HtmlText as-is.
                        HtmlText(
                            modifier = Modifier.padding(5.dp),
                            text = resource[Constriant.subCatIndexForumula].formulas.toString(),
                        )
                    }
                }
            }

        }
    }

    // Because enabled is false, this handler never intercepts back presses, and the system's
    // default back handling applies.
    BackHandler(false) {
        navHostController.popBackStack()
    }
}
