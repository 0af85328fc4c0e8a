/*
 * Parcelable query carrying coordinates; Parcelize generates the CREATOR that lint would flag.
 */
package com.renvalio.cuisines

import android.annotation.SuppressLint

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class LocationQuery(val latitude: Double, val longitude: Double) : PopularCuisinesQuery()
