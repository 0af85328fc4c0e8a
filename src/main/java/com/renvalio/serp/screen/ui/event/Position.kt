/*
 * Serializable coordinate pair; toString gives, e.g., "lat: 1.0 lng: 2.0".
 */
package com.renvalio.serp.screen.ui.event

import java.io.Serializable

data class Position(val latitude: Double, val longitude: Double) : Serializable {
    override fun toString() = "lat: $latitude lng: $longitude"
}
