/*
 * Enters delete mode and turns off edit mode and its highlight, so Delete's label goes white and
 * Edit's grey until Yes or Cancel runs.
 */
package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class DeleteClickAction(
    private val deleteActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val editActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val editActivatedColor: Ref.ObjectRef<MutableState<Boolean>>
) : Function0<Unit> {
    override fun invoke() {
        deleteActivated.element.value = true
        editActivated.element.value = false
        editActivatedColor.element.value = false
    }
}
