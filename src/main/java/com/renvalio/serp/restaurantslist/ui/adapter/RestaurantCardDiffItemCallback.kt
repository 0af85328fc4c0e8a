/*
 * Tells DiffUtil how to match and compare adapter rows: restaurants match by id, headers by
 * background color, and a restaurant never matches a header. When matched headers differ, the new
 * message becomes the change payload, which the adapter applies to the header's text without a
 * full rebind. Changed restaurants carry no payload and are fully rebound.
 */
package com.renvalio.serp.restaurantslist.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.serp.screen.model.models.displaydata.RestaurantListViewType
import com.renvalio.serp.screen.model.models.displaydata.SectionHeader

class RestaurantCardDiffItemCallback : DiffUtil.ItemCallback<RestaurantListViewType>() {

    override fun areItemsTheSame(
        oldItem: RestaurantListViewType,
        newItem: RestaurantListViewType
    ): Boolean {
        return when (oldItem) {
            is DisplayRestaurant -> {
                when (newItem) {
                    is DisplayRestaurant -> oldItem.id == newItem.id
                    is SectionHeader -> false
                }
            }
            is SectionHeader -> {
                // A header's identity is its background color, not its message, so a changed count
                // in the message updates the same row.
                when (newItem) {
                    is DisplayRestaurant -> false
                    is SectionHeader -> oldItem.backgroundColor == newItem.backgroundColor
                }
            }
        }
    }

    override fun areContentsTheSame(
        oldItem: RestaurantListViewType,
        newItem: RestaurantListViewType
    ): Boolean {
        // The casts hold because DiffUtil compares contents only for pairs that areItemsTheSame
        // matched, and those are always of the same kind.
        return when (oldItem) {
            is DisplayRestaurant -> oldItem == newItem as DisplayRestaurant
            is SectionHeader -> oldItem == newItem as SectionHeader
        }
    }

    override fun getChangePayload(
        oldItem: RestaurantListViewType,
        newItem: RestaurantListViewType
    ): Any? {
        // A restaurant returns null, so DiffUtil supplies no payload and the adapter falls back to
        // a full bind.
        return when (oldItem) {
            is DisplayRestaurant -> null
            is SectionHeader -> {
                val newSectionHeader = newItem as SectionHeader
                newSectionHeader.message
            }
        }
    }
}
