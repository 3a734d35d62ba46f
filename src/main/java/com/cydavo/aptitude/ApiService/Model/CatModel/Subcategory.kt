/*
 * One chapter entry whose CategoryId is a String, unlike CatData's Int id.
 */
package com.cydavo.aptitude.ApiService.Model.CatModel

data class Subcategory(
    val CategoryId: String,
    val chapterDescription: String,
    val chapterImageUrl: String,
    val chapterName: String,
    val id: Int
)
