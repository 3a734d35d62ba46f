/*
 * Holds one section record: its id, category_id and subcategory_id, sectionTitle, solving
 * directions, formulas text and question_count.
 */
package com.cydavo.aptitude.ApiService.Model.SectionOFSubCatList

data class SectionsData(
	val category_id: Int,
	val direction_to_solve: String,
	val id: Int,
	val sectionTitle: String,
	val subcategory_id: Int,
	val formulas: String,
	val question_count: Int
)
