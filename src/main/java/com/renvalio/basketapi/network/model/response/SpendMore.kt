/*
 * Wraps the single ToSpend amount, which Gson reads as a Double.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

data class SpendMore(
        @SerializedName("ToSpend")
        val toSpend: Double
)
