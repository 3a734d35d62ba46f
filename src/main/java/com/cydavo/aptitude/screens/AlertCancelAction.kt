/*
 * Dismisses the delete confirmation without deleting: clears the Yes highlight, so Cancel's label
 * turns white, then leaves delete mode.
 */
package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class AlertCancelAction(
    private val deleteActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val alertYesDelegate: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        alertYesDelegate.value = false
        deleteActivated.element.value = false
    }
}
