/*
 * Gson fills this immutable record straight from JSON, matching each field to its capitalized key;
 * unlike Menu, no field gets a fallback getter, so every value is taken as sent.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class MenuOverride(
    @SerializedName("PopularCategory")
    val popularCategory: PopularCategory,
    @SerializedName("OfflineVariationIds")
    val offlineVariationIds: List<String>,
    @SerializedName("DeliveryAdjustment")
    val deliveryAdjustment: DeliveryAdjustment,
    @SerializedName("IsTemporaryOffline")
    val isTemporaryOffline: Boolean,
    @SerializedName("RestaurantRating")
    val restaurantRating: RestaurantRating,
    @SerializedName("Offers")
    val offers: List<Offer>,
    @SerializedName("TagDetails")
    val tagDetails: List<TagDetail>
)
