/*
 * Provides the RecyclerView view holders for menu rows: a full product row, a compact basket row
 * and a placeholder row. Each holder looks up its child views once, when it is built, and an
 * outside binder then drives it through the ItemView or BasketItemInCategoryView methods.
 * ProductViewHolder keeps an offline flag that setItemOffline and setItemOnline write and that the
 * click listener reads at tap time. That flag decides whether a tap shows a snackbar or reaches
 * the callback. Dish images are loaded asynchronously, and a shimmer runs until the loader's
 * completion callback fires.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.renvalio.media.ImageLoader
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.ui.adapter.viewbinder.BasketItemInCategoryView
import com.renvalio.menu.ui.adapter.viewbinder.ItemView
import com.renvalio.menu.ui.widget.Labels
import com.renvalio.utilities.ui.icons.IconographyFormatFactory
import com.renvalio.widget.ShimmerLayout
import com.renvalio.widget.StyledSnackBar

/**
 * A [ViewHolder] for an items type object with structure as defined in [ItemView].
 *
 * @param view the view
 */
sealed class ItemViewHolders(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * A [ViewHolder] for a [DisplayItem] object with structure as defined by [ItemView].
     *
     * @param view the view object
     * @param imageLoader the image loader to be used for this view holder
     * @param restaurantId the restaurant id used for this item
     */
    data class ProductViewHolder(
        val view: View,
        val imageLoader: ImageLoader,
        val restaurantId: String
    ) : ItemViewHolders(view), ItemView {

        /**
         * Holders are recycled across rows, so each bind has to set every visibility, color and
         * background it relies on; nothing here resets them.
         */
        private val container: ViewGroup = view.findViewById(R.id.simpleItemContainer)
        private val bottomDivider: View = view.findViewById(R.id.bottomDivider)
        private val dishImageView: ImageView = view.findViewById(R.id.dishImageView)
        private val dishImageShimmer: ShimmerLayout = view.findViewById(R.id.dishImageShimmer)
        private val titleTextView: TextView = view.findViewById(R.id.title)
        private val quantityTextView: TextView = view.findViewById(R.id.quantityTextView)
        private val descriptionTextView: TextView = view.findViewById(R.id.description)
        private val priceTextView: TextView = view.findViewById(R.id.price)
        private val labels: Labels = view.findViewById(R.id.labels)
        /**
         * The listener reads this flag when it is tapped, not when it is attached, so
         * setClickListener and setItemOffline can be called in either order.
         */
        private var offline: Boolean = false

        override fun setClickListener(item: DisplayItem, clickListener: (item: DisplayItem) -> Unit) {
            container.setOnClickListener {
                // When offline, the tap is taken over by the snackbar and the callback is never
                // invoked.
                if (offline) {
                    StyledSnackBar.make(container, R.string.item_offline_snackbar, Snackbar.LENGTH_LONG).show()
                } else {
                    clickListener(item)
                }
            }
        }

        override fun setItemOffline() {
            offline = true
            // A plain ColorDrawable has no pressed states, so the row gives no touch feedback
            // while offline; setItemOnline puts the selector back.
            container.background = ColorDrawable(ContextCompat.getColor(container.context, R.color.background_primary))
            // The price text is overwritten here and setItemOnline does not restore it, so a
            // recycled row needs setPrice after going back online.
            priceTextView.text = container.resources.getString(R.string.item_offline_unavailable)
            priceTextView.setTextColor(ContextCompat.getColor(container.context, R.color.text_color_default))
        }

        override fun setItemOnline() {
            offline = false
            priceTextView.setTextColor(ContextCompat.getColor(container.context, R.color.text_color_link))
            container.background = container.resources.getDrawable(R.drawable.list_item_primary_selector, container.context.theme)
        }

        override fun showItemLabel(label: Labels.Type, iconFactory: IconographyFormatFactory) {
            labels.showLabel(label, iconFactory)
        }

        override fun setNameAndQuantityForSimpleItems(name: String, quantity: Int) {
            // A quantity of 0 means no badge; any other value, negative included, shows one.
            if (quantity != 0) {
                // The badge's own paint is used so the measured width matches the badge font; for
                // example, text 14 px wide plus a grid_24 of 24 px gives a 38 px margin.
                val quantityWidth = quantityTextView.paint.measureText(quantity.toString())
                val text = SpannableString(name)
                val margin = quantityWidth.toInt() + titleTextView.resources.getDimensionPixelSize(R.dimen.grid_24)
                // LeadingMarginSpan.Standard(margin, 0) indents only the first line so the title
                // clears the badge, and wrapped lines start back at the left edge.
                text.setSpan(LeadingMarginSpan.Standard(margin, 0), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                titleTextView.text = text

                quantityTextView.visibility = View.VISIBLE
                quantityTextView.text = quantity.toString()
            } else {
                titleTextView.text = name
                quantityTextView.visibility = View.GONE
            }
        }

        override fun setNameForComplexItems(name: String) {
            // Complex items never show a quantity badge, so it is hidden even if a simple item
            // used this holder before.
            titleTextView.text = name
            quantityTextView.visibility = View.GONE
        }

        override fun setPrice(price: String) {
            priceTextView.text = price
        }

        override fun showDishImage(dishId: String) {
            // The tag records which dish this view was last asked to show, and hideDishImage
            // clears it.
            dishImageView.tag = dishId
            dishImageShimmer.visibility = View.VISIBLE
            dishImageShimmer.startShimmerAnimation()
            // The shimmer stops in the completion callback but stays VISIBLE; only hideDishImage
            // sets it to GONE.
            imageLoader.loadDishImage(imageView = dishImageView, restaurantId = restaurantId, dishSeoName = dishId, roundedCorners = true) {
                dishImageShimmer.stopShimmerAnimation()
            }
        }

        override fun hideDishImage() {
            dishImageView.tag = null
            dishImageShimmer.visibility = View.GONE
        }

        override fun hideDescription() {
            descriptionTextView.visibility = View.GONE
        }

        /**
         * A null description leaves the view visible with empty text; hideDescription is the only
         * way to remove it.
         */
        override fun showDescription(description: String?) {
            descriptionTextView.text = description
            descriptionTextView.visibility = View.VISIBLE
        }

        override fun hideBottomDivider() {
            bottomDivider.visibility = View.GONE
        }

        /**
         * Labels added through showItemLabel are not cleared here, so they stay on a recycled row.
         */
        override fun hideItemLabels() {
            // no-op
        }

        override fun showBottomDivider() {
            bottomDivider.visibility = View.VISIBLE
        }
    }

    /**
     * A [ViewHolder] for a [DisplayItem] object with structure as defined by [BasketItemInCategoryView].
     *
     * @param view the view object
     */
    data class BasketProductViewHolder(val view: View) : ItemViewHolders(view), BasketItemInCategoryView {
        private val itemContainer: ViewGroup = view.findViewById(R.id.simpleItemContainer)
        private val titleTextView: TextView = view.findViewById(R.id.title)
        private val quantityTextView: TextView = view.findViewById(R.id.quantityTextView)
        private val priceTextView: TextView = view.findViewById(R.id.price)
        private val bottomSpace: Space = view.findViewById(R.id.spacingBottom)

        /**
         * Unlike ProductViewHolder, this holder has no offline state, and every tap reaches the
         * callback.
         */
        override fun setClickListener(item: DisplayItem, clickListener: (item: DisplayItem) -> Unit) {
            itemContainer.setOnClickListener { clickListener(item) }
        }

        override fun setLastInGroup(isLast: Boolean) {
            // The extra space appears only under the last row of a group, which separates groups
            // visually.
            bottomSpace.visibility = if (isLast) View.VISIBLE else View.GONE
        }

        override fun setName(name: String) {
            titleTextView.text = name
        }

        override fun setPrice(price: String) {
            priceTextView.text = price
        }

        override fun setQuantity(quantity: Int) {
            // The quantity is always shown as given, so 0 shows as "0" and no badge is hidden.
            quantityTextView.text = quantity.toString()
        }
    }

    /**
     * Used for placeholder items.
     *
     * @param view the view
     */
    data class PlaceHolderViewHolder(val view: View) : ItemViewHolders(view) {

        /**
         * Does nothing, so placeholder rows show no shimmer animation.
         */
        fun startShimmerAnimation() {
            // no-op
        }
    }
}
