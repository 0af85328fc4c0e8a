/*
 * Parcelable latitude and longitude, with a flag saying whether this is the search position.
 */
package com.renvalio.menu.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GeoLocationInfo(
    val isSearchPosition: Boolean,
    val latitude: Double,
    val longitude: Double
) : Parcelable
