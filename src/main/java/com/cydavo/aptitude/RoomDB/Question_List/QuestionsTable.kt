package com.cydavo.aptitude.RoomDB.Question_List

import androidx.room.Entity

/**
 * Room stores each property as a column, and a row is identified by the triple of id, category_id
 * and sub_category_name rather than by pid, so the same id can appear once under each category and
 * sub-category pair, e.g. id 3 in categories 1 and 2.
 */
@Entity(tableName = "QuestionsTable",  primaryKeys = ["id","category_id","sub_category_name"])
data class QuestionsTable(
    val pid: Int,
    val answer: String,
    val direction_to_solve: String,
    val explanation: String,
    val id: Int,
    val category_id: Int,
    val sub_category_id: Int,
    val sub_category_name: String,
    val section_id: Int,
    val option_1: String,
    val option_2: String,
    val option_3: String,
    val option_4: String,
    val option_5: String,
    val option_6: String,
    val option_count: String,
    val option_type: String,
    val question: String,
    val questionType: String,
    val sectionId: Int,
    val correct:Boolean,
    val wrong:Boolean,
    val skip:Boolean,
    val userAnswer:String,
    val workSpaceNotes: String,
    val pinned:Boolean,
    val timeStamp:Long,
    val quesRepeat:Int
)
