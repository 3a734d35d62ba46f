/*
 * Click handler that flips a question's pinned flag and saves it through the questions view model.
 * It then shows a toast and records a time for the question. The flag is a MutableState reached
 * through a Ref, so the toggle reaches the UI that holds it.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import android.content.Context

import androidx.compose.runtime.MutableState

import com.cydavo.aptitude.ToastMessage
import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import com.cydavo.aptitude.Utils.Constriant

import kotlin.jvm.internal.Ref

class TogglePin(
    private val index: Int,
    private val pinnedValue: Ref.ObjectRef<MutableState<Boolean>>,
    private val item: QuestionsTable,
    private val context: Context,
    private val currentTimeMillis: Long,
    private val clickCountState: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // Marks this row as the one last clicked.
        clickCountState.value = index
        pinnedValue.element.value = !pinnedValue.element.value
        Constriant.questionvmObj.updateQuesPin(
            pinnedValue.element.value,
            Constriant.catId,
            Constriant.subCatId,
            Constriant.sectionId,
            item.id
        )
        if (pinnedValue.element.value) {
            ToastMessage(context, "Pinned Successfully")
        } else {
            ToastMessage(context, "UnPinned Successfully")
        }
        // The time saved is the one given when this handler was built, not the moment of the
        // click.
        Constriant.questionvmObj.updateTime(
            currentTimeMillis, Constriant.catId, Constriant.subCatId, Constriant.sectionId, item.id
        )
    }
}
