/*
 * Builds the scrollable view of one pinned question as a function value that takes a
 * LazyListScope, so an instance can be passed wherever a lazy list content lambda is expected.
 * Invoking it adds one list item holding the numbered question, the answer line, an explanation
 * heading and the explanation. Question and explanation each go to a WebView when they contain an
 * image tag and to HtmlText otherwise. The question number comes from the shared
 * Constriant.quesIndex, not from the table row.
 */
package com.cydavo.aptitude.screens

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.cydavo.aptitude.R
import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import com.cydavo.aptitude.Utils.Constriant

internal class PinnedQuestionItems(
    private val quesObj: QuestionsTable
) : (LazyListScope) -> Unit {
    /**
     * Everything goes into a single item, so question, answer and explanation scroll together as
     * one block.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            // Content with images is rendered in a WebView, plain HTML through HtmlText
            if (quesObj.question.contains("<img")) {
                // The factory creates the WebView once; update runs again on recomposition and
                // reloads the same numbered, tag-stripped HTML as the text branch below.
                AndroidView(
                    factory = { context ->
                        WebView(context).apply {
                            // Full width with wrap-content height lets the WebView grow to the
                            // height of its content.
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // Setting a WebViewClient makes link loads stay inside this WebView
                            // instead of opening an external browser.
                            webViewClient = WebViewClient()
                            settings.standardFontFamily = "Roboto"
                        }
                    },
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxSize(),
                    update = {
                        it.loadDataWithBaseURL(null,
                            (Constriant.quesIndex + 1).toString() + "." + quesObj.question.replace(
                                "<p>",
                                ""
                            ).replace("</p>", "").replace("<div>", "").replace("</div>", ""),
                            "text/html",
                            "UTF-8", null
                        )
                    }
                )
            } else {
                // With quesIndex 2 and question "<p>What is 5+3?</p>", this yields "3.What is
                // 5+3?". Only the listed p and div tags are removed; other markup passes through
                // to HtmlText.
                val questionHtml =
                    (Constriant.quesIndex + 1).toString() + "." + quesObj.question.replace(
                        "<p>",
                        ""
                    ).replace("</p>", "").replace("<div>", "").replace("</div>", "")

                HtmlText(
                    Modifier.padding(5.dp),
                    questionHtml
                )
            }
            // The hex colour is parsed on every composition of this item.
            Text(
                text = stringResource(R.string.Answer) + " " + quesObj.answer,
                modifier = Modifier.padding(10.dp),
                color = Color(android.graphics.Color.parseColor("#4285F4")),
                fontWeight = FontWeight.Bold
            )
            Text(
                text = stringResource(R.string.Explanation),
                modifier = Modifier.padding(5.dp),
                fontWeight = FontWeight.Bold
            )

            // A null explanation and an empty one both fall through to the fixed fallback text.
            if (quesObj.explanation != null && quesObj.explanation.isNotEmpty()) {
                if (quesObj.explanation.contains("<img")) {
                    // Unlike the question, the explanation HTML is loaded unchanged, with no
                    // number prefix and no tag stripping.
                    AndroidView(
                        factory = { context ->
                            WebView(context).apply {
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                webViewClient = WebViewClient()
                                settings.standardFontFamily = "Roboto"
                            }
                        },
                        modifier = Modifier
                            .padding(10.dp)
                            .fillMaxSize(),
                        update = {
                            it.loadDataWithBaseURL(null,
                                quesObj.explanation,
                                "text/html",
                                "UTF-8", null
                            )
                        }
                    )
                } else {
                    // Same p and div stripping as the question, but without the number prefix.
                    val explanationHtml = quesObj.explanation.replace(
                        "<p>",
                        ""
                    ).replace("</p>", "").replace("<div>", "").replace("</div>", "")

                    HtmlText(
                        Modifier.padding(5.dp),
                        explanationHtml
                    )
                }
            } else {
                // This fallback string is a literal rather than a string resource.
                Text(text = "No Explanation Found", modifier = Modifier.padding(5.dp))
            }
        }
    }
}
