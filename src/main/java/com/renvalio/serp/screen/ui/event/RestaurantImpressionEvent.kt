/*
 * UI event carrying a restaurant id and its list position, both Long.
 */
package com.renvalio.serp.screen.ui.event

data class RestaurantImpressionEvent(val restaurantId: Long, val restaurantListPosition: Long) : UiEvent()
