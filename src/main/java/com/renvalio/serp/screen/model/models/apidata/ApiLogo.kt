/*
 * Wraps the single logo URL string Gson reads from StandardResolutionURL.
 */
package com.renvalio.serp.screen.model.models.apidata

import com.google.gson.annotations.SerializedName

data class ApiLogo(
    @SerializedName("StandardResolutionURL")
    val standardResolutionURL: String?
)
