/*
 * Wraps a list of question records with message and result strings.
 */
package com.cydavo.aptitude.ApiService.Model.SearchHomeScreen.IndividualQues

data class IndividualQuesModel(
    val data: List<IndividualQuesData>,
    val message: String,
    val result: String
)
