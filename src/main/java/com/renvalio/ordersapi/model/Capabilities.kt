/*
 * Order capability flags; Kotlin callers that omit driverTracking get a default DriverTracking
 * instance.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class Capabilities(
        @SerializedName("driverTracking")
        val driverTracking: DriverTracking? = DriverTracking()
)
