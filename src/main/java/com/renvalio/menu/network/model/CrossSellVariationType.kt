/*
 * Gson maps each constant from the JSON string given in its SerializedName annotation.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

enum class CrossSellVariationType {
    @SerializedName("Variation")
    VARIATION,

    @SerializedName("NoVariation")
    NO_VARIATION,

    @SerializedName("Unknown")
    UNKNOWN
}
