/*
 * Room data-access interface for the questions table, underneath QuestionRepository and
 * QuestionViewModel. Most queries find a row by section_id and ques_id. The notes, pin, time and
 * repeat writes also match catid and subcat_id. The answer state of a question is kept in the
 * user_answer, correct, wrong and skip columns: each is set per question and AllInitialUpdate
 * clears them together. No method is a suspend function, so each runs on the caller's thread.
 */
package com.cydavo.aptitude.RoomDB.Question_List

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface QuestionDao {

    /**
     * REPLACE deletes a clashing row and writes the new one, so the stored answer, notes and pin
     * become whatever the new object holds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun question_insert(insert : QuestionsTable)

    @Update
    fun question_update(quesdb: QuestionsTable)

    @Query("select * from questions where section_id =:sectionId order by ques_id ASC")
    fun quesCheck(sectionId: Int): List<QuestionsTable>

    /**
     * RANDOM() reorders on each call, so repeated calls for one section normally return different
     * sequences.
     */
    @Query("select * from questions where section_id =:sectionId ORDER BY RANDOM()")
    fun quesCheckrand(sectionId: Int): List<QuestionsTable>

    @Query("select * from questions where section_id =:sectionId and ques_id =:quesId ")
    fun quesSelect(sectionId: Int,quesId:Int): QuestionsTable

    @Query("update questions set user_answer =:userAnswer where section_id =:sectionId and ques_id =:quesId")
    fun userAnswerUpdate(userAnswer:String,sectionId: Int,quesId:Int)

    @Query("update questions set correct =:correct where section_id =:sectionId and ques_id =:quesId")
    fun CorrectUpdate(correct:Boolean,sectionId: Int,quesId:Int)

    @Query("update questions set wrong =:wrong where section_id =:sectionId and ques_id =:quesId")
    fun WrongUpdate(wrong:Boolean,sectionId: Int,quesId:Int)

    /**
     * There is no WHERE clause, so the reset touches every row in the table, across all sections.
     */
    @Query("update questions set user_answer = :userAnswer, correct = :correct,wrong = :wrong,skip = :skip")
    fun AllInitialUpdate(userAnswer:String, correct:Boolean, wrong:Boolean, skip:Boolean)

    /**
     * Room stores Boolean as 0 or 1, so `= 1` matches rows flagged true; whole rows are returned
     * and the count is the list size.
     */
    @Query("select * from questions where section_id =:sectionId and correct = 1")
    fun correctCount(sectionId: Int): List<QuestionsTable>

    @Query("select * from questions where section_id =:sectionId and wrong = 1")
    fun wrongCount(sectionId: Int): List<QuestionsTable>

    @Query("update questions set skip =:skip where section_id =:sectionId and ques_id =:quesId")
    fun SkipUpdate(skip:Boolean,sectionId: Int,quesId:Int)

    /**
     * EXISTS yields 1 or 0, which Room maps to true or false, so presence is checked without
     * loading the row.
     */
    @Query("select EXISTS(select * from questions where catid =:catId and subcat_id =:subCatID and section_id =:sectionId and ques_id =:quesId)")
    fun checkByCatSubcatsec(catId: Int, subCatID: Int,sectionId: Int,quesId: Int):Boolean

    @Query("select * from questions where section_id =:sectionId and ques_id =:pid limit 1")
    fun quesPerPage(sectionId: Int, pid: Int): List<QuestionsTable>

    @Query("select * from questions where catid =:catId and subcat_id =:subCatID and section_id =:sectionId and ques_id =:quesId limit 1")
    fun checkApiUpdate(catId: Int, subCatID: Int,sectionId: Int,quesId: Int): QuestionsTable

    @Query("update questions set notes = :workspacenotes where catid =:catId and subcat_id =:subCatID and section_id =:sectionId and ques_id =:quesId")
    fun notesUpdate(workspacenotes: String?,catId: Int, subCatID: Int,sectionId: Int,quesId: Int)

    @Query("update questions set pin = :pin where catid =:catId and subcat_id =:subCatID and section_id =:sectionId and ques_id =:quesId")
    fun updateQuesPin(pin:Boolean,catId: Int, subCatID: Int,sectionId: Int,quesId: Int)

    @Query("select * from questions where pin = 1")
    fun getPinnedQues(): List<QuestionsTable>

    /**
     * The keyword is wrapped in % wildcards, so it matches anywhere in subcat_name. A % or _ typed
     * in the keyword also acts as a wildcard.
     */
    @Query("select * from questions where pin = 1 and subcat_name LIKE '%' || :keyword || '%'")
    fun pinnedSubCatSearch(keyword: String): List<QuestionsTable>

    /**
     * This matches on ques_id alone, so if sections share an id, limit 1 returns one of them in no
     * defined order.
     */
    @Query("select * from questions where ques_id = :quesId limit 1")
    fun getQues(quesId: Int): QuestionsTable

    @Query("update questions set ques_time = :time where section_id = :sectionId and subcat_id = :subCatID and catid = :catId and ques_id = :quesId")
    fun updateTime(time: Long, catId:Int, subCatID:Int, sectionId: Int,quesId: Int)

    @Query("update questions set repeat_queAns = :repeatQues where section_id = :sectionId and subcat_id = :subCatID and catid = :catId and ques_id = :quesId")
    fun repeatUpdate(repeatQues: Int, catId:Int, subCatID:Int, sectionId: Int , quesId: Int)

    /**
     * This writes the same column as repeatUpdate but without ques_id, so every question of that
     * category, subcategory and section gets the value.
     */
    @Query("update questions set repeat_queAns = :repeatQues where subcat_id = :subCatID and section_id = :sectionId and catid = :catId")
    fun initialRepeatQues(repeatQues: Int, catId:Int, subCatID:Int, sectionId: Int)

}
