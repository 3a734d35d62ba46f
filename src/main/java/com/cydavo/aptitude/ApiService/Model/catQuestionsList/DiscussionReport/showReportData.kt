/*
 * Pairs a numeric id with a report_reason text for reporting.
 */
package com.cydavo.aptitude.ApiService.Model.catQuestionsList.DiscussionReport

data class showReportData(
    val id: Int,
    val report_reason: String
)
