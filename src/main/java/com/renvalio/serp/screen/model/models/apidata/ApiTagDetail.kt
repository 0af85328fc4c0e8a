/*
 * Gson maps one tag's key, display name, colours and priority into this class. The SerializedName
 * values set the JSON keys, so backgroundColor still reads BackgroundColour.
 */
package com.renvalio.serp.screen.model.models.apidata

import com.google.gson.annotations.SerializedName

data class ApiTagDetail(
    @SerializedName("Key")
    val key: String?,
    @SerializedName("DisplayName")
    val displayName: String?,
    @SerializedName("Colour")
    val colour: String?,
    @SerializedName("BackgroundColour")
    val backgroundColor: String?,
    @SerializedName("Priority")
    val priority: Int?
)
