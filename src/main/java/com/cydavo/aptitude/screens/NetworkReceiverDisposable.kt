/*
 * Unregisters the wrapped connectivity receiver when the owning Compose disposable effect is
 * disposed.
 */
package com.cydavo.aptitude.screens

import androidx.compose.runtime.DisposableEffectResult

class NetworkReceiverDisposable(private val receiver: ConnectivityReceiver) :
    DisposableEffectResult {
    override fun dispose() {
        receiver.unregister()
    }
}
