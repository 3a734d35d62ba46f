/*
 * Wraps PinnedWorkspaceNote as a callback on LazyListScope, so code that builds the list can add
 * the note just by invoking this object on its list scope. The constructor only stores the
 * caller's values. Each call to invoke adds one item, and that item builds a PinnedWorkspaceNote
 * from them.
 */
package com.cydavo.aptitude.screens

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState

import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable


/**
 * Adds the pinned question's workspace note to a lazy list. The states are the caller's, so the
 * item reads and writes the caller's state, not its own copy.
 */
@ExperimentalMaterialApi
class PinnedWorkspaceNoteItems(
    private val editNote: MutableState<Int>,
    private val deleteActivated: MutableState<Boolean>,
    private val editActivated: MutableState<Boolean>,
    private val quesObj: QuestionsTable,
    private val workSpaceNotes: MutableState<String>,
    private val notes: String,
    private val editActivatedColor: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {

    /**
     * Registers exactly one item per call, so invoking it twice on the same list adds the note
     * twice.
     */
    @ExperimentalAnimationApi
    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("UnrememberedMutableState")
    @ExperimentalFoundationApi
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            // A new PinnedWorkspaceNote is built each time the item composes, sharing the same
            // caller states. Its invoke then runs with the item scope as receiver.
            with(PinnedWorkspaceNote(
                editNote = editNote,
                deleteActivated = deleteActivated,
                editActivated = editActivated,
                quesObj = quesObj,
                workSpaceNotes = workSpaceNotes,
                notes = notes,
                editActivatedColor = editActivatedColor
            )) { this@item.invoke() }
        }
    }
}
