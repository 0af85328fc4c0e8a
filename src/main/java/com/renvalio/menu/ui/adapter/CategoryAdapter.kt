/*
 * Shows a category's products, first as shimmering placeholder rows and then as real rows. A flag
 * decides whether the adapter reports eight placeholder rows or one row per item. When real items
 * are shown, product rows and in-basket rows get separate layouts. ItemBinder binds both kinds and
 * is told whether a row ends its run. setListData and showCategoryPlaceHolders switch between the
 * two modes and refresh the whole list.
 */
package com.renvalio.menu.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.media.ImageLoader
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayCategoryBasketItem
import com.renvalio.menu.model.DisplayCategoryProductItem
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.ui.adapter.viewbinder.ItemBinder
import com.renvalio.menu.ui.adapter.viewholder.ItemViewHolders

class CategoryAdapter(
    private val itemBinder: ItemBinder,
    private val imageLoader: ImageLoader,
    private val restaurantId: String,
    private val clickListener: (DisplayItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val PRODUCT_VIEW_TYPE: Int = 0
        private const val BASKET_VIEW_TYPE: Int = 1
        private const val PLACEHOLDER_VIEW_TYPE: Int = 2
    }

    /**
     * Starts true, so the list shows placeholders until setListData supplies items.
     */
    private var showingPlaceholders = true
    private var items: List<DisplayItem> = emptyList()

    override fun getItemViewType(position: Int): Int =
        if (showingPlaceholders) {
            PLACEHOLDER_VIEW_TYPE
        } else {
            // This when has no else branch, so it must cover every DisplayItem subtype; a new
            // subtype needs a branch here.
            when (items[position]) {
                is DisplayCategoryProductItem -> PRODUCT_VIEW_TYPE
                is DisplayCategoryBasketItem -> BASKET_VIEW_TYPE
            }
        }

    /**
     * In placeholder mode the count is fixed at 8 whatever items holds, so items is never indexed
     * then.
     */
    override fun getItemCount(): Int = if (showingPlaceholders) 8 else items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PRODUCT_VIEW_TYPE -> {
                ItemViewHolders.ProductViewHolder(
                    view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_global_product, parent, false) as View,
                    imageLoader = imageLoader,
                    restaurantId = restaurantId
                )
            }
            BASKET_VIEW_TYPE -> ItemViewHolders.BasketProductViewHolder(
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_global_product_in_basket, parent, false) as View
            )
            PLACEHOLDER_VIEW_TYPE -> ItemViewHolders.PlaceHolderViewHolder(
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_global_product_placeholder, parent, false) as View
            )
            else -> throw (Exception("Unknown view holder type"))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolders.ProductViewHolder -> {
                val item = items[position] as DisplayCategoryProductItem

                // Flags the product row that is last in the whole list; itemCount equals
                // items.size here because placeholders are off.
                itemBinder.bind(item, holder, position == itemCount - 1, clickListener)
            }
            is ItemViewHolders.BasketProductViewHolder -> {
                val item = items[position] as DisplayCategoryBasketItem

                // Tells the binder whether this basket row closes a run of consecutive basket
                // rows.
                itemBinder.bind(item, holder, isEndOfBasketGroup(position), clickListener)
            }
            is ItemViewHolders.PlaceHolderViewHolder -> {
                // Placeholder rows carry no data; binding only starts their shimmer.
                holder.startShimmerAnimation()
            }
        }
    }

    /**
     * For items [Basket, Basket, Product], index 0 gives false because the next item is a basket
     * row, and index 1 gives true. The size check comes first, so the last index never reads past
     * the end of the list.
     */
    private fun isEndOfBasketGroup(index: Int): Boolean =
        index == items.size - 1 || items[index + 1] !is DisplayCategoryBasketItem

    /**
     * Replaces the items and leaves placeholder mode. A full notifyDataSetChanged rebinds every
     * row, because the count and every view type may change.
     */
    fun setListData(items: List<DisplayItem>) {
        this.items = items
        showingPlaceholders = false
        notifyDataSetChanged()
    }

    /**
     * Keeps the current items but reports eight placeholder rows until setListData is called
     * again.
     */
    fun showCategoryPlaceHolders() {
        showingPlaceholders = true
        notifyDataSetChanged()
    }
}
