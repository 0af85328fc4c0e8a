/*
 * Parcelable deal group whose variations are checked against numberOfChoices by
 * isVariationQualified in DisplayComplexItemDealGroupKt.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class DisplayComplexItemDealGroup(
    val id: String,
    val name: String,
    val numberOfChoices: Int,
    val quantity: Int,
    val isAutoSelected: Boolean,
    val hasError: Boolean,
    val variations: List<DisplayComplexItemDealVariation>
) : Parcelable
