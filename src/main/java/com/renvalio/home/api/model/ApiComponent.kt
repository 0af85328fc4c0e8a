/*
 * Gson model of one component, mapping capitalised JSON keys such as Id and ViewData onto Kotlin
 * properties.
 */
package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

data class ApiComponent(
    @SerializedName("Id") val id: String,
    @SerializedName("Type") val type: String,
    @SerializedName("TrackingId") val trackingId: String,
    @SerializedName("ViewData") val viewData: ApiViewData
)
