/*
 * Pairs a view's Target string with the list of components it contains.
 */
package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

data class ApiView(
        @SerializedName("Target") val target: String,
        @SerializedName("Components") val components: List<ApiComponent>)
