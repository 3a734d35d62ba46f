package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.runtime.MutableState
import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import com.cydavo.aptitude.Utils.Constriant
import kotlin.jvm.internal.Ref

/**
 * [ConfirmDeleteAction] — "Yes" button lambda.
 *
 * Clears the current question's workspace notes, resets `editNote`,
 * reloads the notes text and turns off delete mode.
 */
internal class ConfirmDeleteAction(
    private val splitArrays: Ref.ObjectRef<List<List<QuestionsTable>>>,
    private val pageActivated: MutableState<Int>,
    private val editNote: Ref.ObjectRef<MutableState<Int>>,
    private val workSpaceNotes: Ref.ObjectRef<MutableState<String>>,
    private val editActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val deleteActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val alertYesState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // Set first so the Yes label turns white and Cancel grey.
        alertYesState.value = true

        // Clear notes in DB
        Constriant.questionvmObj.notesUpdate(
            "",
            Constriant.catId, Constriant.subCatId,
            Constriant.sectionId,
            splitArrays.element[pageActivated.value][Constriant.quesIndex].id,
        )

        // Reset to 0 after the notes are cleared, matching StartEditAction.
        editNote.element.value = 0

        // Reload the stored notes while in edit mode; otherwise clear the text field
        workSpaceNotes.element.value = if (editActivated.element.value) {
            // Same page and quesIndex lookup as the notesUpdate call above. Both indexes must be
            // in range, or the call throws.
            Constriant.questionvmObj.checkApiUpdate(
                Constriant.catId, Constriant.subCatId,
                Constriant.sectionId,
                splitArrays.element[pageActivated.value][Constriant.quesIndex].id,
            ).workSpaceNotes
        } else ""

        // Delete mode is switched off only after the notes are cleared and the text reset.
        deleteActivated.element.value = false
    }
}
