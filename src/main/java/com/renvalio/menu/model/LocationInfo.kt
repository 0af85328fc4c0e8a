/*
 * Parcelable pairing of an area ID with its geographic position, so it can travel in a Parcel.
 */
package com.renvalio.menu.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LocationInfo(
    val areaId: String,
    val geoLocation: GeoLocationInfo
) : Parcelable
