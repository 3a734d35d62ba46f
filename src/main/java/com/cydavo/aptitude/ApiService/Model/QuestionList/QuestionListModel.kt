/*
 * Wraps a list of question records with message, result and total strings.
 */
package com.cydavo.aptitude.ApiService.Model.QuestionList

data class QuestionListModel(
    val data: List<QuestionListData>,
    val message: String,
    val result: String,
    val total: String
)
