/*
 * Builds the contents of a lazy list for the question picked by a shared index: the numbered
 * question, the answer line, an explanation heading, and the explanation or a fallback message.
 * Both classes are function objects that take a LazyListScope, so an instance can be passed
 * wherever list-content lambdas are expected. Each reads its index from a MutableState, so
 * changing that state elsewhere recomposes the item with another question. QuestionListBuilder
 * renders everything inline, while TestQuesListBuilder hands the state to QuestionItem.
 */
package com.cydavo.aptitude.screens

import ApiCalls.getQuesList
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.cydavo.aptitude.R
import com.cydavo.aptitude.Utils.Constriant

/**
 * Every lookup indexes getQuesList() with quesIndex.value, so the index must be in range of that
 * list whenever this composes, or the lookup throws.
 */
class QuestionListBuilder(
    private val quesIndex: MutableState<Int>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // All parts go into one item, so the column scrolls them together as a single block.
        lazyColumn.item {
            // Questions containing images need a real WebView; plain HTML is rendered as text
            if (getQuesList()[quesIndex.value].question.contains("<img")) {
                // The factory builds the WebView once, while the update lambda reads
                // quesIndex.value and so reloads the HTML whenever the index changes. It prefixes
                // the one-based number, so index 0 gives "1.", and strips p and div tags so their
                // block breaks do not push the question below its number.
                AndroidView(
                    factory = { context ->
                        WebView(context).apply {
                            // WRAP_CONTENT height lets the WebView grow to fit the loaded content
                            // instead of filling the screen.
                            layoutParams = android.view.ViewGroup.LayoutParams(
                                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                                android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // Setting a plain WebViewClient keeps any page loads inside this
                            // WebView rather than handing them to an external browser.
                            webViewClient = WebViewClient()
                            settings.standardFontFamily = "Roboto"
                        }
                    },
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxSize(),
                    update = { webView ->
                        webView.loadDataWithBaseURL(null,
                            "${quesIndex.value + 1}." + getQuesList()[quesIndex.value].question
                                .replace("<p>", "")
                                .replace("</p>", "")
                                .replace("<div>", "")
                                .replace("</div>", ""),
                            "text/html",
                            "UTF-8", null
                        )
                    }
                )
            } else {
                // Gets the same number prefix and tag stripping as the WebView branch, so both
                // render paths show matching text.
                HtmlText(
                    Modifier.padding(5.dp),
                    "${quesIndex.value + 1}." + getQuesList()[quesIndex.value].question
                        .replace("<p>", "")
                        .replace("</p>", "")
                        .replace("<div>", "")
                        .replace("</div>", "")
                )
            }
            // The answer is joined after the localized label with a space, then drawn bold in a
            // fixed blue parsed from a hex string.
            Text(
                text = """${stringResource(R.string.Answer)} ${getQuesList()[quesIndex.value].answer}""",
                modifier = Modifier.padding(10.dp),
                color = Color(android.graphics.Color.parseColor("#4285F4")),
                fontWeight = FontWeight.Bold
            )
            Text(
                text = stringResource(R.string.Explanation),
                modifier = Modifier
                    .padding(5.dp),
                fontWeight = FontWeight.Bold
            )
            // isNullOrEmpty treats both null and "" as missing and shows the fallback text; the !!
            // calls below depend on this check having passed.
            if (!getQuesList()[quesIndex.value].explanation.isNullOrEmpty()) {
                // Unlike the question, image explanations are loaded into the WebView unchanged,
                // with their p and div tags kept.
                if (getQuesList()[quesIndex.value].explanation!!.contains("<img")) {
                    AndroidView(
                        factory = { context ->
                            WebView(context).apply {
                                layoutParams = android.view.ViewGroup.LayoutParams(
                                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                webViewClient = WebViewClient()
                                settings.standardFontFamily = "Roboto"
                            }
                        },
                        modifier = Modifier
                            .padding(10.dp)
                            .fillMaxSize(),
                        update = { webView ->
                            webView.loadDataWithBaseURL(null,
                                getQuesList()[quesIndex.value].explanation
                                    .toString(),
                                "text/html",
                                "UTF-8", null
                            )
                        }
                    )
                } else {
                    // Text-only explanations have their p and div tags stripped before going to
                    // HtmlText, matching the question text.
                    HtmlText(
                        Modifier.padding(5.dp),
                        getQuesList()[quesIndex.value].explanation!!
                            .replace("<p>", "")
                            .replace("</p>", "")
                            .replace("<div>", "")
                            .replace("</div>", "")
                            .toString()
                    )
                }
            } else {
                Text(
                    text = "No Explanation Found",
                    modifier = Modifier
                        .padding(5.dp)
                )
            }

        }
    }
}

/**
 * The answer sheet of the section test.
 */
internal class TestQuesListBuilder(
    private val quesIndex: MutableState<Int>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            // Receives the state object itself rather than its current value, so QuestionItem
            // reads the index when it composes.
            QuestionItem(
                quesIndex,
            )
        }
    }
}
