package com.renvalio.imageprovider

import android.widget.ImageView

/**
 * Restaurant image request; primaryCuisine and the id pick the fallback image.
 */
data class RestaurantImageRequest(
    val target: ImageView? = null,
    val restaurantId: Long,
    val primaryCuisine: String
) : ImageRequest(target)
