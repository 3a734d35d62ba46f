/*
 * A callback that copies each reported connectivity value into a Compose state holder, so readers
 * of that state recompose.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.runtime.MutableState

private class NetworkStatusListener(private val networkStatus: MutableState<Boolean>) :
    (Boolean) -> Unit {
    override operator fun invoke(connected: Boolean) {
        networkStatus.value = connected
    }
}
