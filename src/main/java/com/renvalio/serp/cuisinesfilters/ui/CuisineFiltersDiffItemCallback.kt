/*
 * Tells DiffUtil how cuisine filter rows change. A row's identity is its name. Only a change in
 * selection counts as new content, and the new selection state is sent as the change payload.
 */
package com.renvalio.serp.cuisinesfilters.ui

import androidx.recyclerview.widget.DiffUtil
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType

class CuisineFiltersDiffItemCallback : DiffUtil.ItemCallback<DisplayCuisineType>() {
    override fun areItemsTheSame(oldItem: DisplayCuisineType, newItem: DisplayCuisineType) =
        oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: DisplayCuisineType, newItem: DisplayCuisineType) =
        newItem.isFiltersItem() || newItem.hasNoRestaurants() || oldItem.isSelected == newItem.isSelected

    override fun getChangePayload(oldItem: DisplayCuisineType, newItem: DisplayCuisineType): Any =
        newItem.isSelected

    private fun DisplayCuisineType.hasNoRestaurants() = restaurantsCount == 0
    private fun DisplayCuisineType.isFiltersItem() = name == "filters"
}
