/*
 * Holds a banner's header and its body as a list of strings, read by Gson.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("header")
    val header: String,
    @SerializedName("body")
    val body: List<String>
)
