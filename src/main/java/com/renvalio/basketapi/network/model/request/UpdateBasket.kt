/*
 * Describes the JSON body of a basket update request. Gson's SerializedName maps each Kotlin
 * property to a PascalCase key.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName
import com.renvalio.basketapi.network.model.shared.OrderDetails
import com.renvalio.basketapi.network.model.shared.User

/**
 * Only basketId is required. With Gson's default settings, any null section, such as dealActions,
 * is left out of the serialized JSON.
 */
data class UpdateBasket(
        @SerializedName("BasketId")
        val basketId: String,
        @SerializedName("SelectedServiceType")
        val selectedServiceType: SelectedServiceType?,
        @SerializedName("Product")
        val productActions: ProductActions?,
        @SerializedName("Deal")
        val dealActions: DealActions?,
        @SerializedName("NoteToRestaurant")
        val noteToRestaurant: String?,
        @SerializedName("User")
        val user: User?,
        @SerializedName("OrderDetails")
        val orderDetails: OrderDetails?
)
