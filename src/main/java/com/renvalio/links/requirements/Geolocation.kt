/*
 * Holds a latitude and longitude pair as plain double values.
 */
package com.renvalio.links.requirements

data class Geolocation(
    val lat: Double,
    val lng: Double
)
