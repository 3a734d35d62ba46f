package com.cydavo.aptitude.screens

import androidx.compose.runtime.DisposableEffectResult

/**
 * Unregisters the receiver when the owning DisposableEffect leaves composition or restarts.
 */
class ReceiverUnregisterEffect(private val receiver: ConnectivityReceiver) : DisposableEffectResult {
    override fun dispose() {
        receiver.unregister()
    }
}
