/*
 * One discussion entry: comment text, poster name, email, id, integer created_at.
 */
package com.cydavo.aptitude.ApiService.Model.catQuestionsList.DiscussionModel

data class DiscussData(
    val comment: String,
    val created_at: Int,
    val email: String,
    val id: Int,
    val name: String
)
