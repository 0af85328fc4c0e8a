/*
 * Carries one restaurant's listing data in read-only properties, with a nested tag type and enums
 * for labels, service type, delivery type and status; no logic runs here beyond what a data class
 * generates.
 */
package com.renvalio.serp.screen.model.models.data

/**
 * Only seoName has a default, so every other argument must be passed; logo may be null and may
 * also hold null entries, so readers must check both.
 */
data class Restaurant(
    val id: Long,
    val name: String,
    val seoName: String? = null,
    val status: Status,
    val serviceType: ServiceType,
    val preorder: Boolean,
    val defaultDisplayRank: Int,
    val dealDisplayRank: Double,
    val newnessDate: String,
    val cuisineTypes: List<CuisineType>,
    val labels: List<Label>,
    val tags: List<Tag>,
    val logo: List<Logo?>?,
    val deals: List<Deal>,
    val rating: Rating?,
    val openingTime: String?,
    val deliveryOpeningTime: String?,
    val driveDistance: Double?,
    val deliveryDetails: DeliveryDetails,
    val deliveryPostcode: String?,
    val postcode: String?,
    val city: String?,
    val deliveryType: DeliveryType,
    val shortResultText: String?,
    val deliveryEtaMinutes: DeliveryEtaMinutes
) {
    /**
     * Every tag field is nullable, so a tag may arrive without a name, colours or priority.
     */
    data class Tag(
        val displayName: String?,
        val colour: String?,
        val backgroundColour: String?,
        val priority: Int?
    )

    enum class Label {
        SPONSORED, NEW, PREMIER, FREE_DELIVERY, HALAL, MENU_OF_THE_DAY
    }

    enum class ServiceType {
        DELIVERY_ONLY, COLLECTION_ONLY, DELIVERY_AND_COLLECTION
    }

    enum class DeliveryType {
        COMPANY, RESTAURANT, ALL
    }

    enum class Status {
        OPEN, CLOSED, OFFLINE
    }
}
