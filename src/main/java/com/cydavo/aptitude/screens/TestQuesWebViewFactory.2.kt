package com.cydavo.aptitude.screens

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

/**
 * Used as an AndroidView factory. isLoading is cleared only when a page finishes, so the caller
 * can show a loader until then.
 */
class TestQuesWebViewFactory(private val isLoading: MutableState<Boolean>): Function1<Context, WebView> {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            webViewClient = object: WebViewClient() {
                // This fires for every load into this WebView, including later loadData calls.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    isLoading.value = false
                }
            }
            settings.standardFontFamily = "Roboto"
        }
    }

}
