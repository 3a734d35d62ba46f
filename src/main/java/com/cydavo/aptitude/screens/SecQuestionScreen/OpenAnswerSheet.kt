/*
 * Click handler that shows the answer sheet and stores this question's list index and id in shared
 * Constriant fields.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.runtime.MutableState

import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import com.cydavo.aptitude.Utils.Constriant

class OpenAnswerSheet(
    private val index: Int,
    private val item: QuestionsTable,
    private val answerBottomSheetState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        answerBottomSheetState.value = true
        Constriant.quesIndex = index
        Constriant.questionId = item.id
    }
}
