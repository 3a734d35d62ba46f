/*
 * Saves the text-box note for the current question through the shared view model, then leaves edit
 * and delete modes and turns Edit's label white again.
 */
package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState
import com.cydavo.aptitude.Utils.Constriant
import kotlin.jvm.internal.Ref

internal class SaveNotesAction(
    private val notes: Ref.ObjectRef<String>,
    private val workSpaceNotes: Ref.ObjectRef<MutableState<String>>,
    private val quesIndex: MutableState<Int>,
    private val editNote: Ref.ObjectRef<MutableState<Int>>,
    private val editActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val deleteActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val editActivatedColor: Ref.ObjectRef<MutableState<Boolean>>
) : Function0<Unit> {
    override fun invoke() {
        // Copies the box text into notes, so the caller's reference holds what was saved.
        notes.element = workSpaceNotes.element.value
        Constriant.questionvmObj.notesUpdate(
            notes.element,
            Constriant.catId,
            Constriant.subCatId,
            Constriant.sectionId,
            quesSelectRandom[quesIndex.value].id
        )
        // 2 marks the note as saved, following the 1 set on each keystroke.
        editNote.element.value = 2
        editActivated.element.value = false
        deleteActivated.element.value = false
        editActivatedColor.element.value = true
    }
}
