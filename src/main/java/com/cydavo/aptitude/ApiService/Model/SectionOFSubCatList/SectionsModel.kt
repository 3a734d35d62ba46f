/*
 * Wraps a list of SectionsData records together with message and result strings.
 */
package com.cydavo.aptitude.ApiService.Model.SectionOFSubCatList

data class SectionsModel(
	val data: List<SectionsData>,
	val message: String,
	val result: String
)
