/*
 * Wraps a list of showReportData entries with message and result strings.
 */
package com.cydavo.aptitude.ApiService.Model.catQuestionsList.DiscussionReport

data class showReportModel(
    val data: List<showReportData>,
    val message: String,
    val result: String
)
