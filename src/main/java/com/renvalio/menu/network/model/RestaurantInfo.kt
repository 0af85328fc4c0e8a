/*
 * Gson builds this restaurant record from the JSON keys named in each annotation, while the two
 * allergen values are held privately and read through getters that replace null with an empty
 * string.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class RestaurantInfo(
    @SerializedName("Name")
    val name: String,
    @SerializedName("SeoName")
    val seoName: String,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Location")
    val location: Location,
    @SerializedName("TimeZone")
    val timeZone: String,
    @SerializedName("Tags")
    val tags: List<String>?,
    @SerializedName("AllergenPhoneNumber")
    private val _allergenPhoneNumber: String?,
    @SerializedName("AllergenUrl")
    private val _allergenUrl: String?,
    @SerializedName("CuisineTypes")
    val cuisineTypes: List<CuisineType>,
    @SerializedName("LogoUrl")
    val logoUrl: String?,
    @SerializedName("PaymentOptions")
    val paymentOptions: List<String>,
    @SerializedName("NewUntilDate")
    val newUntilDate: String,
    @SerializedName("IsOffline")
    val isOffline: Boolean,
){
    /**
     * Evaluated on every read with no backing field, so a missing or null AllergenPhoneNumber
     * gives an empty string.
     */
    val allergenPhoneNumber: String
        get() = _allergenPhoneNumber ?: ""

    val allergenUrl: String
        get() = _allergenUrl ?: ""
}
