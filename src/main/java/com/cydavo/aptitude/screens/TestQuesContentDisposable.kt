package com.cydavo.aptitude.screens

import androidx.compose.runtime.DisposableEffectResult

internal class TestQuesContentDisposable(
    private val connectivityReceiver: ConnectivityReceiver,
) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition, unregistering the receiver so callbacks stop.
     */
    override fun dispose() {
        connectivityReceiver.unregister()
    }
}
