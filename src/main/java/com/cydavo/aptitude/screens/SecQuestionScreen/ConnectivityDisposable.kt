/*
 * Adapts a ConnectivityReceiver into a Compose disposable-effect result, so disposing the effect
 * unregisters the receiver.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.runtime.DisposableEffectResult
import com.cydavo.aptitude.screens.ConnectivityReceiver

private class ConnectivityDisposable(private val receiver: ConnectivityReceiver) :
    DisposableEffectResult {
    override fun dispose() = receiver.unregister()
}
