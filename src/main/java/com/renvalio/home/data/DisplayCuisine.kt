/*
 * Holds a cuisine's display name and SEO name, mapped from API references.
 */
package com.renvalio.home.data

data class DisplayCuisine(
    val name: String,
    val seoName: String
)
