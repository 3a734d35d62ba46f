package com.cydavo.aptitude.RoomDB.CatTestQuesDB

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * The table is "qst", keyed by id. Inserting replaces any row with the same id, including its
 * saved answer and flags. CorrectUpdate and WrongUpdate clear the other two flags, so a row holds
 * one outcome at a time. CatAllInitialUpdate has no WHERE clause, so it resets every row in every
 * category. The count queries return rows; the count is the list size.
 */
@Dao
interface CatQuesDao {

//    question_insert
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun question_insert(insert : ArrayList<CatQuestionTable>)

//    question_update
    @Update
    fun question_update(quesdb : CatQuestionTable)

//    question on ques id
    @Query("SELECT * FROM qst WHERE id=:catID")
    fun quesSelect(catID: Int): CatQuestionTable

//    question exists check on ques id
    @Query("SELECT * FROM qst WHERE id=:quesId")
    fun quescheck(quesId: Int): Boolean

//    question on cat id
    @Query("SELECT * FROM qst WHERE catId=:catID")
    fun quesSelectByCatID(catID: Int): List<CatQuestionTable>


    // user Answer update
    @Query("UPDATE qst SET userAnswer=:userAnswer WHERE pid=:catID AND id = :quesId")
    fun userAnswerUpdate(userAnswer: String,catID: Int, quesId: Int)


    // question on cat id & ques id
    @Query("SELECT * FROM qst WHERE pid=:catID AND id=:quesId")
    fun quesbyCatIdQuesId(catID: Int,quesId: Int): CatQuestionTable


    // cat correct update
    @Query("UPDATE qst SET correct=:correct, wrong=0 ,skip=0 WHERE pid=:catID AND id = :quesId")
    fun CorrectUpdate(correct: Boolean,catID:Int,quesId: Int)

    // cat wrong update
    @Query("UPDATE qst SET wrong=:wrong,correct=0,skip=0 WHERE pid=:catID AND id = :quesId")
    fun WrongUpdate(wrong: Boolean,catID:Int,quesId: Int)

    // reset answer state of all questions
    @Query("UPDATE qst SET userAnswer=:userAnswer, correct=:correct, wrong=:wrong ,skip=:skip")
    fun CatAllInitialUpdate(userAnswer: String,correct:Boolean,wrong:Boolean,skip:Boolean)

    // cat total Correct
    @Query("SELECT * FROM qst WHERE pid=:catID AND correct=1")
    fun correctCount(catID:Int): List<CatQuestionTable>

    // cat total Wrong
    @Query("SELECT * FROM qst WHERE pid=:catID AND wrong=1")
    fun wrongCount(catID:Int): List<CatQuestionTable>

}
