/*
 * Builds a WebView with a light gray background whose PageFinishedClient shares the isLoading
 * state, so that state is reset once a page finishes.
 */
package com.cydavo.aptitude.screens

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.webkit.WebView

import androidx.compose.runtime.MutableState

class WebViewFactory(private val isLoading: MutableState<Boolean>) : (Context) -> WebView {
    override fun invoke(context: Context): WebView = WebView(context).apply {
        // Width fills the parent, while height follows the loaded content.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        webViewClient = PageFinishedClient(isLoading)
        settings.standardFontFamily = "Roboto"
        setBackgroundColor(Color.parseColor("#F8F8F8"))
    }
}
