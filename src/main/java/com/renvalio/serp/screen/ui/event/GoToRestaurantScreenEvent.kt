/*
 * Navigation event carrying what openRestaurant needs. On the menu path it uses the display
 * fields, with searchQuery's postcode as the fallback for a null deliveryPostcode. On the
 * restaurant path it uses restaurantId and passes both postcodes.
 */
package com.renvalio.serp.screen.ui.event

data class GoToRestaurantScreenEvent(val restaurantId: Long,
                                     val seoName: String? = null,
                                     val searchQuery: SearchQuery,
                                     val deliveryPostcode: String?,
                                     val restaurantName: String,
                                     val restaurantLogo: String?,
                                     val cuisineTypes: String,
                                     val ratingAverage: Double?,
                                     val ratingCount: Int?,
                                     val isSponsored: Boolean = false) : NavigationEvent()
