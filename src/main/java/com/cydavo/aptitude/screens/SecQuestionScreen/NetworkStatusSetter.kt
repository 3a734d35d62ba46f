package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.runtime.MutableState

// Function for setting network status in DisposableEffect
class NetworkStatusSetter(private val networkStatus: MutableState<Boolean>) : (Boolean) -> Unit {
    /**
     * Overwrites the shared state with the latest reported connectivity; no history kept.
     */
    override fun invoke(isConnected: Boolean) {
        networkStatus.value = isConnected
    }
}
