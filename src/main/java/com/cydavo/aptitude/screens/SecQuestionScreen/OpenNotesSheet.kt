/*
 * Click handler that opens the notes sheet for one question and picks the note editor mode. The
 * choice depends on whether that question already has workspace notes. It stores the index in
 * Constriant, turns the calculator off and leaves editing off. The question is found in
 * splitArrays by the current page and the index, and its notes are read through the questions view
 * model.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.runtime.MutableState

import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import com.cydavo.aptitude.Utils.Constriant

import kotlin.jvm.internal.Ref

class OpenNotesSheet(
    private val index: Int,
    private val calcActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val splitArrays: Ref.ObjectRef<List<List<QuestionsTable>>>,
    private val pageActivated: MutableState<Int>,
    private val editNote: Ref.ObjectRef<MutableState<Int>>,
    private val workSpaceNotes: Ref.ObjectRef<MutableState<String>>,
    private val editActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val notesBottomSheetState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        Constriant.quesIndex = index
        notesBottomSheetState.value = true
        calcActivated.element.value = false
        // Saved notes select mode 2, and empty notes select mode 1 and clear the text field. The
        // page and index must both be in range, or the lookup throws.
        if(Constriant.questionvmObj.checkApiUpdate(Constriant.catId, Constriant.subCatId, Constriant.sectionId, splitArrays.element[pageActivated.value][Constriant.quesIndex].id).workSpaceNotes.isNotEmpty()) editNote.element.value = 2
        if(Constriant.questionvmObj.checkApiUpdate(Constriant.catId, Constriant.subCatId, Constriant.sectionId, splitArrays.element[pageActivated.value][Constriant.quesIndex].id).workSpaceNotes.isEmpty()) {
            editNote.element.value = 1
            workSpaceNotes.element.value = ""
        }
        editActivated.element.value = false
    }
}
