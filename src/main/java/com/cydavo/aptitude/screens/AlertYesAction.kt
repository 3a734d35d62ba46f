/*
 * Confirms deleting the current question's note: stores an empty note through the shared view
 * model, resets the edit marker, refills the text box and leaves delete mode.
 */
package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState
import com.cydavo.aptitude.Utils.Constriant
import kotlin.jvm.internal.Ref

internal class AlertYesAction(
    private val quesIndex: MutableState<Int>,
    private val editNote: Ref.ObjectRef<MutableState<Int>>,
    private val workSpaceNotes: Ref.ObjectRef<MutableState<String>>,
    private val editActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val deleteActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val alertYesDelegate: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        alertYesDelegate.value = true
        // Saving an empty string is how the note is erased; the question is the entry of
        // quesSelectRandom at quesIndex.
        Constriant.questionvmObj.notesUpdate(
            "",
            Constriant.catId,
            Constriant.subCatId,
            Constriant.sectionId,
            quesSelectRandom[quesIndex.value].id
        )
        editNote.element.value = 0
        // Reloads the stored note only while edit mode is on; otherwise the box is emptied.
        workSpaceNotes.element.value = if (editActivated.element.value) Constriant.questionvmObj.checkApiUpdate(
            Constriant.catId,
            Constriant.subCatId,
            Constriant.sectionId,
            quesSelectRandom[quesIndex.value].id
        ).workSpaceNotes else ""
        deleteActivated.element.value = false
    }
}
