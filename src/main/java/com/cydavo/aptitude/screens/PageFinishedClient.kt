/*
 * Web view client that sets a shared Compose loading flag to false after each page finishes, so
 * composables reading it recompose.
 */
package com.cydavo.aptitude.screens

import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.MutableState

class PageFinishedClient(private val isLoading: MutableState<Boolean>) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        isLoading.value = false
    }
}
