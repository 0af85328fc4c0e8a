/*
 * Holds an order's creation time as a string, its reorder, ASAP and delivery flags, and its notes,
 * each bound by Gson to its annotated key.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class OrderInformation(
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("canReorder") val canReorder: Boolean,
    @SerializedName("isAsap") val isAsap: Boolean,
    @SerializedName("isForDelivery") val isForDelivery: Boolean,
    @SerializedName("notes") val notes: Notes
)
