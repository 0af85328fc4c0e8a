/*
 * Asks for a cuisine's icon by SEO name; the Cloudinary provider requires target.
 */
package com.renvalio.imageprovider

import android.widget.ImageView

data class CuisineIconRequest(
    val target: ImageView? = null,
    val seoName: String
) : ImageRequest(target)
