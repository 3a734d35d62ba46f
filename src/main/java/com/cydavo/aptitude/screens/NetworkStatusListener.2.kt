package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState

/**
 * Each callback writes the state, recomposing readers with current connectivity.
 */
class NetworkStatusListener(private val networkStatus: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        networkStatus.value = isConnected
    }
}
