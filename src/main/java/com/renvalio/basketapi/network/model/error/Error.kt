/*
 * Gson model for a basket error response: a typed error, its message, and a list of nested
 * InnerError entries.
 */
package com.renvalio.basketapi.network.model.error

import com.google.gson.annotations.SerializedName

data class Error(
        @SerializedName("ErrorType")
        val errorType: ErrorType,
        @SerializedName("Message")
        val message: String,
        @SerializedName("InnerErrors")
        val innerErrors: List<InnerError>
)
