/*
 * Gson model of the consumer on an order, holding contact details, time zone and delivery address.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class ConsumerInfo(
        @SerializedName("id")
        val consumerId: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("contactNumber")
        val contactNumber: String? = null,
        @SerializedName("timeZone")
        val timeZone: String,
        @SerializedName("deliveryAddress")
        val deliveryAddress: AddressInfo
)
