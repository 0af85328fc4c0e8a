/*
 * Provides a fixed, ordered list of 20 cuisine SEO slugs as a TopCuisinesProvider.
 */
package com.renvalio.serp.cuisinesimage.model.cuisinesprovider

import com.renvalio.serp.screen.model.Model

class NoTopCuisinesProvider : Model.TopCuisinesProvider {
    /**
     * Each read returns a new list; the slugs are matched as written, so hyphenated forms such as
     * vegansk-mat must stay exact.
     */
    override val topCuisinesSeoNames: List<String>
        get() = listOf(
        "indisk",
        "asiatisk-mat",
        "pizza",
        "kebab",
        "hamburger",
        "sushi",
        "italiensk",
        "thai",
        "kina",
        "bbq",
        "amerikansk",
        "pakistan",
        "mexikansk",
        "norge",
        "vietnamesisk",
        "halal",
        "gourmet",
        "vegansk-mat",
        "vegetarmat",
        "baguetter"
    )
}
