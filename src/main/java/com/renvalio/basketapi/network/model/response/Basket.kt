/*
 * Holds one basket as the service returns it. Gson maps each capitalized JSON key onto its
 * property through @SerializedName. Only createDate and user are declared nullable, and the
 * summary and order details carry the nested data.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName
import com.renvalio.basketapi.network.model.shared.OrderDetails
import com.renvalio.basketapi.network.model.shared.User

data class Basket(
    @SerializedName("BasketId")
    val basketId: String,
    @SerializedName("CreateDate")
    val createDate: String?,
    @SerializedName("MenuGroupId")
    val menuGroupId: String,
    @SerializedName("ServiceType")
    val serviceType: String,
    @SerializedName("BasketSummary")
    val basketSummary: BasketSummary,
    @SerializedName("User")
    val user: User?,
    @SerializedName("OrderDetails")
    val orderDetails: OrderDetails,
    @SerializedName("IsOrderable")
    val isOrderable: Boolean
)
