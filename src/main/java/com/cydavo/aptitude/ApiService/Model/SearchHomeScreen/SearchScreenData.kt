/*
 * Carries the same nine fields as SearchPaginationData, each with the same type, as an item of
 * SearchScreenModel.
 */
package com.cydavo.aptitude.ApiService.Model.SearchHomeScreen

data class SearchScreenData(

	val bg_color: String,
	val category_icon: String,
	val category_id: String,
	val chapter_name: String,
	val icon_color: String,
	val id: Int,
	val name: String,
	val section_id: String,
	val sub_category_id: String
)
