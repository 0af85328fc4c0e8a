/*
 * Provides a constant, ordered list of 20 cuisine SEO slugs for the TopCuisinesProvider contract.
 */
package com.renvalio.serp.cuisinesimage.model.cuisinesprovider

import com.renvalio.serp.screen.model.Model

class ItTopCuisinesProvider : Model.TopCuisinesProvider {
    /**
     * A fresh list is created on each property read, and entries keep exactly the order written
     * below.
     */
    override val topCuisinesSeoNames: List<String>
        get() = listOf(
        "pizza",
        "cinese",
        "giapponese",
        "hamburger",
        "panini",
        "kebab",
        "indiano",
        "pollo",
        "americano",
        "dolci",
        "italiano",
        "gelato",
        "messicano",
        "piadine",
        "greco",
        "fritti",
        "sushi",
        "thailandese",
        "carne",
        "senza-glutine"
    )

}
