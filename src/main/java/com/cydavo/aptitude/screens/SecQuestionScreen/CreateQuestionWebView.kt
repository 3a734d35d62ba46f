/*
 * Builds a WebView for question HTML, sized to fill its parent's width and wrap its content's
 * height.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

object CreateQuestionWebView : (Context) -> WebView{
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A plain WebViewClient makes link loads stay in this view rather than go to another
            // app.
            webViewClient = WebViewClient()
            settings.standardFontFamily = "Roboto"
        }
    }
}
