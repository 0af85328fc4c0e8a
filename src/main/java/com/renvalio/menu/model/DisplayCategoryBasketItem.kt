/*
 * Holds one basket entry for display, filling in DisplayItem's members and adding a description;
 * @Parcelize makes it Parcelable so it can be passed between Android components.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class DisplayCategoryBasketItem(
    override val id: String,
    override val variationId: String,
    override val name: String,
    override val price: Double,
    override val basketQuantity: Int,
    override val basketProductIds: List<String>,
    override val sortOrder: Int,
    val description: String
) : DisplayItem(), Parcelable
