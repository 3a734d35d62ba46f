/*
 * Applies a pin update to the question identified by the Constriant ids and reloads the pinned
 * questions. It then narrows them to the current search text and closes the unpin alert.
 */
package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState
import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import com.cydavo.aptitude.Utils.Constriant

class UnpinAndRefresh(
    private val list: MutableState<List<QuestionsTable>>
) : () -> Unit {
    override fun invoke() {
        Constriant.questionvmObj.updateQuesPin(
            Constriant.pinned,
            Constriant.catId,
            Constriant.subCatId,
            Constriant.sectionId,
            Constriant.questionId
        )
        // Reloaded after the update so the changed question's pin state is reflected.
        list.value = Constriant.questionvmObj.getPinnedQues()
        // Keep only the pinned questions that match the current search text
        list.value = list.value.filter {
            it.question.contains(searchValue.value, ignoreCase = true)
        }
        Constriant.unpinAlertBox.value = false
    }
}
