package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.runtime.MutableState
import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import com.cydavo.aptitude.Utils.Constriant
import kotlin.jvm.internal.Ref

/**
 * [StartEditAction] — the "Edit" button lambda.
 *
 * Starts editing the workspace notes:
 * 1. Marks `editActivated` as true.
 * 2. Turns off `deleteActivated`.
 * 3. Resets `editNote` to 0.
 * 4. Loads the saved notes of the current question while edit mode is on,
 *    otherwise clears the text.
 */
internal class StartEditAction(
    private val editActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val deleteActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val editNote: Ref.ObjectRef<MutableState<Int>>,
    private val workSpaceNotes: Ref.ObjectRef<MutableState<String>>,
    private val splitArrays: Ref.ObjectRef<List<List<QuestionsTable>>>,
    private val pageActivated: MutableState<Int>,
) : () -> Unit {

    override fun invoke() {
        // Activate edit mode; deactivate delete mode
        editActivated.element.value = true
        // Edit and delete modes are kept exclusive, so starting an edit always switches delete
        // mode off.
        deleteActivated.element.value = false
        // editNote goes back to 0 each time editing starts, just as after a confirmed delete.
        editNote.element.value = 0

        // In edit mode: load the stored notes of the current question; otherwise clear the text field.
        workSpaceNotes.element.value = if (editActivated.element.value) {
            // Indexes splitArrays by the current page and Constriant.quesIndex. Both must be in
            // range, or this throws IndexOutOfBoundsException.
            Constriant.questionvmObj.checkApiUpdate(
                Constriant.catId, Constriant.subCatId,
                Constriant.sectionId,
                splitArrays.element[pageActivated.value][Constriant.quesIndex].id,
            ).workSpaceNotes
        } else ""
    }
}
