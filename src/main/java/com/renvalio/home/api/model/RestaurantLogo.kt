/*
 * Wraps the logo URL that Gson reads from the StandardResolutionURL key.
 */
package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

data class RestaurantLogo(
    @SerializedName("StandardResolutionURL")
    val url: String
)
