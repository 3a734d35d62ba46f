/*
 * Holds one question record: its text, answer, explanation, six fixed option slots and category,
 * section and sub-category ids.
 */
package com.cydavo.aptitude.ApiService.Model.SearchHomeScreen.IndividualQues

/**
 * Every field is non-null, and option_count stays a String that nothing here parses.
 */
data class IndividualQuesData(
    val answer: String,
    val category_id: Int,
    val direction_to_solve: String,
    val explanation: String,
    val id: Int,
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
    val section_id: Int,
    val sub_category_id: Int,
    val sub_category_name: String

)
