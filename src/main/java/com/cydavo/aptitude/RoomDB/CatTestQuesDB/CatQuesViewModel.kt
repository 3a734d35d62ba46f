/*
 * Gives screens one object for reading and updating question rows. It gets the DAO from
 * DatabaseBuild using the application context, wraps it in a CatQuesRepository, and each method
 * passes straight through to that repository. The per-question answer updates match on both pid
 * and id, while quesSelectByCatID filters on the separate catId column.
 */
package com.cydavo.aptitude.RoomDB.CatTestQuesDB

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.cydavo.aptitude.RoomDB.DatabaseBuild

class CatQuesViewModel(App: Application) : AndroidViewModel(App) {

    val instance = DatabaseBuild.getInstance(App).CatQuesDao()
    val repObj = CatQuesRepository(instance)

    fun question_insert(insert: ArrayList<CatQuestionTable>) {
        repObj.question_insert(insert)
    }

    fun question_update(quesdb: CatQuestionTable) {
        repObj.question_update(quesdb)
    }

    fun quesSelect(catID: Int):CatQuestionTable {
       return repObj.quesSelect(catID)
    }

    fun quescheck(quesId: Int):Boolean {
       return repObj.quescheck(quesId)
    }

    fun quesSelectByCatID(catID: Int):List<CatQuestionTable> {
        return repObj.quesSelectByCatID(catID)
    }

    fun userAnswerUpdate(userAnswer: String,catID: Int, quesId: Int){
        repObj.userAnswerUpdate(userAnswer,catID,quesId)
    }
    fun quesbyCatIdQuesId(catID: Int, quesId: Int):CatQuestionTable {
        return repObj.quesbyCatIdQuesId(catID,quesId)
    }

    /**
     * Sets correct and clears wrong and skip in the same statement, so a row never keeps both
     * flags from an earlier answer.
     */
    fun CorrectUpdate(correct: Boolean,catID:Int,quesId: Int){
        repObj.CorrectUpdate(correct,catID,quesId)
    }

    fun WrongUpdate(wrong: Boolean,catID:Int,quesId: Int){
        repObj.WrongUpdate(wrong,catID,quesId)
    }
    /**
     * The query has no WHERE clause, so this overwrites the answer state of every row in qst,
     * across all pid values.
     */
    fun CatAllInitialUpdate(userAnswer: String,correct:Boolean,wrong:Boolean,skip:Boolean){
        repObj.CatAllInitialUpdate(userAnswer,correct,wrong,skip)
    }
    fun correctCount(catID:Int):List<CatQuestionTable> {
        return repObj.correctCount(catID)
    }
    fun wrongCount(catID:Int):List<CatQuestionTable> {
        return repObj.wrongCount(catID)
    }

}
