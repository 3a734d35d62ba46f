package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class NameInputHandler(
    private val namevalue: MutableState<String>
) : Lambda<Unit>(1), (String) -> Unit {
    /**
     * Each edit is stored unchanged, with no trimming or length limit.
     */
    override fun invoke(p1: String) {
        namevalue.value = p1
    }
}
