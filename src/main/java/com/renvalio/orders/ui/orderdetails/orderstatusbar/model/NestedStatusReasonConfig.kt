/*
 * Pairs a nested status reason with the title, subtitle and icon resource ids that a status row
 * shows for it.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renvalio.ordersapi.model.NestedStatusReason

data class NestedStatusReasonConfig(
    val nestedStatusReason: NestedStatusReason,
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
    @DrawableRes val icon: Int
)
