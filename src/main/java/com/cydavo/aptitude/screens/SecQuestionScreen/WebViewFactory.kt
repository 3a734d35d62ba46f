/*
 * Builds a full-width WebView for a given Context and attaches a LoadingWebViewClient, so that
 * finished pages clear the shared loading flag.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import android.webkit.WebView

import androidx.compose.runtime.MutableState

// WebView Factory Function
class WebViewFactory(private val isLoadingDelegate: MutableState<Boolean>) : (android.content.Context) -> WebView {
    override fun invoke(context: android.content.Context): WebView {
        return WebView(context).apply {
            // The width fills the parent, while the height follows the page content.
            layoutParams = android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            )
            webViewClient = LoadingWebViewClient(isLoadingDelegate)
            settings.standardFontFamily = "Roboto"
        }
    }
}
