/*
 * AndroidView update callback that loads the current question's explanation as HTML, reading
 * quesIndex on every call so it follows index changes.
 */
package com.cydavo.aptitude.screens

import android.webkit.WebView
import androidx.compose.runtime.MutableState

internal class LoadExplanationHtml(
    private val quesIndex: MutableState<Int>,
) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        webView.loadDataWithBaseURL(null, quesSelectRandom[quesIndex.value].explanation.toString(), "text/html", "UTF-8", null)
    }
}
