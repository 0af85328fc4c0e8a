package com.renvalio.orders.ui

/**
 * The anchor is a fraction of the icon's size, not pixels: 0.5 is the middle on either axis.
 */
object MapConstants {
    /**
     * Anchors a pin at its centre.
     */
    const val DEFAULT_ICON_ANCHOR_OFFSET = 0.5f
}
