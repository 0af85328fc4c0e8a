/*
 * Gson model of a cuisine type whose JSON SeoName key fills the property uniqueName.
 */
package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

data class ApiCuisineType(
    @SerializedName("Id") val id: Long,
    @SerializedName("Name") val name: String,
    @SerializedName("SeoName") val uniqueName: String
)
