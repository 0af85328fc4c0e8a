package com.renvalio.ordersapi.model

interface SummaryItemLine {

    /**
     * These view type codes are the only values getItemLineType is expected to return, one per
     * line kind.
     */
    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_ITEM_ACCESSORY = 1
        const val VIEW_TYPE_ITEM_MEALPART = 2
        const val VIEW_TYPE_ITEM_MEALPART_ACCESSORY = 3
    }

    fun getItemLineType(): Int

    fun getItemLineQuantity(): Int

    fun getItemLinePrice(): Double

    fun getItemLineName(): String
}
