/*
 * Loads the first question of the stored API response into a WebView as UTF-8 HTML; `!!` throws if
 * that response is still null.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import ApiCalls.quesResponse
import android.webkit.WebView

object SearchQuestionUpdate :(WebView)-> Unit{
    override fun invoke(webview : WebView){
        val data = quesResponse!!.data.get(0)
        val source = data.question.toString()
        webview.loadDataWithBaseURL(null, source, "text/html", "UTF-8", null)
    }
}
