/*
 * Gson model for personalised help: the latest order, optional call and order actions, a
 * load-error flag and a cancellation fee.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

data class Personalisation(
    @SerializedName("latestOrder")
    val latestOrder: PersonalisationHelpOrder?,
    @SerializedName("callRestaurantAction")
    val callRestaurantAction: Action?,
    @SerializedName("latestOrderLoadError")
    val isLatestOrderLoadError: Boolean,
    @SerializedName("orderActions")
    val orderActions: List<Action>?,
    @SerializedName("cancellationFee")
    val cancellationFee: Double
)
