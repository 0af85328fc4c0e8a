/*
 * Asks for one dish's photo within a restaurant, optionally with rounded corners, sized to target.
 */
package com.renvalio.imageprovider

import android.widget.ImageView

data class DishImageRequest(
    val target: ImageView? = null,
    val restaurantId: String,
    val dishSeoName: String,
    val roundedCorners: Boolean
) : ImageRequest(target)
