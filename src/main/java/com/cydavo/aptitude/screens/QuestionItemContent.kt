package com.cydavo.aptitude.screens

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import ApiCalls.quesList
import com.cydavo.aptitude.noRippleClickable
import com.cydavo.aptitude.Utils.Constriant
import kotlin.jvm.internal.Ref

/**
 * Draws the question at quesIndex in quesList and its option rows; selectedOption holds the
 * highlighted answer text.
 */
internal class QuestionItemContent(
    private val quesIndex: MutableState<Int>,
    private val selectedOption: Ref.ObjectRef<MutableState<String?>>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Questions containing images are rendered in a WebView
        if (quesList[quesIndex.value].question
                .contains("<img")
        ) {
            // update runs again when the state it reads changes, so the WebView reloads for a new
            // quesIndex.
            AndroidView(
                factory = {
                    WebView(it).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // A plain WebViewClient keeps link loads inside this WebView instead of
                        // opening an external browser.
                        webViewClient = WebViewClient()
                        settings.standardFontFamily = "Roboto"
                    }
                }, modifier = Modifier
                    .padding(10.dp)
                    .fillMaxSize(), update = {
                    it.loadData(
                        quesList[quesIndex.value].question.replace(
                            "<p>",
                            ""
                        )
                            .replace("</p>", "")
                            .replace("<div>", "")
                            .replace("</div>", ""),
                        "text/html",
                        "UTF-8"
                    )
                }
            )
        } else {
            // Strips the same p and div tags as the WebView branch, so both paths show the same
            // markup.
            val text = quesList[quesIndex.value].question.replace("<p>", "")
                .replace("</p>", "")
                .replace("<div>", "")
                .replace("</div>", "")
            HtmlText(
                modifier = Modifier.padding(5.dp),
                text = text
            )
        }


        Spacer(
            modifier = Modifier.height(
                if (Constriant.isTabDevice(
                        Constriant.activity
                    )
                ) 10.dp else 5.dp
            )
        )
        // An empty option_count falls back to four options; a non-numeric value makes toInt throw.
        val optionsCount = if (quesList[quesIndex.value].option_count.isNotEmpty())
            quesList[quesIndex.value].option_count.toInt() else 4
        // Each i indexes catQuesOptionsList, so it must hold at least optionsCount entries.
        for (i in 0..<optionsCount) {
            // Rows match on option text, so two options with the same text highlight together.
            val containerColor =
                when (selectedOption.element.value == catQuesOptionsList[i]) {
                    true -> Color(
                        android.graphics.Color.parseColor("#F3F7FE")
                    )

                    false -> Color(
                        android.graphics.Color.parseColor("#FFFFFF")
                    )
                }
            val cardBorderColor =
                when (selectedOption.element.value == catQuesOptionsList[i]) {
                    true -> Color(
                        android.graphics.Color.parseColor("#4285F4")
                    )

                    false -> Color(
                        android.graphics.Color.parseColor("#D9D9D9")
                    )
                }
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().wrapContentHeight()
                .clip(RoundedCornerShape(10.dp)).background(containerColor)
                .border(1.dp, cardBorderColor, RoundedCornerShape(10.dp)).padding(10.dp).noRippleClickable {
                // correct and wrong are recomputed on every tap, so changing the answer flips
                // them.
                quesList[quesIndex.value].userAnswer = catQuesOptionsList[i]
                println("answer check onclick ${quesList[quesIndex.value].answer}")
                if (quesList[quesIndex.value].userAnswer == quesList[quesIndex.value].answer) {
                    quesList[quesIndex.value].correct = true
                    quesList[quesIndex.value].wrong = false
                } else {
                    quesList[quesIndex.value].correct = false
                    quesList[quesIndex.value].wrong = true
                }
                // Writing this state triggers recomposition, which recolours the rows.
                selectedOption.element.value = quesList[quesIndex.value].userAnswer
            }) {
                // Letter label from the index: 0 gives "A.", 2 gives "C.".
                Text(
                    text = "${('A'.code + i).toChar()}."
                )
                Spacer(modifier = Modifier.width(5.dp))
                // option_type "0" shows the option as plain text; any other value goes through
                // HtmlText.
                when (quesList[quesIndex.value].option_type == "0") {
                    true -> {
                        Text(
                            text = catQuesOptionsList[i], modifier = Modifier.weight(1f)
                        )
                    }

                    false -> {
                        HtmlText(
                            modifier = Modifier.weight(1f), text = catQuesOptionsList[i]
                        )
                    }
                }
            }
            Spacer(
                modifier = Modifier.height(
                    10.dp
                )
            )
        }
        Spacer(
            modifier = Modifier.height(
                10.dp
            )
        )
    }
}
