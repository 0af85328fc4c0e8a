/*
 * Gson maps a cross-sell response for one restaurant: its recommendations and a title that may be
 * null.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class CrossSell(
    @SerializedName("restaurantId") val restaurantId: Int,
    @SerializedName("recommendations") val recommendations: List<CrossSellRecommendation>,
    @SerializedName("titleText") val title: String?
)
