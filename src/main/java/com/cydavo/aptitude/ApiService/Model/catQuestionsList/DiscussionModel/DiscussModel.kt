/*
 * Wraps a list of DiscussData entries with message and result strings.
 */
package com.cydavo.aptitude.ApiService.Model.catQuestionsList.DiscussionModel

data class DiscussModel(
    val data: List<DiscussData>,
    val message: String,
    val result: String
)
