/*
 * Carries a message and result string pair for adding a discussion comment.
 */
package com.cydavo.aptitude.ApiService.Model.catQuestionsList.AddCommentDiscussion

data class AddCommentModel(
    val message: String,
    val result: String
)
