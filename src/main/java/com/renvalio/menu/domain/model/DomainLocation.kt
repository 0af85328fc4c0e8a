/*
 * Holds a location's address, postcode and city with its latitude and longitude as doubles.
 */
package com.renvalio.menu.domain.model

data class DomainLocation(
    val address: String,
    val postcode: String,
    val city: String,
    val latitude: Double,
    val longitude: Double
)
