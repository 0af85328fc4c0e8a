/*
 * Tells DiffUtil how carousel cuisine items change. Items are matched by name, contents are
 * compared by selection state alone, and a changed item's payload is its new isSelected flag.
 */
package com.renvalio.serp.cuisinescarousel

import androidx.recyclerview.widget.DiffUtil
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType

internal class CarouselCuisineFiltersDiffItemCallback : DiffUtil.ItemCallback<DisplayCuisineType>() {

    override fun areContentsTheSame(oldItem: DisplayCuisineType, newItem: DisplayCuisineType): Boolean {
        return oldItem.isSelected == newItem.isSelected
    }

    override fun areItemsTheSame(oldItem: DisplayCuisineType, newItem: DisplayCuisineType): Boolean {
        return oldItem.name == newItem.name
    }

    /**
     * CuisineCarouselAdapter reads this Boolean payload to update only the checked state.
     */
    override fun getChangePayload(oldItem: DisplayCuisineType, newItem: DisplayCuisineType) = newItem.isSelected
}
