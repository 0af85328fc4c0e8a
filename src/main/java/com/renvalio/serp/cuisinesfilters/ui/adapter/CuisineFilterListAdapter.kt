/*
 * Shows cuisine filters in a flexbox-laid-out RecyclerView and turns taps into selection events on
 * the SERP view model. setCuisineTypes takes the raw cuisine list, inserts synthetic header
 * entries and an optional filters entry, and submits the result for diffing. getItemViewType sorts
 * each entry into one of four view types, which then drive holder creation and binding. The raw
 * list is also kept in cuisineTypes, and top-cuisine images are indexed against it. Clicks come
 * back through onItemClick and are forwarded as SelectedCuisinesChangedEvent.
 */
package com.renvalio.serp.cuisinesfilters.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.renvalio.media.ImageLoader
import com.renvalio.serp.R
import com.renvalio.serp.cuisinesfilters.ui.CuisineFiltersDiffItemCallback
import com.renvalio.serp.cuisinesfilters.ui.RefineFragment
import com.renvalio.serp.cuisinesfilters.ui.adapter.viewholder.CuisineFilterListItemViewHolder
import com.renvalio.serp.cuisinesfilters.ui.adapter.viewholder.CuisineHeaderListItemViewHolder
import com.renvalio.serp.cuisinesfilters.ui.adapter.viewholder.FiltersListItemViewHolder
import com.renvalio.serp.cuisinesfilters.ui.adapter.viewholder.TopCuisineFilterListItemViewHolder
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import com.renvalio.serp.screen.ui.event.SelectedCuisinesChangedEvent
import com.renvalio.serp.screen.viewmodel.SerpViewModel
import com.renvalio.serp.screen.viewmodel.exception.UnknownCuisineTypeException

private const val VIEW_TYPE_TOP_CUISINE = 1
private const val VIEW_TYPE_CUISINE = 2
private const val VIEW_TYPE_HEADER = 0
private const val VIEW_TYPE_FILTERS = 3

// Item ids of the synthetic header and filters entries
private const val VIEW_TYPE_HEADER_A = -2
private const val VIEW_TYPE_HEADER_B = -3
private const val VIEW_TYPE_HEADER_C = -4

/**
 * Passed as alignSelf for every bound item.
 */
private const val ALIGN_ITEM_FLEX_BASIS = 0

