/*
 * Loads the HTML of the current question, picked from quesSelectRandom by quesIndex, into a
 * WebView.
 */
package com.cydavo.aptitude.screens

import android.webkit.WebView
import androidx.compose.runtime.MutableState

internal class TestQuesWebViewLoader(
    private val quesIndex: MutableState<Int>,
) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        // Paragraph and div tags are stripped before loading, so the question renders without
        // their block breaks.
        webView.loadDataWithBaseURL(null,
            quesSelectRandom[quesIndex.value].question
                .replace("<p>", "")
                .replace("</p>", "")
                .replace("<div>", "")
                .replace("</div>", ""),
            "text/html",
            "UTF-8", null
        )
    }
}
