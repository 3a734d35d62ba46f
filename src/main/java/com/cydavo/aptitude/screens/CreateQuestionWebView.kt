/*
 * Factory given to AndroidView for question HTML that contains images; the view fills the width
 * and wraps its height.
 */
package com.cydavo.aptitude.screens

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

internal object CreateQuestionWebView : (Context) -> WebView {
    override fun invoke(context: Context): WebView =
        WebView(context).apply {
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            webViewClient = WebViewClient()
            // Default font for the loaded HTML wherever its own markup sets none.
            settings.standardFontFamily = "Roboto"
        }
}
