/*
 * Holds a coordinate pair used as a location query.
 */
package com.renvalio.home.repository

/**
 * The coordinates go to the lat/long service overloads in HomeContentRepository.
 */
data class LatLongQuery(val latitude: Double, val longitude: Double) : Query()
