/*
 * Result object for a DisposableEffect: when the effect leaves composition, it removes the given
 * global-layout listener from the view's tree observer.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import android.view.View
import android.view.ViewTreeObserver

import androidx.compose.runtime.DisposableEffectResult

class KeyboardOpenDisposable(private val view: View,private val listener: ViewTreeObserver.OnGlobalLayoutListener):DisposableEffectResult{
    override fun dispose() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
