/*
 * Carries a restaurant SEO name so the info display can be retried.
 */
package com.renvalio.restaurantinfo.ui.event

data class RetryShowInfoByRestaurantSeoNameEvent(
    val restaurantSeoName: String
) : UiEvent()
