/*
 * Carries a restaurant id so the info display can be retried.
 */
package com.renvalio.restaurantinfo.ui.event

data class RetryShowInfoByRestaurantIdEvent(
    val restaurantId: String
) : UiEvent()
