/*
 * A list item with header text and a background colour, tagged sectionHeaderViewTypeId.
 */
package com.renvalio.serp.screen.model.models.displaydata

data class SectionHeader (val message: String, val backgroundColor: Int): RestaurantListViewType(sectionHeaderViewTypeId)
