/*
 * Parcelable model of one variation of a complex item. It holds the variation's base price, its
 * selected, displayable and offline flags, and its modifier and deal groups. A helper extension
 * tests the selected and displayable flags.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class DisplayComplexItemVariation(
        val id: String,
        val name: String,
        val basePrice: Double,
        val isSelected: Boolean,
        val isDisplayable: Boolean,
        val isOffline: Boolean,
        val modifierGroups: List<DisplayComplexItemModifierGroup>,
        val dealGroups: List<DisplayComplexItemDealGroup>
) : Parcelable

/**
 * True when the variation is selected or not displayable; for example, isSelected=false with
 * isDisplayable=false gives true.
 */
fun DisplayComplexItemVariation.isSelectedOrHidden() = isSelected || !isDisplayable
