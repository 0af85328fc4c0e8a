/*
 * Immutable Parcelable data for a modifier group: its choice limits, quantity, auto-selection and
 * error flags, and the modifiers it holds.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class DisplayComplexItemModifierGroup(
        val id: String,
        val name: String,
        val minChoices: Int,
        val maxChoices: Int,
        val quantity: Int,
        val isAutoSelected: Boolean,
        val modifiers: List<DisplayComplexItemModifier>,
        val hasError: Boolean
) : Parcelable
