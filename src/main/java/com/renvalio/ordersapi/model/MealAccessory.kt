/*
 * Accessory entry read from JSON that also acts as a SummaryItemLine, handing its name, unit
 * price, quantity and view type to that interface.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class MealAccessory (
        @SerializedName("accessoryId")
        val accessoryId: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("unitPrice")
        val unitPrice: Double,

        @SerializedName("quantity")
        val quantity: Int,

        var itemViewType: Int
) : SummaryItemLine {

    override val itemLineName: String
        get() = name

    /**
     * Reports the unit price, not unit price times quantity.
     */
    override val itemLinePrice: Double
        get() = unitPrice

    override val itemLineQuantity: Int
        get() = quantity

    /**
     * itemViewType has no SerializedName and is a var, so it can be set after parsing.
     */
    override val itemLineType: Int
        get() = itemViewType
}
