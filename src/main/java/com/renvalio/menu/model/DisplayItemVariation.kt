/*
 * Parcelable pairing of a variation id with its price.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class DisplayItemVariation(
    val id: String,
    val price: Double
) : Parcelable
