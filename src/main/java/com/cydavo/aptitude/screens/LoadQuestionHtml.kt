package com.cydavo.aptitude.screens

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.cydavo.aptitude.Utils.Constriant

internal class LoadQuestionHtml(
    private val quesIndex: MutableState<Int>,
) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        // The number is the position of the question in the test. Wrapper
        // tags are removed so number and text share a line; index 0 with "<p>2+2?</p>" gives
        // "1.2+2?".
        webView.loadDataWithBaseURL(null,
            quesIndex.value.plus(1).toString() + "." +
                quesSelectRandom[quesIndex.value].question
                    .replace("<p>", "")
                    .replace("</p>", "")
                    .replace("<div>", "")
                    .replace("</div>", ""),
            "text/html",
            "UTF-8", null,
        )
    }
}
