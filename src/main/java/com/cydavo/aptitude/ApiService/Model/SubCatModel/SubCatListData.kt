/*
 * Holds one entry with its id, CategoryId, chapterName, chapterDescription and formulas text.
 */
package com.cydavo.aptitude.ApiService.Model.SubCatModel

data class SubCatListData(
	val CategoryId: Int,
	val chapterDescription: String,
	val chapterName: String,
	val formulas: String,
	val id: Int
)
