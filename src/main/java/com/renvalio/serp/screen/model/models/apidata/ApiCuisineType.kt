/*
 * Gson model of a cuisine type in which every field is nullable, so a missing JSON key leaves
 * null.
 */
package com.renvalio.serp.screen.model.models.apidata

import com.google.gson.annotations.SerializedName

data class ApiCuisineType(
    @SerializedName("Id")
    val id: Int?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("SeoName")
    val seoName: String?,
    @SerializedName("IsTopCuisine")
    val isTopCuisine: Boolean?
)
