/*
 * Holds the basket and restaurant values that CheckoutDispatcher.DispatcherData requires, as an
 * immutable Parcelable value, so it can be passed between Android components.
 */
package com.renvalio.menu.model

import android.os.Parcelable
import com.renvalio.dispatcher.CheckoutDispatcher
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from the constructor properties, so any
 * property added here must itself be parcelable.
 */
@Parcelize
data class CheckoutDispatcherData(
    override val basketId: String,
    override val restaurantAddress: String,
    override val restaurantName: String,
    override val restaurantSeoName: String,
    override val basketRestaurantId: Long,
    override val basketItemCount: Int,
    override val basketTotal: Double,
    override val basketSubTotal: Double,
    override val basketTotalTipAmount: Double,
    override val deliveryCharge: Double,
    override val basketDiscount: Double,
    override val isBasketForDelivery: Boolean,
    override val menuId: String
) : CheckoutDispatcher.DispatcherData, Parcelable
