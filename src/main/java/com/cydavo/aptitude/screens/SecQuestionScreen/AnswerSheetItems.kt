/*
 * Adds one lazy-list item that shows a question, its answer and its explanation, all read from the
 * shared quesResponse each time it composes. The question and the explanation each pick a renderer
 * by whether their markup contains "<img". Markup with an image goes to a WebView that loads the
 * HTML string. Other markup goes to HtmlText after bare p and div tags are stripped. The order is
 * fixed: question, a bold blue answer line, a bold Explanation heading, then the explanation body
 * or a fallback message.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import ApiCalls.quesResponse
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.cydavo.aptitude.R
import com.cydavo.aptitude.screens.HtmlText

/**
 * The answer sheet's one item. Reads only the first entry of quesResponse's data, and throws if
 * quesResponse is null or data is empty.
 */
internal fun LazyListScope.answerSheetItems() = item {
    // Questions containing images are rendered in a WebView, plain ones as styled HTML text
    if (quesResponse!!.data[0].question.contains("<img")) {
        // The factory builds the WebView once, while update runs on each recomposition and reloads
        // the HTML, so new question data appears without recreating the view.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // The view takes full width and its height fits the content.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // A plain WebViewClient keeps clicked links loading inside this WebView
                    // instead of handing them to another app.
                    webViewClient = WebViewClient()
                    // This applies to text whose markup sets no font family of its own.
                    settings.standardFontFamily = "Roboto"
                }
            },
            modifier = Modifier.padding(10.dp).fillMaxSize(),
            update = { webView ->
                webView.loadDataWithBaseURL(null,
                    quesResponse!!.data[0].question
                        .replace("<p>", "")
                        .replace("</p>", "")
                        .replace("<div>", "")
                        .replace("</div>", "")
                        .toString(),
                    "text/html",
                    "UTF-8", null
                )
            }
        )
    } else {
        // Only the exact "<p>", "</p>", "<div>" and "</div>" are removed, so tags carrying
        // attributes stay; for example, "<p>2+2?</p>" becomes " 2+2?" with a leading space.
        HtmlText(
            modifier = Modifier.padding(5.dp),
            text = " " + quesResponse!!.data[0].question
                .replace("<p>", "")
                .replace("</p>", "")
                .replace("<div>", "")
                .replace("</div>", "")
        )
    }

    // The answer follows the localized label after one space, and parseColor turns the hex string
    // into the ARGB int that Compose's Color takes.
    Text(
        text = stringResource(R.string.Answer) + " " + quesResponse!!.data[0].answer,
        modifier = Modifier.padding(10.dp),
        color = Color(android.graphics.Color.parseColor("#4285F4")),
        fontWeight = FontWeight.Bold
    )
    Text(
        text = stringResource(R.string.Explanation),
        modifier = Modifier.padding(5.dp),
        fontWeight = FontWeight.Bold
    )

    // A null or empty explanation skips both renderers and shows the fixed fallback text below.
    if (!quesResponse!!.data[0].explanation.isNullOrEmpty()) {
        if (quesResponse!!.data[0].explanation.contains("<img")) {
            // Unlike the question's WebView, this one loads the explanation unchanged, keeping its
            // p and div tags.
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        webViewClient = WebViewClient()
                        settings.standardFontFamily = "Roboto"
                    }
                },
                modifier = Modifier.padding(10.dp).fillMaxSize(),
                update = { webView ->
                    webView.loadDataWithBaseURL(null,
                        quesResponse!!.data[0].explanation.toString(),
                        "text/html",
                        "UTF-8", null
                    )
                }
            )
        } else {
            // This uses the same tag stripping as the question text, but without the leading
            // space.
            HtmlText(
                modifier = Modifier.padding(5.dp),
                text = quesResponse!!.data[0].explanation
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
            modifier = Modifier.padding(5.dp)
        )
    }
}
