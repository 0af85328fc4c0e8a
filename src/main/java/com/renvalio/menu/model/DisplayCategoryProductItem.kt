/*
 * Holds one product for display in a category list, filling the shared DisplayItem fields plus its
 * description, type, offline flag, labels, variations and images, so it can travel between screens
 * as a Parcelable.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.renvalio.menu.network.model.Image
import com.renvalio.menu.ui.widget.Labels
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class DisplayCategoryProductItem(
    override val id: String,
    override val variationId: String,
    override val name: String,
    override val price: Double,
    override val basketQuantity: Int,
    override val basketProductIds: List<String>,
    override val sortOrder: Int,
    val description: String?,
    val type: String,
    val isOffline: Boolean,
    val labels: List<Labels.Type>,
    val isComplex: Boolean,
    val variations: List<DisplayItemVariation>,
    val images: List<Image>
) : DisplayItem(), Parcelable
