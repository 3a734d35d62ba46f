/*
 * Wraps a ConnectivityReceiver as a DisposableEffect result, so the receiver is unregistered when
 * the effect leaves composition.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.runtime.DisposableEffectResult

import com.cydavo.aptitude.screens.ConnectivityReceiver

// Disposable class for Connectivity Receiver cleanup
class ConnectivityReceiverDisposable(private val receiver: ConnectivityReceiver) : DisposableEffectResult {
    override fun dispose() {
        receiver.unregister()
    }
}
