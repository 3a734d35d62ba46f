package com.cydavo.aptitude.ApiService.Model.SubCatModel

/**
 * Wraps SubCatListData rows; the list may be empty, but neither it nor the strings may be null.
 */
data class SubCatListModel(
	val data: List<SubCatListData>,
	val message: String,
	val result: String
)
