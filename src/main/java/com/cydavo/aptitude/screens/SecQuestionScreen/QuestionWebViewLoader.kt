/*
 * Loads a question's HTML into a WebView, with its overall number in front.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import android.webkit.WebView

import androidx.compose.runtime.MutableState

import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable

class QuestionWebViewLoader(
    private val pageActivated: MutableState<Int>,
    private val index: Int,
    private val item: QuestionsTable
) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        // The number assumes ten questions per page, so page 2 with index 3 gives "24. " before
        // the text.
        webView.loadDataWithBaseURL(null,
            "${pageActivated.value * 10 + (index + 1)}. ${item.question}",
            "text/html",
            "UTF-8", null
        )
    }
}
