/*
 * Creates the WebView that shows question text: full width, height that wraps its content, a
 * default WebViewClient and Roboto as the standard font.
 */
package com.cydavo.aptitude.screens

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

internal object TestQuesWebViewFactory : (Context) -> WebView {
    override fun invoke(context: Context): WebView = WebView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        webViewClient = WebViewClient()
        settings.standardFontFamily = "Roboto"
    }
}
