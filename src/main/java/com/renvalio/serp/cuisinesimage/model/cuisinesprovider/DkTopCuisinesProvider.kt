/*
 * Supplies a fixed, ordered list of 20 cuisine SEO slugs for the TopCuisinesProvider contract.
 */
package com.renvalio.serp.cuisinesimage.model.cuisinesprovider

import com.renvalio.serp.screen.model.Model

class DkTopCuisinesProvider : Model.TopCuisinesProvider {
    /**
     * The getter builds a new list on every read, so callers may hold or change the result freely.
     */
    override val topCuisinesSeoNames: List<String>
        get() = listOf(
        "italiensk", "sushi", "indisk", "thai", "kinesisk", "amerikansk",
        "japansk", "pizza", "dansk", "burger", "sandwich-og-bagels",
        "mexikansk", "vietnamesisk", "premium-og-gourmet", "grill", "kebab",
        "tyrkisk", "bbq", "cafémad", "vegansk"
    )
}
