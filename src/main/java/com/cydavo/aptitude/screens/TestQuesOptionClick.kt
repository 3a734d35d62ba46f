/*
 * Handles a click on one answer option: it records that option's text as the user's answer to the
 * current question through the shared question view model, marks the answer correct or wrong, then
 * copies the stored answer into selectedOption.
 */
package com.cydavo.aptitude.screens

import androidx.compose.runtime.MutableState
import com.cydavo.aptitude.Utils.Constriant

internal class TestQuesOptionClick(
    private val optionIndex: Int,
    private val quesIndex: MutableState<Int>,
    private val selectedOption: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val questionvm = Constriant.questionvmObj
        // The question is looked up in quesSelectRandom by the current quesIndex, and its
        // sectionId and id key every view model call below.
        val ansid = quesSelectRandom[quesIndex.value]
        val quesid = quesSelectRandom[quesIndex.value]
        val userAnsr: String = quesOptionsList[optionIndex]

        questionvm.userAnswerUpdate(userAnsr, ansid.sectionId, quesid.id)
        println("answer check onclick ${questionvm.quesSelect(ansid.sectionId, quesid.id).answer}")
        if (questionvm.quesSelect(ansid.sectionId, quesid.id).userAnswer == questionvm.quesSelect(
                ansid.sectionId, quesid.id
            ).answer
        ) {
            questionvm.CorrectUpdate(true, ansid.sectionId, quesid.id)
            questionvm.WrongUpdate(false, ansid.sectionId, quesid.id)
        } else {
            questionvm.CorrectUpdate(false, ansid.sectionId, quesid.id)
            questionvm.WrongUpdate(true, ansid.sectionId, quesid.id)
        }
        selectedOption.value = questionvm.quesSelect(ansid.sectionId, quesid.id).userAnswer
    }
}
