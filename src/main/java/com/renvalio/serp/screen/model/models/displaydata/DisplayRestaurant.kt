package com.renvalio.serp.screen.model.models.displaydata

/**
 * View type ids must stay distinct, because list rows are told apart by this integer.
 */
const val restaurantViewTypeId: Int = 0
const val sectionHeaderViewTypeId: Int = 1
const val restaurantPlaceholderViewTypeId: Int = 2
