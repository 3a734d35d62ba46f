package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class DismissAppExitAction(
    private val appExit: Ref.ObjectRef<MutableState<Boolean>>
) : () -> Unit {
    /**
     * Reads appExit.element at call time, so a reassigned state is still reached.
     */
    override fun invoke() {
        appExit.element.value = false
    }
}
