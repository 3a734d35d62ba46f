/*
 * Runs on each text change in the notes box: stores the new text and sets the edit marker to 1,
 * typed but not yet saved.
 */
package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class WorkSpaceNotesChangeHandler(
    private val workSpaceNotes: Ref.ObjectRef<MutableState<String>>,
    private val editNote: Ref.ObjectRef<MutableState<Int>>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        workSpaceNotes.element.value = it
        editNote.element.value = 1
    }
}
