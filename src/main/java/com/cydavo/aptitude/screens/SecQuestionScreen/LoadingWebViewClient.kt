/*
 * Clears a shared Compose loading flag whenever the WebView finishes a page, so composables
 * reading the flag recompose.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.MutableState

// WebViewClient for Loading
class LoadingWebViewClient(private val isLoadingDelegate: MutableState<Boolean>) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Only ever set to false here; the flag must be set to true elsewhere for each new load.
        isLoadingDelegate.value = false
    }
}
