/*
 * Gson model wrapping an optional map of string keys to values of any type.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

data class Event(
    @SerializedName("dataLayer")
    val dataLayer: Map<String, Any>?
)
