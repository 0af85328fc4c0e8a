/*
 * Carries one nullable isCapable flag from JSON, false when built without arguments.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class DriverTracking (
    @SerializedName("isCapable")
    val isCapable: Boolean? =false

)
