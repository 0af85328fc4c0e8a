/*
 * Defines the halal pseudo-cuisine with id -1, exposed to Java as CuisineKt.
 */
@file:JvmName("CuisineKt")

package com.renvalio.cuisines

const val HALAL_ID = -1

val HALAL = Cuisine(
    id = HALAL_ID,
    seoName = "halal",
    displayName = "Halal",
    isHalal = true
)
