/*
 * Groups one order's nested information, basket, restaurant, review, status, consumer and payment
 * objects with its ids, tenant and timestamp, as Gson reads them from JSON.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

/**
 * Several properties differ from their JSON keys, such as basketInfo for basket, so renaming a
 * property leaves the annotation as the binding.
 */
data class Order(
    @SerializedName("id") val id: String,
    @SerializedName("friendlyId") val friendlyId: String,
    @SerializedName("tenant") val tenant: String,
    @SerializedName("information") val information: OrderInformation,
    @SerializedName("basket") val basketInfo: BasketInfo,
    @SerializedName("restaurant") val restaurantInfo: RestaurantInfo,
    @SerializedName("review") val reviewInfo: ReviewInfo,
    @SerializedName("status") val statusInfo: StatusInfo,
    @SerializedName("consumer") val consumerInfo: ConsumerInfo,
    @SerializedName("payment") val paymentInfo: PaymentInfo,
    @SerializedName("timestamp") val timestamp: String
)
