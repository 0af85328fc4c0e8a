/*
 * Gson model for one cuisine entry, where JSON names differ from property names, for example
 * SeoName maps to uniqueName.
 */
package com.renvalio.cuisines.api.model

import com.google.gson.annotations.SerializedName

data class CuisineType(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Name")
    val name: String,
    @SerializedName("SeoName")
    val uniqueName: String,
    @SerializedName("IsTopCuisine")
    val isTopCuisine: Boolean = false
)
