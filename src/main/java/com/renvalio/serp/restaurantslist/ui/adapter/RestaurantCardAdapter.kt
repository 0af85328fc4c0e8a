/*
 * Feeds a RecyclerView with restaurant cards and section headers, or with a fixed run of
 * placeholder rows while loading. showRestaurantPlaceholders clears the submitted list and sets a
 * flag that makes the item count and view type report placeholders. updateList clears that flag,
 * counts open and pre-order restaurants, inserts a header before each non-empty group and submits
 * the combined list to the diffing base adapter. Binding a card dispatches an impression event to
 * the view model. A non-empty payload updates only a header's message text.
 */
package com.renvalio.serp.restaurantslist.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import arrow.core.Option
import arrow.core.none
import arrow.core.some
import com.renvalio.media.ImageLoader
import com.renvalio.serp.R
import com.renvalio.serp.restaurantslist.ui.RestaurantSelectedListener
import com.renvalio.serp.restaurantslist.ui.adapter.binder.RestaurantCardBinder
import com.renvalio.serp.restaurantslist.ui.adapter.binder.SectionHeaderBinder
import com.renvalio.serp.restaurantslist.ui.adapter.viewholder.RestaurantCardViewHolder
import com.renvalio.serp.restaurantslist.ui.adapter.viewholder.RestaurantPlaceholderViewHolder
import com.renvalio.serp.restaurantslist.ui.adapter.viewholder.SectionHeaderViewHolder
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.serp.screen.model.models.displaydata.RestaurantListViewType
import com.renvalio.serp.screen.model.models.displaydata.SectionHeader
import com.renvalio.serp.screen.ui.event.RestaurantImpressionEvent
import com.renvalio.serp.screen.viewmodel.SerpViewModel
import com.renvalio.utilities.formatting.DistanceFormatter
import com.renvalio.utilities.formatting.MoneyFormatter
import com.squareup.picasso.Picasso

/**
 * Row count reported while placeholders are shown, and the size of the range announced when they
 * are shown or hidden.
 */
private const val PLACEHOLDERS_NUM = 10

// View type ids: restaurant card, section header, placeholder
private const val VIEW_TYPE_RESTAURANT = 0
private const val VIEW_TYPE_SECTION_HEADER = 1
private const val VIEW_TYPE_PLACEHOLDER = 2

