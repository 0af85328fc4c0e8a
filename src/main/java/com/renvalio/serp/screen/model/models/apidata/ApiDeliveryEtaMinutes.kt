/*
 * Gson fills this from a lower bound, an upper bound and an approximate minutes value, each
 * nullable.
 */
package com.renvalio.serp.screen.model.models.apidata

import com.google.gson.annotations.SerializedName

data class ApiDeliveryEtaMinutes(
    @SerializedName("RangeLower")
    val rangeLower: Int?,
    @SerializedName("RangeUpper")
    val rangeUpper: Int?,
    @SerializedName("Approximate")
    val approximate: Int?,
)
