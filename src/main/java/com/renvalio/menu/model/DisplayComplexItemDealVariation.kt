/*
 * Immutable Parcelable data for one deal variation: its added price, choice limits, quantity,
 * display and offline flags, and the modifier groups nested inside it.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates CREATOR at compile time, so the lint warning about it is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class DisplayComplexItemDealVariation(
        val id: String,
        val dealGroupId: String,
        val name: String,
        val additionPrice: Double,
        val minChoices: Int,
        val maxChoices: Int,
        val quantity: Int,
        val isDisplayable: Boolean,
        val isOffline: Boolean,
        val modifierGroups: List<DisplayComplexItemModifierGroup>
) : Parcelable
