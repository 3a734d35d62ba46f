/*
 * Builds the WebView that AndroidView uses for explanation HTML containing images; it spans the
 * full width and its height follows the content.
 */
package com.cydavo.aptitude.screens

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

internal object CreateExplanationWebView : (Context) -> WebView {
    override fun invoke(context: Context): WebView =
        WebView(context).apply {
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            // Setting a plain WebViewClient keeps link navigation inside this view instead of
            // handing it to another app.
            webViewClient = WebViewClient()
            settings.standardFontFamily = "Roboto"
        }
}
