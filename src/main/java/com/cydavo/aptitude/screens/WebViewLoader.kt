package com.cydavo.aptitude.screens

import android.webkit.WebView

import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable

// The question is read when the view is updated, so a reassigned question is picked up.
class WebViewLoader(private val quesObj: () -> QuestionsTable?) : (WebView) -> Unit {
    /**
     * Throws when quesObj returns null, so call only after a question is set.
     */
    override fun invoke(webView: WebView) {
        // Paragraph and div wrappers are stripped before the HTML is shown.
        webView.loadDataWithBaseURL(null,
            quesObj()!!.question.replace("<p>", "").replace("</p>", "").replace("<div>", "").replace("</div>", "")
                .toString(), "text/html", "UTF-8", null
        )
    }
}
