/*
 * Supplies a fixed, ordered list of 22 cuisine SEO slugs for the TopCuisinesProvider contract,
 * rebuilt on every read.
 */
package com.renvalio.serp.cuisinesimage.model.cuisinesprovider

import com.renvalio.serp.screen.model.Model

class UKTopCuisinesProvider : Model.TopCuisinesProvider {
    /**
     * The trailing numbers record each entry's position in the list; keep them in step when
     * reordering, as 22 entries exceed both caps of 8 and 20.
     */
    override val topCuisinesSeoNames: List<String>
        get() = listOf(
        "chinese",  // 1
        "indian",  // 2
        "pizza",  // 3
        "kebabs",  // 4
        "fish-and-chips", // 5
        "chicken",  // 6
        "desserts",  // 7
        "curry",  // 8
        "italian",  // 9
        "burgers",  // 10
        "thai",  // 11
        "caribbean", // 12
        "breakfast", // 13
        "japanese", // 14
        "american", // 15
        "turkish", // 16
        "peri-peri", // 17
        "mexican", // 18
        "sushi", // 19
        "lebanese", // 20
        "grill", // 21
        "english" // 22
    )
}
