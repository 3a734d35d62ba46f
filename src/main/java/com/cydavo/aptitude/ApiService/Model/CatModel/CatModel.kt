/*
 * Top-level holder: a list of CatData plus message and result strings.
 */
package com.cydavo.aptitude.ApiService.Model.CatModel

data class CatModel(
    val `data`: List<CatData>,
    val message: String,
    val result: String
)
