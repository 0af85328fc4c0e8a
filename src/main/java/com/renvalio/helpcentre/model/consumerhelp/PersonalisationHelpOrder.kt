/*
 * Has no SerializedName annotations, so under Gson its JSON keys would be the property names
 * themselves.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.renvalio.helpcentre.model.OrderWrapper

data class PersonalisationHelpOrder(
    val order: OrderWrapper?,
    val actions: List<Action>,
    val isCallRestaurant: Boolean,
    val callRestaurantText: String?,
    val isLatestOrderLoadError: Boolean,
    val cancellationFee: Double

)
