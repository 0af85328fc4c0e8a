/*
 * Gson-mapped optional fee amounts for service charge, delivery and deferred payment; any may be
 * null.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class Fees (
    @SerializedName("serviceCharge")
    val serviceCharge: Double? = null,

    @SerializedName("delivery")
    val delivery: Double? = null,

    @SerializedName("deferredPayment")
    val deferredPayment: Double? = null

)
