/*
 * Gson-mapped basket line that presents itself through SummaryItemLine, so summary lists can show
 * it alongside other line kinds. Its items list nests further BasketSummaryItem lines.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class BasketSummaryItem(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("synonym")
        val synonym: String,
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("price")
        val price: Double,
        @SerializedName("unitPrice")
        val unitPrice: Double,
        @SerializedName("accessories")
        val accessories: List<MealAccessory>,
        @SerializedName("items")
        val items: List<BasketSummaryItem>,
        var itemViewType:Int) : SummaryItemLine{

        /**
         * Appends the synonym after a comma only when it is non-empty, so "Burger" with "Large"
         * gives "Burger, Large", and an empty synonym gives just "Burger".
         */
        override val itemLineName: String get() {
                if(synonym.isEmpty()){
                        return name

                }
                else{
                        return name +", "+ synonym
                }
        }

        /**
         * Reports unitPrice as the line price, not the price field.
         */
        override val itemLinePrice: Double get() {
                return unitPrice
        }

        override val itemLineQuantity: Int get() {
                return quantity
        }

        override val itemLineType: Int get() {
                return itemViewType
        }
}
