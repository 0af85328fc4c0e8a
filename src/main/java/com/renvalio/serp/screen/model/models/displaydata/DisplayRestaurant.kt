/*
 * Defines the restaurant row shown in the results list and the integer view-type ids that tag each
 * kind of list item. Fixed fields describe the restaurant, while mutable vars hold ratings,
 * delivery times, availability, delivery cost, collection and open-now state. Most of these
 * default to false or null, so a row can be built from only the required values and filled in
 * later.
 */
package com.renvalio.serp.screen.model.models.displaydata

import com.renvalio.serp.screen.model.models.data.Deal
import com.renvalio.serp.screen.model.models.data.Restaurant

/**
 * Each id is passed to RestaurantListViewType, and the three values must stay distinct for item
 * kinds to be told apart by viewTypeId.
 */
const val restaurantViewTypeId: Int = 0
const val sectionHeaderViewTypeId: Int = 1
const val restaurantPlaceholderViewTypeId: Int = 2

/**
 * As a data class, equals, hashCode and copy cover every constructor parameter, including the
 * vars, so changing a var after the row is put in a hash-based collection changes its hash.
 */
data class DisplayRestaurant(
    val id: Long,
    val name: String,
    val seoName: String? = null,
    val logo: String?,
    val cuisineTypes: String,
    val labels: String,
    val isSponsored: Boolean,
    val isPremier: Boolean,
    val isNew: Boolean,
    var ratingStars: Double? = null,
    var numberOfRatings: Int? = null,
    val driveDistance: Double?,
    val deals: List<Deal>,
    val tags: List<Restaurant.Tag>,
    var deliveryPostcode: String? = null,
    var postcode: String? = null,
    var city: String? = null,
    var deliveryEtaMinutesLowerRange: Int? = null,
    var deliveryEtaMinutesUpperRange: Int? = null,
    var deliveryEtaMinutesApproximate: Int? = null,

    //availability
    var closedFlag: Boolean = false,
    var notTakingOrdersFlag: Boolean = false,
    var preorderNowFlag: Boolean = false,

    //delivery
    var minimumDeliveryValue: Double? = null,
    var deliveryCostMin: Double? = null,
    var deliveryCostMax: Double? = null,

    //collection
    var collectionOnlyFlag: Boolean = false,
    var collectionFrom: String? = null,
    var collectNowFlag: Boolean = false,

    //delivery
    var deliveryOnlyFlag: Boolean = false,
    var deliveriesFrom: String? = null,

    //generic
    var allowToOpenMenu: Boolean = false,

    //Other
    var isUserRating: Boolean = false,

    //OpenNow
    var isOpenNowForDelivery: Boolean = false,
    var isOpenNowForCollection: Boolean = false,

    //Cuisine SEO-specific
    val cuisineSeo: String?,
    val shortResultText: String?
) : RestaurantListViewType(restaurantViewTypeId)
