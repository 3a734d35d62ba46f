/*
 * Renders one question from the shared quesList as a lazy-list item in review form, picking the
 * question by the index held in a MutableState. The question body goes through a WebView when it
 * contains an image tag, and otherwise through HtmlText after its paragraph and div tags are
 * stripped. Below the body, each option is drawn as a row whose fill and border mark the correct
 * answer in green and a differing user answer in red. Because quesIndex.value is read during
 * composition, changing it recomposes the item with the new question.
 */
package com.cydavo.aptitude.screens

import ApiCalls.quesList
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.toColorInt
import com.cydavo.aptitude.Utils.Constriant

class CatQuesItemContent(private val quesIndex: MutableState<Int>) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The flag is remembered without a key, so it starts true on first composition and only
        // the WebView callback below sets it false.
        var isShowingLoader by remember { mutableStateOf(true) }

        // Questions containing images are rendered in a WebView, the rest as HTML text
        if (quesList[quesIndex.value].question
                .contains("<img")
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                // The factory builds the WebView once, while update runs on each recomposition and
                // reloads the current question's HTML with a null base URL.
                AndroidView(
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxSize(),
                    factory = { context ->
                        WebView(context).apply {
                            webViewClient = object : WebViewClient() {
                                override fun onPageFinished(
                                    view: WebView?,
                                    url: String?
                                ) {
                                    // Writing this Compose state recomposes the Box, which removes
                                    // the white overlay.
                                    isShowingLoader = false
                                }
                            }
                            settings.javaScriptEnabled = true
                        }
                    },
                    update = {
                        it.loadDataWithBaseURL(null,
                            quesList[quesIndex.value].question,
                            "text/html",
                            "utf-8", null
                        )
                    }
                )
                // The overlay matches the Box's size and hides the WebView behind white with a
                // spinner until a page has finished loading.
                if (isShowingLoader) {
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .background(Color.White),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(color = Color.Black)
                    }
                }
            }
        } else {
            // Removing the tags leaves only inline markup for HtmlText, so "<p>2+2=?</p>" becomes
            // "2+2=?".
            val question = quesList[quesIndex.value]
                .question
                .replace("<p>", "")
                .replace("</p>", "")
                .replace("<div>", "")
                .replace("</div>", "")
            HtmlText(
                modifier = Modifier.padding(5.dp),
                text = question
            )
        }

        // Constriant.isTabDevice chooses a 10dp gap on tablets and 5dp otherwise.
        Spacer(modifier = Modifier
            .height(if (Constriant.isTabDevice(Constriant.activity)) 10.dp else 5.dp))

        val optionsList = catQuesOptionsList
        // Defaults to four options when no option count is given
        for (j in 0..(if (quesList[quesIndex.value].option_count.isNotEmpty())
            quesList[quesIndex.value].option_count.toInt()-1 else 3)) {
            // The option equal to answer is always green (#E9FFC3 fill, #80A63F border), whatever
            // the user picked. The user's pick is red only when it differs from answer, and every
            // other row is white with a grey border. With answer "B" and userAnswer "C", row B is
            // green, row C is red and the rest are white.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        Color(
                            (if (quesList[quesIndex.value].answer == optionsList[j])
                                "#E9FFC3"
                            else if (quesList[quesIndex.value].userAnswer ==
                                optionsList[j] &&
                                quesList[quesIndex.value].userAnswer !=
                                quesList[quesIndex.value].answer
                            ) "#FFE8E8"
                            else "#FFFFFF").toColorInt()
                        )
                    )
                    .border(
                        width = 1.dp,
                        color = Color(
                            (if (optionsList[j] == quesList[quesIndex.value].answer)
                                "#80A63F"
                            else if (quesList[quesIndex.value].userAnswer ==
                                optionsList[j] &&
                                quesList[quesIndex.value].userAnswer !=
                                quesList[quesIndex.value].answer
                            )
                                "#FA4D4D"
                            else "#D9D9D9").toColorInt()
                        ),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The letter is offset from 'A' by the row index, so j = 2 shows "C.".
                Text(text = "${('A'.code + j).toChar()}.")
                Spacer(modifier = Modifier.width(5.dp))
                // An option_type of "0" shows the option as plain text, and any other value
                // renders it as HTML.
                if (quesList[quesIndex.value].option_type == "0") {
                    Text(
                        text = optionsList[j],
                        modifier = Modifier.weight(1f)
                    )
                } else {
                    HtmlText(
                        modifier = Modifier.weight(1f),
                        text = optionsList[j]
                    )
                }
            }
            // This gap follows every option row, the last one included.
            Spacer(modifier = Modifier.height(10.dp))
        }

        Spacer(modifier = Modifier.height(10.dp))
    }
}
