/*
 * Parcelable pair of flags saying whether a complex item has each of two offer kinds.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class DisplayComplexItemOffers(
    val hasBogofOffer: Boolean,
    val hasBogohpOffer: Boolean
) : Parcelable
