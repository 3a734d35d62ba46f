/*
 * Holds one question record: its text, up to six option strings, the answer and explanation, and
 * its category, sub-category and section ids.
 */
package com.cydavo.aptitude.ApiService.Model.QuestionList

/**
 * All fields are non-null, and option_count is a String, so a numeric count must be parsed first.
 */
data class QuestionListData(
    val answer: String,
    val direction_to_solve: String,
    val explanation: String,
    val id: Int,
    val category_id:Int,
    val sub_category_id:Int,
    val sub_category_name:String,
    val section_id:Int,
    val option_1: String,
    val option_2: String,
    val option_3: String,
    val option_4: String,
    val option_5: String,
    val option_6: String,
    val option_count: String,
    val option_type: String,
    val question: String,
    val questionType: String
)
