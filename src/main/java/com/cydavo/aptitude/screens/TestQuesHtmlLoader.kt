package com.cydavo.aptitude.screens

import android.webkit.WebView
import androidx.compose.runtime.MutableState

/**
 * An update callback that reloads the current question. Unlike the inline item, it keeps &nbsp;.
 */
class TestQuesHtmlLoader(private val quesIndex: MutableState<Int>): Function1<WebView, Unit> {
    override fun invoke(webView: WebView) {
        webView.loadDataWithBaseURL(null, quesSelectRandom[quesIndex.value].question.replace("<p>", "").replace("</p>", "").replace("<div>", "").replace("</div>", ""), "text/html", "UTF-8", null)
    }
}
