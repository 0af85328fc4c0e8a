/*
 * Holds one cuisine option for display, with mutable selection state and an optional top-cuisine
 * priority that callers can change after construction.
 */
package com.renvalio.serp.screen.model.models.displaydata

data class DisplayCuisineType @JvmOverloads constructor(val id: Int,
                              val name: String,
                              val seoName: String?,
                              val restaurantsCount: Int,
                              val isTopCuisine: Boolean,
                              var isSelected: Boolean = false,
                              var topCuisinePriority: Int? = null) {
    /**
     * Copies all seven fields into a new instance, so changing isSelected on the copy leaves the
     * source unchanged.
     */
    constructor(displayCuisineType: DisplayCuisineType) :
        this(displayCuisineType.id,
                displayCuisineType.name,
                displayCuisineType.seoName,
                displayCuisineType.restaurantsCount,
                displayCuisineType.isTopCuisine,
                displayCuisineType.isSelected,
                displayCuisineType.topCuisinePriority)
}
