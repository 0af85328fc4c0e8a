/*
 * Gson model pairing a cuisine's display Name with its SeoName.
 */
package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

data class ApiCuisineReference(
    @SerializedName("Name") val name: String,
    @SerializedName("SeoName") val seoName: String
)
