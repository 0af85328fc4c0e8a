/*
 * Gson maps the JSON strings "Variation" and "NoVariation" to these constants.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

enum class VariationType {
    @SerializedName("Variation") VARIATION,
    @SerializedName("NoVariation") NO_VARIATION
}
