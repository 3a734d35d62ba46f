/*
 * Holds one search result entry; id is the only numeric field, and category, section and
 * sub-category ids are strings.
 */
package com.cydavo.aptitude.ApiService.Model.SearchHomePagination

data class SearchPaginationData(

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
