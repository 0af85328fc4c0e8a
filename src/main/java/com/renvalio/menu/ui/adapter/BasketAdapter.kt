/*
 * Shows a basket as one list of three row kinds: basket items, a cross-sell block and a summary.
 * getItemViewType maps each BasketAdapterDataType item to a view type, and onCreateViewHolder
 * inflates a matching layout for it. onBindViewHolder then hands the item and holder to the binder
 * for that kind, along with the listener it needs. New data arrives through setBasketItems, and
 * ListAdapter diffs it against the current list using ItemDiffCallback.
 */
package com.renvalio.menu.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.menu.R
import com.renvalio.menu.domain.model.DomainCrossSellItem
import com.renvalio.menu.model.DisplayBasketItem
import com.renvalio.menu.model.DisplayBasketSummary
import com.renvalio.menu.model.DisplayCrossSell
import com.renvalio.menu.ui.adapter.viewbinder.BasketItemBinder
import com.renvalio.menu.ui.adapter.viewbinder.BasketSummaryBinder
import com.renvalio.menu.ui.adapter.viewbinder.CrossSellBinder
import com.renvalio.menu.ui.adapter.viewholder.BasketItemViewHolders

/**
 * View type ids; getItemViewType and onCreateViewHolder must use the same values for each row
 * kind.
 */
private const val BASKET_VIEW_TYPE: Int = 0
private const val CROSS_SELL_VIEW_TYPE: Int = 1
private const val SUMMARY_VIEW_TYPE: Int = 2
/**
 * Fixed ids that getItemId returns for the summary and cross-sell rows, since those rows have no
 * product id.
 */
private const val SUMMARY_UNIQUE_ID: Long = 1234567890L
private const val CROSS_SELL_UNIQUE_ID: Long = 2468013579L

class BasketAdapter(
    private val basketItemBinder: BasketItemBinder,
    private val crossSellBinder: CrossSellBinder,
    private val basketSummaryBinder: BasketSummaryBinder,
    private val expandItemListener: (DisplayBasketItem) -> Unit,
    private val clickListener: (DisplayBasketItem) -> Unit,
    private val crossSellClickListener: (DomainCrossSellItem) -> Unit
) : ListAdapter<BasketAdapterDataType, RecyclerView.ViewHolder>(
    ItemDiffCallback()
) {

    init {
        setHasStableIds(false)
    }

    /**
     * A basket row's id is its productId parsed as a Long, so "42" gives 42. A productId that is
     * not numeric, such as "abc", gives 0, and several such rows share that id.
     */
    override fun getItemId(position: Int) = when (val item = getItem(position)) {
        is DisplayBasketItem -> {
            item.productId.toLongOrNull() ?: 0L
        }
        is DisplayCrossSell -> CROSS_SELL_UNIQUE_ID
        is DisplayBasketSummary -> SUMMARY_UNIQUE_ID
        else -> super.getItemId(position)
    }

    /**
     * Any BasketAdapterDataType other than the three shown fails fast here, so a new row kind
     * needs a branch here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is DisplayBasketItem -> BASKET_VIEW_TYPE
        is DisplayCrossSell -> CROSS_SELL_VIEW_TYPE
        is DisplayBasketSummary -> SUMMARY_VIEW_TYPE
        else -> throw IllegalStateException("Unknown view type: ${item.javaClass}")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder class is created only for the view type of its item, so the casts below
        // match the item at that position.
        when (holder) {
            is BasketItemViewHolders.BasketViewHolder -> {
                val item = getItem(position) as DisplayBasketItem

                basketItemBinder.bind(item, holder, expandItemListener, clickListener)
            }
            is BasketItemViewHolders.BasketCrossSellViewHolder -> {
                val item = getItem(position) as DisplayCrossSell

                crossSellBinder.bind(item, holder, crossSellClickListener)
            }
            is BasketItemViewHolders.SummaryViewHolder -> {
                // The summary binder takes the context from the holder's own view.
                val context = holder.view.context
                val item = getItem(position) as DisplayBasketSummary

                basketSummaryBinder.bind(context, holder, item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            BASKET_VIEW_TYPE ->
                BasketItemViewHolders.BasketViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_basket, parent, false) as View
                )
            CROSS_SELL_VIEW_TYPE ->
                BasketItemViewHolders.BasketCrossSellViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_basket_cross_sell_container, parent, false) as ViewGroup
                )
            SUMMARY_VIEW_TYPE ->
                BasketItemViewHolders.SummaryViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_basket_summary, parent, false) as View
                )
            else -> throw (Exception("Unknown view holder type"))
        }

    /**
     * submitList has ListAdapter diff the new list against the current one with ItemDiffCallback,
     * then apply only the changes.
     */
    fun setBasketItems(items: List<BasketAdapterDataType>) {
        submitList(items)
    }
}
