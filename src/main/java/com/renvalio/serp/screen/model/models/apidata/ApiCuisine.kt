/*
 * Gson model that holds a cuisine's nullable SeoName from JSON.
 */
package com.renvalio.serp.screen.model.models.apidata

import com.google.gson.annotations.SerializedName

data class ApiCuisine(
    @SerializedName("SeoName")
    val seoName: String?
)
