/*
 * Builds the two grid layout managers for the results list. The card manager does two things once
 * real items are present: after every layout pass it dispatches a RestaurantImpressionEvent for
 * each completely visible DisplayRestaurant, and it makes section headers span the full row. The
 * placeholder manager only turns off vertical scrolling. The card manager reads
 * recyclerView.adapter on every layout and span call rather than holding a reference, so it always
 * works with whatever adapter is attached at that moment.
 */
package com.renvalio.serp.restaurantslist.ui

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arrow.core.None
import arrow.core.Some
import com.renvalio.serp.restaurantslist.ui.adapter.RestaurantCardAdapter
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.serp.screen.model.models.displaydata.restaurantPlaceholderViewTypeId
import com.renvalio.serp.screen.model.models.displaydata.sectionHeaderViewTypeId
import com.renvalio.serp.screen.ui.event.RestaurantImpressionEvent
import com.renvalio.serp.screen.viewmodel.SerpViewModel

internal object RestaurantCardsLayoutManagerProvider {
    fun createRestaurantCardsGridLayoutManager(
        context: Context?,
        columnCount: Int,
        recyclerView: RecyclerView,
        serpViewModel: SerpViewModel
    ): GridLayoutManager {
        val gridLayoutManager = object : GridLayoutManager(context, columnCount) {
            // True only when the adapter has items and position 0 is not a placeholder; the first
            // item is taken to stand for the whole list, so a placeholder list gets one span per
            // cell.
            fun adapterIncludesNotPlaceholderItems(adapter: RestaurantCardAdapter) =
                adapter.itemCount > 0 &&
                    adapter.getItemViewType(0) != restaurantPlaceholderViewTypeId

            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                super.onLayoutChildren(recycler, state)
                // When nothing is completely visible both calls return NO_POSITION (-1), so first
                // <= last still holds, the range is just -1 and the bounds check below skips it.
                val first = findFirstCompletelyVisibleItemPosition()
                val last = findLastCompletelyVisibleItemPosition()

                // dispatch an impression event for every completely visible restaurant
                if (first <= last) {
                    (first..last).forEach { position ->
                        recyclerView.adapter?.let { adapter ->
                            if (adapter.itemCount <= position || position < 0) {
                                return@forEach
                            }

                            val listItem = (adapter as RestaurantCardAdapter).getRestaurantListItem(position)

                            // None and non-restaurant items such as headers send nothing; since
                            // this runs on each layout pass, a restaurant that stays visible is
                            // reported again with its adapter position every time.
                            when (listItem) {
                                is None -> return@forEach
                                is Some -> when (val item = listItem.t) {
                                    is DisplayRestaurant -> serpViewModel.dispatchUiEvent(
                                        RestaurantImpressionEvent(item.id, position.toLong())
                                    )
                                    else -> {}
                                }
                            }
                        }
                    }
                }
            }
        }

        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                (recyclerView.adapter as? RestaurantCardAdapter)?.let { adapter ->
                    if (gridLayoutManager.adapterIncludesNotPlaceholderItems(adapter)) {
                        // Example with columnCount 2: a section header takes both spans and sits
                        // alone on its row, while every other item takes one span, giving two
                        // cards per row.
                        return when (adapter.getItem(position).viewTypeId) {
                            sectionHeaderViewTypeId -> {
                                columnCount
                            }
                            else -> 1
                        }
                    }
                }
                // Empty lists, placeholder-only lists and adapters that are not a
                // RestaurantCardAdapter all fall back to one span per item.
                return 1
            }
        }

        return gridLayoutManager
    }

    fun createRestaurantPlaceholdersGridLayoutManager(
        context: Context,
        columnCount: Int
    ): GridLayoutManager =
        object : GridLayoutManager(context, columnCount) {
            // Returning false stops vertical scrolling for as long as this manager is attached,
            // which the fragment does on each LOADING result.
            override fun canScrollVertically() = false
        }
}
