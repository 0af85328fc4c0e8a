/*
 * Supplies a fixed, ordered list of cuisine SEO slugs through the TopCuisinesProvider contract;
 * the getter rebuilds the list on each read.
 */
package com.renvalio.serp.cuisinesimage.model.cuisinesprovider

import com.renvalio.serp.screen.model.Model

class EsTopCuisinesProvider : Model.TopCuisinesProvider {
    /**
     * This list holds 21 names, more than either maxTopCuisinesNumber value of 8 or 20.
     */
    override val topCuisinesSeoNames: List<String>
        get() = listOf(
        "china",
        "sushi",
        "pizza",
        "hamburguesas",
        "italiana",
        "kebab",
        "espanola",
        "india",
        "turca",
        "americana",
        "mexicana",
        "japonesa",
        "tailandesa",
        "pollo",
        "bocadillos-wraps",
        "casera",
        "medio-oriente",
        "argentina",
        "peruana",
        "vegetariana",
        "comida-sana"
    )
}
