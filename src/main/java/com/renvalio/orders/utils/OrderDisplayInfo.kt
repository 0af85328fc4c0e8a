/*
 * An immutable holder for how an order is shown: its texts, its status image and whether the
 * track-order button appears. The companion adds an EMPTY instance built by the default builder.
 */
package com.renvalio.orders.utils

import android.text.Spannable
import androidx.annotation.DrawableRes

/**
 * Holds relevant display info for an order
 */
data class OrderDisplayInfo (
        val title: Spannable,
        val time: String,
        val status: Spannable,
        val isTimeTextLargeAppearance: Boolean,
        @DrawableRes val statusImageResource: Int,
        val mShouldShowTrackOrderButton: Boolean) {

    fun shouldShowTrackOrderButton() = mShouldShowTrackOrderButton

    companion object {
        /**
         * Zero is never a valid Android resource id, so it can mark "no image".
         */
        const val NO_RESOURCE_ID = 0
        @JvmField
        var EMPTY = OrderDisplayInfoBuilder().build()
    }
}
