/*
 * Carries paging counts and an optional token; Gson maps the JSON key "token" onto
 * paginationToken.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("total") val total: Int,
    @SerializedName("count") val count: Int,
    @SerializedName("token") val paginationToken: String? = null
)
