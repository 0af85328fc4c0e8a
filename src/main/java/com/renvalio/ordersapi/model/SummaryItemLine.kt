/*
 * Read-only contract for summary lines: each exposes an integer kind, a quantity, a price and a
 * name.
 */
package com.renvalio.ordersapi.model

interface SummaryItemLine {

    /**
     * The four kind codes run from 0 to 3.
     */
    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_ITEM_ACCESSORY = 1
        const val VIEW_TYPE_ITEM_MEALPART = 2
        const val VIEW_TYPE_ITEM_MEALPART_ACCESSORY = 3
    }

    val itemLineType: Int

    val itemLineQuantity: Int

    val itemLinePrice: Double

    val itemLineName: String
}
