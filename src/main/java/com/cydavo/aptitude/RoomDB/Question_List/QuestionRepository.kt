/*
 * Pass-through layer that holds one QuestionDao and forwards each call with unchanged arguments,
 * returning the DAO's result. Nothing is cached or moved to another thread, so each method blocks
 * until the database call finishes. Only AllInitialUpdate and notesUpdate differ from the DAO's
 * signatures.
 */
package com.cydavo.aptitude.RoomDB.Question_List

/**
 * daoObj is public, so callers can reach the DAO directly and bypass these wrappers.
 */
class QuestionRepository( val daoObj: QuestionDao) {

    fun question_insert(insert : QuestionsTable) {
        daoObj.question_insert(insert)
    }

    fun question_update(quesdb: QuestionsTable){
        daoObj.question_update(quesdb)
    }

    fun quesCheck(sectionId: Int): List<QuestionsTable> {
        return daoObj.quesCheck(sectionId)
    }

    fun quesCheckrand(sectionId: Int): List<QuestionsTable> {
        return daoObj.quesCheckrand(sectionId)
    }

    fun quesSelect(sectionId: Int,quesId:Int): QuestionsTable {
        return daoObj.quesSelect(sectionId,quesId)
    }

    fun userAnswerUpdate(userAnswer:String,sectionId: Int,quesId:Int){
        // Update methods return Unit; the `return` only passes that through.
        return daoObj.userAnswerUpdate(userAnswer,sectionId,quesId)
    }

    fun CorrectUpdate(correct:Boolean,sectionId: Int,quesId:Int){
        return daoObj.CorrectUpdate(correct,sectionId,quesId)
    }

    fun WrongUpdate(wrong:Boolean,sectionId: Int,quesId:Int){
        return daoObj.WrongUpdate(wrong,sectionId,quesId)
    }

    /**
     * This fixes the reset values (an empty answer and all three flags false), which the DAO
     * writes to every row.
     */
    fun AllInitialUpdate(){
        return daoObj.AllInitialUpdate("",false, false, false)
    }

    fun correctCount(sectionId: Int): List<QuestionsTable> {
        return daoObj.correctCount(sectionId)
    }

    fun wrongCount(sectionId: Int): List<QuestionsTable> {
        return daoObj.wrongCount(sectionId)
    }

    fun checkByCatSubcatsec(catId: Int, subCatID: Int,sectionId: Int,quesId:Int) : Boolean {
        return daoObj.checkByCatSubcatsec(catId,subCatID,sectionId,quesId)
    }

    fun quesPerPage(sectionId: Int,pid:Int): List<QuestionsTable> {
        return daoObj.quesPerPage(sectionId,pid)
    }

    fun checkApiUpdate(catId: Int, subCatID: Int,sectionId: Int,quesId:Int): QuestionsTable {
        return daoObj.checkApiUpdate(catId,subCatID, sectionId, quesId)
    }

    /**
     * The parameter is a non-null String, narrowing the DAO's String?, so notes cannot be set to
     * null through this path.
     */
    fun notesUpdate(workspacenotes: String,catId: Int, subCatID: Int, sectionId: Int, quesId: Int) {
        return daoObj.notesUpdate(workspacenotes,catId,subCatID, sectionId, quesId)
    }

    fun updateQuesPin(pin:Boolean,catId: Int, subCatID: Int,sectionId: Int,quesId: Int) {
        return daoObj.updateQuesPin(pin,catId, subCatID, sectionId, quesId)
    }

    fun getPinnedQues():List<QuestionsTable> {
        return daoObj.getPinnedQues()
    }

    fun pinnedSubCatSearch(keyword: String):List<QuestionsTable> {
        return daoObj.pinnedSubCatSearch(keyword)
    }

    /**
     * The lookup uses ques_id alone, so with duplicate ids across sections the returned row's
     * section is not fixed.
     */
    fun getQues(quesId: Int):QuestionsTable {
        return daoObj.getQues(quesId)
    }

    fun updateTime(time: Long, catId:Int, subCatID:Int, sectionId: Int,quesId: Int) {
        return daoObj.updateTime(time, catId, subCatID, sectionId, quesId)
    }

    fun repeatUpdate(repeatQues: Int, catId:Int, subCatID:Int, sectionId: Int ,quesId: Int) {
        return daoObj.repeatUpdate(repeatQues, catId, subCatID, sectionId, quesId)
    }

    fun initialRepeatQues(repeatQues: Int, catId:Int, subCatID:Int, sectionId: Int) {
        return daoObj.initialRepeatQues(repeatQues, catId, subCatID, sectionId)
    }

}
