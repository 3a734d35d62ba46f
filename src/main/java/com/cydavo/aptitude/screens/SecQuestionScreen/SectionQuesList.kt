/*
 * Supplies the LazyColumn content builder for the section-question screen. It forwards the
 * screen's shared edit, delete, page, notes and colour state to SectionQuesItem. Refs and
 * MutableStates are passed rather than plain values. This way the item and the button actions,
 * such as StartEditAction and ConfirmDeleteAction, read and write the same state objects.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import kotlin.jvm.internal.Ref

/**
 * [SectionQuesList] — the `LazyListScope.() -> Unit` builder lambda that adds
 * a single [item] to the LazyColumn.
 */
internal class SectionQuesList(
    private val editNote: Ref.ObjectRef<MutableState<Int>>,
    private val deleteActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val editActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val splitArrays: Ref.ObjectRef<List<List<QuestionsTable>>>,
    private val pageActivated: MutableState<Int>,
    private val workSpaceNotes: Ref.ObjectRef<MutableState<String>>,
    private val notes: Ref.ObjectRef<String>,
    private val editActivatedColor: Ref.ObjectRef<MutableState<Boolean>>,
) : (LazyListScope) -> Unit {

    /** Builds a single [item] holding the section content. */
    override fun invoke(lazyColumn: LazyListScope) {
        // Exactly one item is emitted, however many pages or questions splitArrays holds.
        lazyColumn.item {
            // A fresh SectionQuesItem is built when this item composes and is invoked at once with
            // the item's scope as its argument.
            SectionQuesItem(
                editNote = editNote,
                deleteActivated = deleteActivated,
                editActivated = editActivated,
                splitArrays = splitArrays,
                pageActivated = pageActivated,
                workSpaceNotes = workSpaceNotes,
                notes = notes,
                editActivatedColor = editActivatedColor,
            )(this)
        }
    }
}
