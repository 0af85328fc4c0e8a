/*
 * Asks for a cuisine's photo by SEO name, with an optional view to size it for.
 */
package com.renvalio.imageprovider

import android.widget.ImageView

data class CuisineImageRequest(
    val target: ImageView? = null,
    val seoName: String
) : ImageRequest(target)
