/*
 * Builds a WebView that fills its parent's width and sizes its height to its content. It uses a
 * plain WebViewClient, a Roboto standard font and a fixed background color.
 */
package com.cydavo.aptitude.screens

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

object PinnedWebViewFactory : (Context) -> WebView {
    override fun invoke(context: Context) = WebView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        webViewClient = WebViewClient()
        settings.standardFontFamily = "Roboto"
        setBackgroundColor(Color.parseColor("#F8F8F8"))
    }
}
