package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * [CancelDeleteAction] — "Cancel" button inside the alert dialog.
 *
 * Sets the "yes" state to false and turns off `deleteActivated`.
 */
internal class CancelDeleteAction(
    private val deleteActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val alertYesState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // Setting false makes CancelLabel white and YesLabel grey, so Cancel shows as the chosen
        // button.
        alertYesState.value = false
        deleteActivated.element.value = false
    }
}
