/*
 * Parcelable popular-cuisines query identified by a single postcode string.
 */
package com.renvalio.cuisines

import android.annotation.SuppressLint

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize data class PostcodeQuery(val postcode: String) : PopularCuisinesQuery()
