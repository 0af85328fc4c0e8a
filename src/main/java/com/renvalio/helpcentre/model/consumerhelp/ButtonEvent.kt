/*
 * Button event data read by Gson. All four fields are nullable, and value is untyped.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

data class ButtonEvent(
    @SerializedName("category")
    val category: String?,
    @SerializedName("action")
    val action: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("value")
    val value: Any?
)
