/*
 * Holds a mutable latitude and longitude pair with value-based equality.
 */
package com.renvalio.location.ui.autocomplete

data class LatLng(var latitude: Double, var longitude: Double)
