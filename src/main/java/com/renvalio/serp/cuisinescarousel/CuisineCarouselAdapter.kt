/*
 * Shows the cuisine carousel: cuisine items followed by one see-more item. setCuisineTypes keeps
 * the full list and submits the trimmed list that CuisineCarouselContentExtractor builds. DiffUtil
 * then rebinds changed rows, sending selection-only changes as Boolean payloads. A click on a
 * cuisine item sends a SelectedCuisinesChangedEvent to serpViewModel, and the see-more item opens
 * the filters screen through cuisinesFiltersScreenOpener.
 */
package com.renvalio.serp.cuisinescarousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.media.ImageLoader
import com.renvalio.serp.R
import com.renvalio.serp.cuisinesfilters.ui.adapter.CuisineFilterListItemClickListener
import com.renvalio.serp.cuisinesfilters.ui.adapter.viewholder.TopCuisineFilterListItemViewHolder
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import com.renvalio.serp.screen.ui.event.SelectedCuisinesChangedEvent
import com.renvalio.serp.screen.viewmodel.SerpViewModel

private const val DEFAULT_ITEM_VIEW_TYPE = 0
private const val SEE_MORE_ITEM_VIEW_TYPE = 1

internal class CuisineCarouselAdapter(
    private val cuisinesFiltersScreenOpener: CuisinesFiltersScreenOpener,
    private val serpViewModel: SerpViewModel,
    private val imageLoader: ImageLoader
) :
    ListAdapter<DisplayCuisineType, RecyclerView.ViewHolder>(CarouselCuisineFiltersDiffItemCallback()),
    CuisineFilterListItemClickListener {

    /**
     * Full list from the last setCuisineTypes call. Binding uses an item's index in this list for
     * its image, not its adapter position.
     */
    private var cuisineTypes: List<DisplayCuisineType> = emptyList()

    init {
        // Ids come from DisplayCuisineType.id, and the see-more item gets id -2 from the
        // extractor. Stable ids must be unique across the submitted list.
        setHasStableIds(true)
    }

    private fun DisplayCuisineType.isSeeMoreItem() = name == SEE_MORE_ITEM_NAME

    override fun getItemId(position: Int): Long {
        return getItem(position).id.toLong()
    }

    /**
     * The layout is chosen by name: any item named SEE_MORE_ITEM_NAME gets the see-more layout.
     */
    override fun getItemViewType(position: Int) = when (getItem(position).isSeeMoreItem()) {
        true -> SEE_MORE_ITEM_VIEW_TYPE
        false -> DEFAULT_ITEM_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is TopCuisineFilterListItemViewHolder) {
            holder.setName(item.name)
            holder.setChecked(item.isSelected)
            // The image is set only when seoName is non-null. indexOf gives -1 when the item is
            // not in cuisineTypes.
            item.seoName?.let {
                holder.setTopCuisineImage(it, cuisineTypes.indexOf(item))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than DEFAULT_ITEM_VIEW_TYPE gets the see-more layout and holder.
        val view = when (viewType) {
            DEFAULT_ITEM_VIEW_TYPE -> inflater.inflate(
                R.layout.item_cuisines_carousel, parent, false
            )
            else -> inflater.inflate(
                R.layout.item_cuisines_carousel_see_more, parent, false
            )
        }

        return when (viewType) {
            DEFAULT_ITEM_VIEW_TYPE -> {
                TopCuisineFilterListItemViewHolder(view, this, imageLoader)
            }
            else -> {
                SeeMoreListItemViewHolder(view, cuisinesFiltersScreenOpener)
            }
        }
    }

    override fun onItemClick(cuisineFilterAdapterPosition: Int, selected: Boolean) {
        // The item's second component is sent together with the new selected state. The adapter's
        // own list is not changed here.
        val (_, name) = getItem(cuisineFilterAdapterPosition)
        serpViewModel.dispatchUiEvent(SelectedCuisinesChangedEvent(name, selected))
    }

    fun setCuisineTypes(
        cuisineTypes: List<DisplayCuisineType>,
        cuisineNamesThatWereSelected: List<String>
    ) {
        // Stored before submitting, so the indexOf lookup at bind time searches the same full
        // list.
        this.cuisineTypes = cuisineTypes
        // submitList diffs against the current list with CarouselCuisineFiltersDiffItemCallback
        // before applying changes.
        submitList(
            CuisineCarouselContentExtractor.extractCuisinesForCuisineCarousel(this.cuisineTypes, cuisineNamesThatWereSelected)
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full bind. Otherwise only the first payload is read, which is the
        // Boolean from getChangePayload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val checked = payloads[0] as Boolean
            if (holder is TopCuisineFilterListItemViewHolder) {
                holder.setChecked(checked)
            }
        }
    }

    companion object {
        /**
         * CuisineCarouselContentExtractor also uses this as both name strings of the see-more item
         * it appends.
         */
        const val SEE_MORE_ITEM_NAME = "see more"
    }
}
