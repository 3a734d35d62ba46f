/*
 * Holds one question as immutable values: six fixed option slots, answer, explanation and type
 * text.
 */
package com.cydavo.aptitude.ApiService.Model.catQuestionsList

/**
 * option_count is a String; parse it before numeric use.
 */
data class CatTestQuesData(
    val answer: String,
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
    val subcategory_name: String
)
