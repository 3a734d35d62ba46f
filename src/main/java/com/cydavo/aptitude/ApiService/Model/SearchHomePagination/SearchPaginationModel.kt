/*
 * Wraps one page of SearchPaginationData items with page counters and the response's message,
 * result and type strings.
 */
package com.cydavo.aptitude.ApiService.Model.SearchHomePagination

data class SearchPaginationModel(

	val current_page: Int,
	val data: List<SearchPaginationData>,
	val last_page: Int,
	val message: String,
	val per_page: Int,
	val result: String,
	val total: Int,
	val type: String,
	val next_page: Int
)
