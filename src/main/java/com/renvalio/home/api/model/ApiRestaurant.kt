/*
 * Holds one restaurant record as Gson reads it from JSON, mapping each capitalised key to a
 * property; several properties are renamed from their keys, such as UniqueName to seoName,
 * DriveDistance to distance and DeliveryWorkingTimeMinutes to deliveryTimeMin.
 */
package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

/**
 * Deals is the only nullable property, so a payload may leave it out or send null; every other
 * property is declared non-null.
 */
data class ApiRestaurant(
      @SerializedName("Id") val id: Long,
      @SerializedName("Name") val name: String,
      @SerializedName("UniqueName") val seoName: String,
      @SerializedName("Logo") val logos: List<RestaurantLogo>,
      @SerializedName("IsNew") val isNew: Boolean,
      @SerializedName("IsPremier") val isPremier: Boolean,
      @SerializedName("IsSponsored") val isSponsored: Boolean,
      @SerializedName("MinimumDeliveryValue") val minDeliveryValue: Double,
      @SerializedName("DriveDistance") val distance: Double,
      @SerializedName("DeliveryWorkingTimeMinutes") val deliveryTimeMin: Int,
      @SerializedName("Deals") val deals: List<ApiDeal>?,
      @SerializedName("CuisineTypes") val cuisineTypes: List<ApiCuisineType>,
      @SerializedName("NumberOfRatings") val numberOfRatings: Int,
      @SerializedName("RatingAverage") val averageRating: Double,
      @SerializedName("RatingStars") val ratingStars: Double,
      @SerializedName("DeliveryCost") val deliveryCost: Double
)
