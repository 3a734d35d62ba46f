/*
 * Wraps a list of SearchScreenData with message, result and type strings, with no paging fields.
 */
package com.cydavo.aptitude.ApiService.Model.SearchHomeScreen

data class SearchScreenModel(

	val data: List<SearchScreenData>,
	val message: String,
	val result: String,
	val type: String
)
