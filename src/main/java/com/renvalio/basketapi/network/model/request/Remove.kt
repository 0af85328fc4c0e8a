/*
 * Names a basket product by its id together with a date, both sent as strings.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

data class Remove(
    @SerializedName("Date")
    val date: String,
    @SerializedName("BasketProductId")
    val basketProductId: String
)
