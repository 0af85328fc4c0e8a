/*
 * Holds one restaurant's menu as a value built from read-only properties: identity, phone and
 * location, delivery and collection opening flags, schedule, cuisines, service types, delivery
 * area, categories and several URL strings.
 */
package com.renvalio.menu.domain.model

/**
 * Only logoUrl, restaurantNote and tags may be null; data class supplies equals, hashCode and
 * copy.
 */
data class DomainMenu(
    val restaurantName: String,
    val restaurantSeoName: String,
    val restaurantId: String,
    val restaurantPhoneNumber: String,
    val restaurantLocation: DomainLocation,
    val menuGroupId: String,
    val isOpenForDelivery: Boolean,
    val isOpenForCollection: Boolean,
    val logoUrl: String?,
    val schedule: DomainSchedule,
    val cuisines: List<String>,
    val restaurantNote: String?,
    val serviceType: ServiceType,
    val supportedServiceTypes: List<ServiceType>,
    val deliveryArea: DomainDeliveryArea,
    val categories: List<DomainCategory>,
    val tags: List<String>?,
    val isNew: Boolean,
    val itemsUrl: String,
    val itemDetailsUrl: String,
    val isOffline: Boolean,
    val allergenUrl: String
)
