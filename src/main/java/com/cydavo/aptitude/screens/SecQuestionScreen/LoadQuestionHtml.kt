package com.cydavo.aptitude.screens.SecQuestionScreen

import ApiCalls.getQuesResponse
import android.webkit.WebView

private object LoadQuestionHtml :(WebView)-> Unit{
    override fun invoke(webview : WebView){
        val quesModel = getQuesResponse()
        // Needs a non-null response with at least one item; only the first loads.
        val data = quesModel!!.data.get(0)
        val source = data.question.toString()
        webview.loadData(source, "text/html", "UTF-8")
    }
}
