package com.renvalio.cuisines

import com.renvalio.widget.PlaceholderDrawable

/** Creates a placeholder image for when a real image cannot be found */
interface PopularCuisineStubImageCreator {
    /** Creates a placeholder drawable to use when an image cannot be found. */
    fun create(): PlaceholderDrawable
}
