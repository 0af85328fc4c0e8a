/*
 * Carries the tag detail list Gson parses from the TagDetails key.
 */
package com.renvalio.serp.screen.model.models.apidata

import com.google.gson.annotations.SerializedName

data class ApiMetadata(
    @SerializedName("TagDetails")
    val tagDetails: List<ApiTagDetail>?
)
