package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so lint's missing
 * CREATOR warning is suppressed; new fields must stay parcelable.
 */
@Parcelize
@SuppressLint("ParcelCreator")
/**
 * Data class containing the information required to display a category containing child items.
 *
 */
data class DisplayCategory(
    val id: String,
    val title: String,
    val preview: String,
    val offerBogof: Boolean,
    val offerBogohp: Boolean,
    val quantity: Int,
    val itemIds: List<String>,
    val description: String
) : Parcelable
