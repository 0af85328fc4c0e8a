/*
 * Immutable value holding a street address, postcode, city, and latitude and longitude as doubles.
 */
package com.renvalio.menu.model

data class DisplayLocation(
    val address: String,
    val postcode: String,
    val city: String,
    val latitude: Double,
    val longitude: Double
)
