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

import kotlin.jvm.internal.Ref

/**
 * Adds the pinned question to a lazy list. Every argument is a shared holder, so the item reads
 * and writes the caller's state, not its own copy.
 */
@ExperimentalMaterialApi
class PinnedQuesLazyColumnContent(
    private val editNote: Ref.ObjectRef<MutableState<Int>>,
    private val deleteActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val editActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val quesObj: Ref.ObjectRef<QuestionsTable>,
    private val workSpaceNotes: Ref.ObjectRef<MutableState<String>>,
    private val notes: Ref.ObjectRef<String>,
    private val editActivatedColor: Ref.ObjectRef<MutableState<Boolean>>
) : Function1<LazyListScope, Unit> {

    @ExperimentalAnimationApi
    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("UnrememberedMutableState")
    @ExperimentalFoundationApi
    override fun invoke(LazyColumn: LazyListScope) {
        // Adds exactly one item per call, so invoking this twice on one scope would show the
        // question twice.
        LazyColumn.item {
            PinnedQuesItemContent(
                editNote = editNote,
                deleteActivated = deleteActivated,
                editActivated = editActivated,
                quesObj = quesObj,
                workSpaceNotes = workSpaceNotes,
                notes = notes,
                editActivatedColor = editActivatedColor
            )
        }
    }
}
