/*
 * Flattens a CuisinesResponse into a set of Cuisine values gathered across all restaurants.
 */
package com.renvalio.cuisines.api.model

import com.renvalio.cuisines.Cuisine
import com.renvalio.cuisines.HALAL
import com.renvalio.utilities.kotlin.plusIf

/**
 * A null cuisineTypes list counts as empty, and plusIf receives each restaurant's isHalal flag
 * with HALAL. toSet then drops entries that are equal under Cuisine's equals.
 */
internal fun CuisinesResponse.toDistinctCuisines(): Set<Cuisine> = cuisines
    .flatMap { cuisinesContainer ->
        cuisinesContainer.cuisineTypes.orEmpty()
            .map { cuisineType ->
                Cuisine(cuisineType.id, cuisineType.uniqueName, cuisineType.name)
            }.plusIf(cuisinesContainer.isHalal, HALAL)
    }.toSet()
