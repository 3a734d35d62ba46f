package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class MailIdInputHandler(
    private val mailIDvalue: MutableState<String>
) : Lambda<Unit>(1), (String) -> Unit {
    /**
     * The input is stored as typed, and no address format check is made.
     */
    override fun invoke(p1: String) {
        mailIDvalue.value = p1
    }
}
