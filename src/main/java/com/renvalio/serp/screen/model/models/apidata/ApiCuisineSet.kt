/*
 * Gson model that groups a set type with its nullable list of ApiCuisine entries.
 */
package com.renvalio.serp.screen.model.models.apidata

import com.google.gson.annotations.SerializedName

data class ApiCuisineSet(
    @SerializedName("Type")
    val type: String?,
    @SerializedName("Cuisines")
    val cuisines: List<ApiCuisine>?
)
