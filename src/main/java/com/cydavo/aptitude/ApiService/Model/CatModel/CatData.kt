/*
 * Holds one category's titles, colors and icon, its numeric id, and the Subcategory entries under
 * it.
 */
package com.cydavo.aptitude.ApiService.Model.CatModel

data class CatData(
    val bg_color: String,
    val categoryShortTitle: String,
    val categoryTitle: String,
    val category_icon: String,
    val icon_color: String,
    val id: Int,
    val subcategory_list: List<Subcategory>
)
