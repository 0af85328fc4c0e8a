/*
 * Immutable Parcelable data for one modifier, tied to its group by groupId and optionally to a
 * deal group, which may be null.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class DisplayComplexItemModifier(
        val id: String,
        val groupId: String,
        val dealGroupId: String?,
        val name: String,
        val minChoices: Int,
        val maxChoices: Int,
        val quantity: Int,
        val additionalPrice: Double
) : Parcelable
