/*
 * Wraps a list of question records with result and message strings.
 */
package com.cydavo.aptitude.ApiService.Model.catQuestionsList

data class CatTestQuesModel(
    val `data`: List<CatTestQuesData>,
    val message: String,
    val result: String
)
