/*
 * Body sent to POST /basket. Only menuGroupId and orderDetails are non-null; restaurant name,
 * products, deals and user may all be null, so a basket can be created with no items.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName
import com.renvalio.basketapi.network.model.shared.OrderDetails
import com.renvalio.basketapi.network.model.shared.User

data class CreateBasket(
        @SerializedName("RestaurantSeoName")
        val restaurantSeoName: String?,

        @SerializedName("MenuGroupId")
        val menuGroupId: String,

        @SerializedName("Products")
        val products: List<AddProduct>?,

        @SerializedName("Deals")
        val deals: List<AddDeal>?,

        @SerializedName("User")
        val user: User?,

        @SerializedName("OrderDetails")
        val orderDetails: OrderDetails
)
