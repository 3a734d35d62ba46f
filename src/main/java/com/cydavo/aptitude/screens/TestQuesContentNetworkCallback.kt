package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState

internal class TestQuesContentNetworkCallback(
    private val networkStatus: MutableState<Boolean>,
) : (Boolean) -> Unit {
    /**
     * Writes each connectivity change into state so that its readers recompose.
     */
    override fun invoke(isConnected: Boolean) {
        networkStatus.value = isConnected
    }
}
