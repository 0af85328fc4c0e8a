/*
 * Returns a fixed, ordered list of 20 cuisine SEO slugs as this TopCuisinesProvider's fallback
 * names.
 */
package com.renvalio.serp.cuisinesimage.model.cuisinesprovider

import com.renvalio.serp.screen.model.Model

class IeTopCuisinesProvider : Model.TopCuisinesProvider {
    /**
     * Order matters: it is the order the experiment handler passes on when the personalised list
     * is empty or the feature is off.
     */
    override val topCuisinesSeoNames: List<String>
        get() = listOf(
        "chinese",
        "pizza",
        "indian",
        "thai",
        "italian",
        "american",
        "traditional-chipper",
        "asian-fusion",
        "burgers",
        "japanese",
        "irish",
        "kebab",
        "healthy-choices",
        "mexican",
        "chicken",
        "sushi",
        "bbq",
        "international",
        "halal",
        "lebanese"
    )

}
