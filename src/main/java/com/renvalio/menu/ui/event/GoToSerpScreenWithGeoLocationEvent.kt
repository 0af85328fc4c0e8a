/*
 * A NavigationEvent pairing an areaId with latitude and longitude; all three are required and none
 * has a default.
 */
package com.renvalio.menu.ui.event

data class GoToSerpScreenWithGeoLocationEvent(val areaId: String,
                                              val latitude: Double,
                                              val longitude: Double) : NavigationEvent()
