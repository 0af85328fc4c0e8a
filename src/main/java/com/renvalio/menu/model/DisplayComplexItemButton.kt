/*
 * Parcelable value holding a total price and three flags for qualified, edit mode and edited;
 * @Parcelize writes its Parcel code.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class DisplayComplexItemButton(
    val totalPrice: Double,
    val isQualified: Boolean,
    val isInEditMode: Boolean,
    val isEdited: Boolean
) : Parcelable
