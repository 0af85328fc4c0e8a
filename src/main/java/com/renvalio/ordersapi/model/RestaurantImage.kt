/*
 * Wraps the restaurant's thumbnail, read from the JSON key "thumbnail".
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class RestaurantImage(
        @SerializedName("thumbnail") val thumbnail: Thumbnail
)
