/*
 * Gson model for one nested error, using the same ErrorType values as the top-level Error.
 */
package com.renvalio.basketapi.network.model.error

import com.google.gson.annotations.SerializedName

data class InnerError(
        @SerializedName("ErrorType")
        val errorType: ErrorType,
        @SerializedName("Message")
        val message: String
)
