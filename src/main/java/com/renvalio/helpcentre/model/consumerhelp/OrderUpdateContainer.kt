/*
 * Holds one order status read from JSON under the status key.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

data class OrderUpdateContainer(
    @SerializedName("status")
    val status: OrderUpdate
)
