/*
 * Copies each reported connection flag into a Compose state, so readers of that state recompose
 * when connectivity changes.
 */
package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState

class NetworkStatusListener(private val networkStatus: MutableState<Boolean>) :
    (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        networkStatus.value = isConnected
    }
}
