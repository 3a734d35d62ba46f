/*
 * Enters edit mode for the current question's note, leaves delete mode and loads the stored note
 * text into the shared text-box state.
 */
package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState
import com.cydavo.aptitude.Utils.Constriant
import kotlin.jvm.internal.Ref

internal class EditClickAction(
    private val editActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val deleteActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val editNote: Ref.ObjectRef<MutableState<Int>>,
    private val workSpaceNotes: Ref.ObjectRef<MutableState<String>>,
    private val quesIndex: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        editActivated.element.value = true
        deleteActivated.element.value = false
        // 0 marks the note as untouched; typing sets 1 and saving sets 2.
        editNote.element.value = 0
        // editActivated was just set true, so the stored text is always loaded here.
        workSpaceNotes.element.value = if (editActivated.element.value) Constriant.questionvmObj.checkApiUpdate(
            Constriant.catId,
            Constriant.subCatId,
            Constriant.sectionId,
            quesSelectRandom[quesIndex.value].id
        ).workSpaceNotes else ""
    }
}
