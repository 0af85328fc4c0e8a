/*
 * Immutable menu-item snapshot holding price, quantity, labels, variations and error flags;
 * @Parcelize generates its Parcel code so it can travel in a Bundle or Intent.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.renvalio.menu.ui.widget.Labels
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class DisplayComplexItem(
    val id: String,
    val basketProductIds: List<String>,
    val productIdInBasket: String?,
    val type: String,
    val isDeal: Boolean,
    val name: String,
    val description: String?,
    val price: Double,
    val quantity: Int,
    val labels: List<Labels.Type>,
    val variationHasChanged: Boolean,
    val variations: List<DisplayComplexItemVariation>,
    val hasVariationError: Boolean,
    val hasDishImage: Boolean
) : Parcelable
