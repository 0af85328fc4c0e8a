/*
 * One help step read from JSON: an optional id, a ResponseType naming its kind, and a Data
 * payload.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

data class StepResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: ResponseType,
    @SerializedName("data")
    val data: Data,
)