class CuisineFilterListAdapter(
        private val serpViewModel: SerpViewModel,
        resources: Resources,
        private val refineFragment: RefineFragment,
        private val isThisViewEmbedded: Boolean,
        private val imageLoader: ImageLoader)
    : ListAdapter<DisplayCuisineType, RecyclerView.ViewHolder>(CuisineFiltersDiffItemCallback()), CuisineFilterListItemClickListener {

    init {
        // With stable ids on, getItemId must return a distinct id for each entry, including the
        // synthetic ones.
        setHasStableIds(true)
    }

    /**
     * Last non-empty list given to setCuisineTypes, without the headers or the filters entry.
     */
    private var cuisineTypes = emptyList<DisplayCuisineType>()
    private val allItemName = resources.getString(R.string.refine_cuisine_item_name_all)
    private val popularCuisinesHeader: String = resources.getString(R.string.refine_screen_popular_cuisines_header)
    private val othersCuisinesHeader: String = resources.getString(R.string.refine_screen_others_cuisines_header)

    /**
     * Width share of a top-cuisine cell, read from resources as a whole percent.
     */
    private val topCuisineFlexBasisPercent: Int = resources.getInteger(R.integer.top_cuisine_item_flex_basis_percent)

    override fun getItemId(position: Int): Long = getItem(position).id.toLong()

    /**
     * The checks run in order, so any non-filters item with restaurantsCount 0 becomes a header,
     * even if it has a topCuisinePriority.
     */
    override fun getItemViewType(position: Int): Int {
        val cuisine = getItem(position)
        return if (cuisine.name == VIEW_TYPE_FILTERS_NAME) {
            VIEW_TYPE_FILTERS
        } else if (cuisine.restaurantsCount == 0) {
            VIEW_TYPE_HEADER
        } else if (cuisine.topCuisinePriority != null) {
            VIEW_TYPE_TOP_CUISINE
        } else {
            VIEW_TYPE_CUISINE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Filters holders get no binding here; their constructor receives everything they use.
        when (holder.itemViewType) {
            VIEW_TYPE_HEADER -> bindHeader(holder as CuisineHeaderListItemViewHolder, item)
            VIEW_TYPE_TOP_CUISINE -> bindTopCuisine(holder as TopCuisineFilterListItemViewHolder, item)
            VIEW_TYPE_CUISINE -> bindCuisine(holder as CuisineFilterListItemViewHolder, position, item)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // The payload carries the new selection state
            val isSelected = payloads[0] as Boolean
            when (holder.itemViewType) {
                VIEW_TYPE_TOP_CUISINE -> (holder as TopCuisineFilterListItemViewHolder).setChecked(isSelected)
                VIEW_TYPE_CUISINE -> (holder as CuisineFilterListItemViewHolder).setChecked(isSelected)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> CuisineHeaderListItemViewHolder(layoutInflater.inflate(R.layout.item_header, parent, false))
            VIEW_TYPE_CUISINE -> CuisineFilterListItemViewHolder(layoutInflater.inflate(R.layout.item_cuisine_filter, parent, false), this)
            VIEW_TYPE_TOP_CUISINE -> TopCuisineFilterListItemViewHolder(layoutInflater.inflate(R.layout.item_top_cuisine_filter, parent, false), this, imageLoader)
            VIEW_TYPE_FILTERS -> FiltersListItemViewHolder(layoutInflater.inflate(R.layout.item_filters, parent, false), serpViewModel, refineFragment)
            else -> throw UnknownCuisineTypeException()
        }
    }

    override fun onItemClick(cuisineFilterAdapterPosition: Int, selected: Boolean) {
        val cuisineFilter = getItem(cuisineFilterAdapterPosition)
        // The "all" entry is reported with an empty name instead of its display label.
        val cuisineFilterName = if (cuisineFilter.name == allItemName) "" else cuisineFilter.name
        serpViewModel.dispatchUiEvent(SelectedCuisinesChangedEvent(cuisineFilterName, selected))
    }

    fun setCuisineTypes(displayCuisineTypes: List<DisplayCuisineType>) {
        // An empty input is ignored, so the previously submitted list stays on screen.
        if (!displayCuisineTypes.isEmpty()) {
            cuisineTypes = displayCuisineTypes
            // Expects top cuisines first; for example, [T1, T2, C1, C2] gives 2. It gives -1 if
            // every item is a top cuisine and 0 if none leads, and both skip the headers.
            val topCuisinesEndIndex = cuisineTypes.indexOfFirst { it.topCuisinePriority == null }
            var preparedList = cuisineTypes.toList()
            if (topCuisinesEndIndex > 0) {
                preparedList = insertPopularHeader(preparedList)
                if (topCuisinesEndIndex + 1 < preparedList.size) {
                    // After the popular header shifts items by one, [H, T1, T2, C1, C2] becomes
                    // [H, T1, T2, Hb, C1, C2].
                    preparedList = insertOthersHeader(preparedList, topCuisinesEndIndex + 1)
                }
            }
            val resultList = prependFiltersItem(preparedList)
            submitList(resultList)
        }
    }

    private fun bindHeader(holder: CuisineHeaderListItemViewHolder, type: DisplayCuisineType) {
        holder.setHeaderTitle(type.name)
        applyFlexBasisPercent(holder, 100)
    }

    private fun bindCuisine(holder: CuisineFilterListItemViewHolder, position: Int, type: DisplayCuisineType) {
        // Reads the name by position, which gives the same item as type.
        holder.setName(getItemName(position))
        holder.setChecked(type.isSelected)
        applyFlexBasisPercent(holder, 100)
    }

    private fun bindTopCuisine(holder: TopCuisineFilterListItemViewHolder, type: DisplayCuisineType) {
        holder.setName(type.name)
        holder.setChecked(type.isSelected)
        // The index is found by equality in cuisineTypes, so headers do not shift it.
        type.seoName?.let { holder.setTopCuisineImage(it, cuisineTypes.indexOf(type)) }

        applyFlexBasisPercent(holder, topCuisineFlexBasisPercent)
    }

    private fun applyFlexBasisPercent(holder: RecyclerView.ViewHolder, percent: Int) {
        val itemView = holder.itemView
        // The cast fails unless the RecyclerView uses a FlexboxLayoutManager.
        val layoutParams = itemView.layoutParams as FlexboxLayoutManager.LayoutParams

        layoutParams.apply {
            flexGrow = 0f
            flexShrink = 1f
            // A value of 100 gives a basis of 1.0, which fills the whole line; smaller percents
            // let several top cuisines share a row.
            flexBasisPercent = percent.toFloat() / 100
            alignSelf = ALIGN_ITEM_FLEX_BASIS
        }
    }

    private fun getItemName(position: Int): String {
        return getItem(position).name
    }

    private fun insertPopularHeader(list: List<DisplayCuisineType>): List<DisplayCuisineType> {
        return listOf(DisplayCuisineType(VIEW_TYPE_HEADER_A, popularCuisinesHeader, popularCuisinesHeader, 0, false)) + list
    }

    private fun insertOthersHeader(list: List<DisplayCuisineType>, index: Int): List<DisplayCuisineType> {
        val header = DisplayCuisineType(VIEW_TYPE_HEADER_B, othersCuisinesHeader, othersCuisinesHeader, 0, false)
        return list.slice(0 until index) + header + list.slice(index until list.size)
    }

    private fun prependFiltersItem(list: List<DisplayCuisineType>): List<DisplayCuisineType> {
        return if (isThisViewEmbedded) {
            // Only the embedded view shows the filters entry at the top of the list.
            listOf(DisplayCuisineType(VIEW_TYPE_HEADER_C, VIEW_TYPE_FILTERS_NAME, VIEW_TYPE_FILTERS_NAME, 0, false)) + list
        } else list
    }

    companion object {
        /**
         * Both this entry's name and getItemViewType use this value, which marks it as the filters
         * item.
         */
        const val VIEW_TYPE_FILTERS_NAME = "filters"
    }
}
