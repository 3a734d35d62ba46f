/*
 * Forwards every call unchanged to the CatQuesDao it is given and hands back the DAO's result,
 * adding no caching or logic of its own. These are plain functions, so each query runs on the
 * caller's thread.
 */
package com.cydavo.aptitude.RoomDB.CatTestQuesDB

class CatQuesRepository(val DaoObj: CatQuesDao) {

    fun question_insert(insert: ArrayList<CatQuestionTable>) {
        DaoObj.question_insert(insert)
    }

    fun question_update(quesdb: CatQuestionTable) {
        DaoObj.question_update(quesdb)
    }

    /**
     * Looks up by the primary-key id column, not by category, despite the parameter name.
     */
    fun quesSelect(catID: Int):CatQuestionTable {
        return DaoObj.quesSelect(catID)
    }
    fun quescheck(quesId: Int):Boolean {
        return DaoObj.quescheck(quesId)
    }


    fun quesSelectByCatID(catID: Int):List<CatQuestionTable> {
        return DaoObj.quesSelectByCatID(catID)
    }

    fun userAnswerUpdate(userAnswer: String,catID: Int, quesId: Int){
        DaoObj.userAnswerUpdate(userAnswer,catID,quesId)
    }

    fun quesbyCatIdQuesId(catID: Int, quesId: Int):CatQuestionTable {
        return DaoObj.quesbyCatIdQuesId(catID,quesId)
    }
    fun CorrectUpdate(correct: Boolean,catID:Int,quesId: Int){
        DaoObj.CorrectUpdate(correct,catID,quesId)
    }
    fun WrongUpdate(wrong: Boolean,catID:Int,quesId: Int){
        DaoObj.WrongUpdate(wrong,catID,quesId)
    }

    fun CatAllInitialUpdate(userAnswer: String,correct:Boolean,wrong:Boolean,skip:Boolean){
        DaoObj.CatAllInitialUpdate(userAnswer,correct,wrong,skip)
    }
    /**
     * Returns the matching rows, not a number; a caller takes the list size as the count.
     */
    fun correctCount(catID:Int):List<CatQuestionTable> {
        return DaoObj.correctCount(catID)
    }
    fun wrongCount(catID:Int):List<CatQuestionTable> {
        return DaoObj.wrongCount(catID)
    }

}
