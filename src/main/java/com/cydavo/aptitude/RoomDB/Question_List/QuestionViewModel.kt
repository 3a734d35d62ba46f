/*
 * AndroidViewModel that gives screens access to the questions table, through a QuestionRepository
 * wrapped around the DAO from DatabaseBuild. Each method forwards to the repository with identical
 * arguments and returns its result directly. There is no LiveData, Flow or coroutine scope here,
 * so every query and update blocks the calling thread. Because a ViewModel outlives configuration
 * changes, this repository and DAO survive them too.
 */
package com.cydavo.aptitude.RoomDB.Question_List

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.cydavo.aptitude.RoomDB.DatabaseBuild

class QuestionViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * The Application from the constructor is used to reach the database, so the DAO is not tied
     * to an Activity context.
     */
    val instance = DatabaseBuild.getInstance(app).QuestionDao()
    /**
     * Created once per ViewModel at construction; every method below goes through it.
     */
    val repObj = QuestionRepository(instance)

    fun question_insert(insert: QuestionsTable) {
        repObj.question_insert(insert)
    }

    fun question_update(quesdb: QuestionsTable) {
        repObj.question_update(quesdb)
    }

    fun quesCheck(sectionId: Int): List<QuestionsTable> {
        return repObj.quesCheck(sectionId)
    }

    fun quesCheckrand(sectionId: Int): List<QuestionsTable> {
        return repObj.quesCheckrand(sectionId)
    }

    fun quesSelect(sectionId: Int,quesId:Int): QuestionsTable{
        return repObj.quesSelect(sectionId,quesId)
    }

    fun userAnswerUpdate(userAnswer:String,sectionId: Int,quesId:Int){
        return repObj.userAnswerUpdate(userAnswer,sectionId,quesId)
    }

    fun CorrectUpdate(correct:Boolean,sectionId: Int,quesId:Int){
        return repObj.CorrectUpdate(correct,sectionId,quesId)
    }

    fun WrongUpdate(wrong:Boolean,sectionId: Int,quesId:Int){
        return repObj.WrongUpdate(wrong,sectionId,quesId)
    }

    /**
     * This clears the answer and the correct, wrong and skip flags for every question in the
     * table, not just one section.
     */
    fun AllInitialUpdate(){
        return repObj.AllInitialUpdate()
    }

    fun correctCount(sectionId: Int): List<QuestionsTable> {
        return repObj.correctCount(sectionId)
    }

    fun wrongCount(sectionId: Int): List<QuestionsTable>{
        return repObj.wrongCount(sectionId)
    }

    fun checkByCatSubcatsec(catId: Int, subCatID: Int,sectionId: Int,quesId:Int) : Boolean {
        return repObj.checkByCatSubcatsec(catId,subCatID,sectionId,quesId)
    }

    fun quesPerPage(sectionId: Int,pid:Int): List<QuestionsTable> {
        return repObj.quesPerPage(sectionId,pid)
    }

    fun checkApiUpdate(catId: Int, subCatID: Int,sectionId: Int,quesId:Int): QuestionsTable {
        return repObj.checkApiUpdate(catId,subCatID, sectionId, quesId)
    }

    fun notesUpdate(workspacenotes: String,catId: Int, subCatID: Int, sectionId: Int, quesId: Int) {
        return repObj.notesUpdate(workspacenotes,catId,subCatID, sectionId, quesId)
    }

    fun updateQuesPin(pin:Boolean,catId: Int, subCatID: Int,sectionId: Int,quesId: Int) {
        return repObj.updateQuesPin(pin,catId, subCatID, sectionId, quesId)
    }

    fun getPinnedQues():List<QuestionsTable> {
        return repObj.getPinnedQues()
    }


    /**
     * Returns pinned rows whose subcat_name contains keyword; an empty keyword matches every
     * pinned row with a non-null subcat_name.
     */
    fun pinnedSubCatSearch(keyword: String):List<QuestionsTable> {
        return repObj.pinnedSubCatSearch(keyword)
    }

    fun getQues(quesId: Int):QuestionsTable {
        return repObj.getQues(quesId)
    }

    fun updateTime(time: Long, catId:Int, subCatID:Int, sectionId: Int,quesId: Int) {
        return repObj.updateTime(time, catId, subCatID, sectionId, quesId)
    }

    fun repeatUpdate(repeatQues: Int, catId:Int, subCatID:Int, sectionId: Int ,quesId: Int) {
        return repObj.repeatUpdate(repeatQues, catId, subCatID, sectionId, quesId)
    }

    /**
     * Sets repeat_queAns for the whole category, subcategory and section at once, unlike
     * repeatUpdate, which targets a single question.
     */
    fun initialRepeatQues(repeatQues: Int, catId:Int, subCatID:Int, sectionId: Int) {
        return repObj.initialRepeatQues(repeatQues, catId, subCatID, sectionId)
    }
}
