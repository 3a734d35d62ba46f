/*
 * Creates the WebView that shows a question and ties it to a shared loading flag. The view takes
 * the parent's full width. When a page finishes loading, its client sets that flag to false, so
 * any observer of the state can hide its loading indicator.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

data class SearchQuestionFactory(val isLoadingState: MutableState<Boolean>) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            // Height wraps the page content, so a short question takes only the space it needs.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The page has rendered, so the loading indicator can be hidden
                    isLoadingState.value = false
                }
            }
            // Text that sets no font of its own is drawn in this family.
            settings.standardFontFamily = "Roboto"
        }
    }

}
