package com.cydavo.aptitude.ApiService.Model.SubCatModel

/**
 * Wraps Dataaaa rows; the list may be empty, but neither it nor the strings may be null.
 */
data class dmySubCatMC(
	val data: List<Dataaaa>,
	val message: String,
	val result: String
)