class RestaurantCardAdapter(
    private val picasso: Picasso,
    private val moneyFormatter: MoneyFormatter,
    private val distanceFormatter: DistanceFormatter,
    private val restaurantCardBinder: RestaurantCardBinder,
    private val sectionHeaderBinder: SectionHeaderBinder,
    private val inflater: LayoutInflater,
    private val selectionListener: RestaurantSelectedListener,
    private val imageLoader: ImageLoader,
    private val serpViewModel: SerpViewModel
) : ListAdapter<RestaurantListViewType, RecyclerView.ViewHolder>(RestaurantCardDiffItemCallback()) {

    /**
     * While true, item count and view type ignore the submitted list; set by
     * showRestaurantPlaceholders, cleared by updateList.
     */
    private var placeholdersShown: Boolean = false

    /**
     * Dispatches the impression with the holder's adapter position before binding, so every bind
     * of a card, including a rebind after recycling, sends another event.
     */
    private fun bindRestaurant(
        restaurant: DisplayRestaurant,
        holder: RestaurantCardViewHolder
    ) {
        serpViewModel.dispatchUiEvent(
            RestaurantImpressionEvent(
                restaurant.id,
                holder.adapterPosition.toLong()
            )
        )
        restaurantCardBinder.bind(
            restaurant,
            holder
        )
    }

    /**
     * In placeholder mode the count is fixed, whatever the submitted list holds.
     */
    override fun getItemCount(): Int =
        if (placeholdersShown) PLACEHOLDERS_NUM else super.getItemCount()

    override fun getItemViewType(position: Int): Int = if (placeholdersShown) {
        VIEW_TYPE_PLACEHOLDER
    } else {
        // The item's viewTypeId must be one of the three ids above, or onCreateViewHolder throws.
        getItem(position).viewTypeId
    }

    /**
     * Returns none in placeholder mode, where there are no real items to read at the given
     * position.
     */
    fun getRestaurantListItem(position: Int): Option<RestaurantListViewType> = if (placeholdersShown) {
        none()
    } else {
        getItem(position).some()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Placeholder holders match neither branch and get no binding; the casts hold because
        // getItemViewType chose the holder type from the same item.
        when (holder) {
            is RestaurantCardViewHolder -> {
                val restaurant = getItem(position) as DisplayRestaurant
                bindRestaurant(
                    restaurant,
                    holder
                )
            }
            is SectionHeaderViewHolder -> sectionHeaderBinder.bind(
                getItem(position) as SectionHeader,
                holder
            )
        }
    }

    /**
     * Each view type id maps to its own layout and holder; any other id throws.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_RESTAURANT -> {
            val view = inflater.inflate(
                R.layout.item_restaurant_card,
                parent,
                false
            )
            RestaurantCardViewHolder(
                view,
                picasso,
                selectionListener,
                moneyFormatter,
                distanceFormatter,
                imageLoader
            )
        }
        VIEW_TYPE_SECTION_HEADER -> {
            val view = inflater.inflate(
                R.layout.item_section_header,
                parent,
                false
            )
            SectionHeaderViewHolder(
                view
            )
        }
        VIEW_TYPE_PLACEHOLDER -> {
            val view = inflater.inflate(
                R.layout.item_restaurant_card_placeholder,
                parent,
                false
            )
            RestaurantPlaceholderViewHolder(
                view
            )
        }
        else -> throw Exception("${RestaurantCardAdapter::class.simpleName}: Unknown list item type")
    }

    fun showRestaurantPlaceholders() {
        // Submitting null clears the real items at once and announces their removal; the
        // placeholders come only from the overridden item count and view type, announced here.
        submitList(null)
        // The guard stops repeated calls from announcing a second insertion of rows that are
        // already counted.
        if (!placeholdersShown) {
            placeholdersShown = true
            notifyItemRangeInserted(0, PLACEHOLDERS_NUM)
        }
    }

    fun updateList(
        restaurants: List<DisplayRestaurant>,
        context: Context
    ) {
        // Removal is announced before the new list is submitted, so the counts the RecyclerView
        // sees stay consistent with the dropped placeholder rows.
        if (placeholdersShown) {
            placeholdersShown = false
            notifyItemRangeRemoved(0, PLACEHOLDERS_NUM)
        }
        // A restaurant counts as open if it is open for delivery or for collection; every other
        // restaurant is counted as a pre-order.
        val openRestaurantsNumber = restaurants.count {
            it.isOpenNowForDelivery || it.isOpenNowForCollection
        }
        val preordersNumber = restaurants.size - openRestaurantsNumber
        val resultingList = restaurants.toMutableList<RestaurantListViewType>()
        // Headers are placed by count, so the input list must have open restaurants before
        // pre-order ones. Example: 3 open and 2 pre-order give [open header, O, O, O, pre-order
        // header, P, P].
        addOpenRestaurantsHeader(
            context,
            openRestaurantsNumber,
            resultingList
        )
        addPreordersHeader(
            context,
            preordersNumber,
            resultingList,
            openRestaurantsNumber
        )
        submitList(resultingList)
    }

    private fun addOpenRestaurantsHeader(
        context: Context,
        openRestaurantsNumber: Int,
        resultingList: MutableList<RestaurantListViewType>
    ) {
        // With no open restaurants no header is added, and the pre-order header then goes to index
        // 0.
        if (openRestaurantsNumber > 0) {
            val openNowHeaderMessage = context.resources.getQuantityString(
                R.plurals.restaurant_section_open,
                openRestaurantsNumber,
                openRestaurantsNumber
            )
            val backgroundColor =
                ContextCompat.getColor(context, R.color.white)
            val openHeader = SectionHeader(
                openNowHeaderMessage,
                backgroundColor
            )
            resultingList.add(
                0,
                openHeader
            )
        }
    }

    private fun addPreordersHeader(
        context: Context,
        preorderRestaurantsNumber: Int,
        resultingList: MutableList<RestaurantListViewType>,
        openRestaurantsNumber: Int
    ) {
        if (preorderRestaurantsNumber > 0) {
            val preordersHeaderMessage =
                context.resources.getString(R.string.restaurant_section_preorders, preorderRestaurantsNumber)
            val backgroundColor =
                ContextCompat.getColor(context, R.color.grey5)
            val preOrdersHeader = SectionHeader(preordersHeaderMessage, backgroundColor)
            // The +1 skips the open header inserted at index 0: with 3 open restaurants the
            // pre-order header lands at index 4.
            val listItemIndex = if (openRestaurantsNumber > 0) openRestaurantsNumber + 1 else 0
            resultingList.add(
                listItemIndex,
                preOrdersHeader
            )
        }
    }

    /**
     * Widened to public so callers outside the adapter can read an item by its position.
     */
    public override fun getItem(position: Int): RestaurantListViewType =
        super.getItem(position)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Without payloads the holder gets a full bind through the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(
                holder,
                position
            )
        } else {
            // Only the first payload is used; it is expected to be the new header message that the
            // diff callback returns, and any other holder is left as it is.
            val sectionHeaderMessage = payloads[0] as String
            if (holder is SectionHeaderViewHolder) {
                holder.setMessage(
                    sectionHeaderMessage
                )
            }
        }
    }
}
