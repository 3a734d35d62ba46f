package com.cydavo.aptitude.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * Puts a single list item holding the notes editor TestQuesNotesItem. The holders are handed on as they are, so
 * whatever the item writes into them is seen by every other holder of the same references.
 */
internal class TestQuesContentLazyItems(private val editNote: Ref.ObjectRef<MutableState<Int>>,
                                        private val deleteActivated: Ref.ObjectRef<MutableState<Boolean>>,
                                        private val editActivated: Ref.ObjectRef<MutableState<Boolean>>,
                                        private val quesIndex: MutableState<Int>,
                                        private val workSpaceNotes: Ref.ObjectRef<MutableState<String>>,
                                        private val notes: Ref.ObjectRef<String>,
                                        private val editActivatedColor: Ref.ObjectRef<MutableState<Boolean>>) :
    Function1<LazyListScope, Unit> {

    override fun invoke(listScope: LazyListScope) {
        // Only one item is added, so the whole question content scrolls as one list entry.
        listScope.item {
            with(TestQuesNotesItem(
                editNote,
                deleteActivated,
                editActivated,
                quesIndex,
                workSpaceNotes,
                notes,
                editActivatedColor)) { TestQuesContentItemList() }
        }
    }
}
