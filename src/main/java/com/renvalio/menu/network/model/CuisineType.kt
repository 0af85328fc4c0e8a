/*
 * Gson maps a cuisine from JSON: a numeric id, a display name and an SEO name.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class CuisineType(
        @SerializedName("Id") val id: Int,
        @SerializedName("Name") val name: String,
        @SerializedName("SeoName") val seoName: String
)
