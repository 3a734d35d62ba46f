/*
 * Click handler that stores the chosen question's id, text and index in Constriant, then starts
 * the share panel animation.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.animation.core.MutableTransitionState

import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import com.cydavo.aptitude.Utils.Constriant

class ShareQuestion(
    private val item: QuestionsTable,
    private val index: Int,
    private val shareAnimation: MutableTransitionState<Boolean>
) : () -> Unit {

    override fun invoke() {
        Constriant.questionId = item.id
        // The text is looked up in the view model by id, so questionId must be set first.
        Constriant.question = Constriant.questionvmObj.getQues(Constriant.questionId).question
        Constriant.quesIndex = index
        shareAnimation.targetState = true
    }
}
