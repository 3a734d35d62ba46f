/*
 * Carries only result and message strings, with no payload list.
 */
package com.cydavo.aptitude.ApiService.Model.catQuestionsList

data class PostReportModel(
    val message: String,
    val result: String
)
