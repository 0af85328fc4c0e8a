/*
 * Binds the rows of the basket screen in a RecyclerView. Each nested holder implements one
 * view-binder interface (BasketItemView, CrossSellView or SummaryView), so a binder drives the row
 * through interface calls while the holder only touches its child views. The basket and summary
 * holders look up their views once, in property initialisers. The cross-sell holder looks its
 * views up on each call and adds rows at run time. Visibility set on a recycled holder persists,
 * so a binder resets each optional part with its hide method rather than relying on layout
 * defaults.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayBasketItem
import com.renvalio.menu.ui.adapter.viewbinder.BasketItemView
import com.renvalio.menu.ui.adapter.viewbinder.CrossSellView
import com.renvalio.menu.ui.adapter.viewbinder.SummaryView

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan
import uk.co.chrisjenx.calligraphy.TypefaceUtils

/**
 * Sealed, so the only subclasses are the three below, and an adapter can branch over them
 * exhaustively with when.
 */
internal sealed class BasketItemViewHolders(view: View) : RecyclerView.ViewHolder(view) {

    data class BasketViewHolder(val view: View) : BasketItemViewHolders(view), BasketItemView {

        /**
         * The whole row container, which serves as the tap target for the item.
         */
        private val container = view.findViewById<ViewGroup>(R.id.basketItemContainer)
        private val name = itemView.findViewById<TextView>(R.id.name)
        private val price = itemView.findViewById<TextView>(R.id.price)
        private val summaryLine = itemView.findViewById<TextView>(R.id.summaryLine)
        private val summaryExpand = itemView.findViewById<Button>(R.id.summaryExpand)

        /**
         * Replaces the summary line's text instead of appending, so only the last item passed
         * stays visible; hideDetails undoes the visibility.
         */
        override fun addSummaryItem(summaryItem: String) {
            summaryLine.text = summaryItem
            summaryLine.visibility = View.VISIBLE
        }

        override fun hideDetailShowMoreButton() {
            summaryExpand.visibility = View.GONE
        }

        override fun hideDetails() {
            summaryLine.visibility = View.GONE
            summaryExpand.visibility = View.GONE
        }

        /**
         * The listener captures this item, so it has to be set again on each bind, or a recycled
         * row reports the item it showed before.
         */
        override fun setClickListener(item: DisplayBasketItem, clickListener: (DisplayBasketItem) -> Unit) {
            InstrumentationCallbacks.setOnClickListenerCalled(container) { clickListener(item) }
        }

        override fun setNameAndQuantity(name: String, quantity: Int) {
            val quantityString = "$quantity x"
            val nameQuantity = "$quantityString $name"

            // The typeface is loaded on every call, from the string resource that names the font
            // asset.
            val btypeface = TypefaceUtils.load(itemView.context.assets, itemView.context.getString(R.string.font_primary_regular))
            val span = CalligraphyTypefaceSpan(btypeface)

            val ns = SpannableString(nameQuantity)
            // Example: quantity 2 and name Pizza give "2 x" and "2 x Pizza"; indexOf finds the
            // prefix at 0, so the span covers characters 0 to 3 and only the quantity takes the
            // primary regular font.
            ns.setSpan(span, nameQuantity.indexOf(quantityString), (nameQuantity.indexOf(quantityString) + quantityString.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            this.name.text = ns
        }

        override fun setPrice(price: String) {
            this.price.text = price
        }

        /**
         * Each call replaces the earlier listener on the button, so a tap reports the item from
         * the latest call.
         */
        override fun showDetailShowMoreButton(item: DisplayBasketItem, clickListener: (DisplayBasketItem) -> Unit) {
            InstrumentationCallbacks.setOnClickListenerCalled(summaryExpand) { clickListener(item) }
            summaryExpand.visibility = View.VISIBLE
        }
    }

    /**
     * Holds a ViewGroup because rows are inflated and appended to it at run time.
     */
    data class BasketCrossSellViewHolder(val view: ViewGroup) : BasketItemViewHolders(view), CrossSellView {

        override fun setSectionTitle(title: String) {
            // Looks the title view up on each call rather than caching it.
            view.findViewById<TextView>(R.id.cross_sell_container_title).text = title
        }

        override fun addItem(name: String, formattedPrice: String, itemClickListener: () -> Unit) {
            // Inflates with attachToRoot false so the row gets the parent's layout params, then
            // appends it after the existing children. Earlier rows are never cleared here, so
            // removeOldItems must run before a rebind adds items.
            val crossSellItem = (LayoutInflater.from(view.context).inflate(R.layout.item_cross_sell_row, view, false) as ConstraintLayout)
                .apply {
                    findViewById<TextView>(R.id.cross_sell_item_name).text = name
                    findViewById<TextView>(R.id.cross_sell_item_price).text = formattedPrice
                    InstrumentationCallbacks.setOnClickListenerCalled(this) { itemClickListener.invoke() }
                }
            view.addView(crossSellItem)
        }

        override fun removeOldItems() {
            // The first child stays; only the rows after it are removed.
            view.removeViews(1, view.childCount - 1)
        }
    }

    /**
     * Each optional summary part is a pair of views that is shown and hidden together. Hiding
     * leaves the text in place, and the next show call overwrites it.
     */
    data class SummaryViewHolder(val view: View) : BasketItemViewHolders(view), SummaryView {

        private val subtotalValue = view.findViewById<TextView>(R.id.subtotalValue)
        private val categoryOfferLabel = view.findViewById<TextView>(R.id.categoryOfferLabelTextView)
        private val categoryOfferValue = view.findViewById<TextView>(R.id.categoryOfferValueTextView)
        private val restaurantOfferLabel = view.findViewById<TextView>(R.id.restaurantOfferLabelTextView)
        private val restaurantOfferValue = view.findViewById<TextView>(R.id.restaurantOfferValueTextView)
        private val spendMoreText = view.findViewById<TextView>(R.id.spendMoreTextView)
        private val restaurantOfferPromoBadge = view.findViewById<TextView>(R.id.restaurantOfferPromoBadgeTextView)
        private val restaurantOfferPromoText = view.findViewById<TextView>(R.id.restaurantOfferPromoTextView)
        private val deliveryFee = view.findViewById<TextView>(R.id.deliveryFee)
        private val deliveryFeeValue = view.findViewById<TextView>(R.id.deliveryFeeValue)

        override fun hideDeliveryFee() {
            deliveryFee.visibility = View.GONE
            deliveryFeeValue.visibility = View.GONE
        }

        override fun hideSummaryCategoryOfferApplied() {
            categoryOfferLabel.visibility = View.GONE
            categoryOfferValue.visibility = View.GONE
        }

        override fun hideSummaryMessage() {
            spendMoreText.visibility = View.GONE
        }

        override fun hideSummaryRestaurantOfferApplied() {
            restaurantOfferLabel.visibility = View.GONE
            restaurantOfferValue.visibility = View.GONE
        }

        override fun hideSummaryRestaurantOfferPrompt() {
            restaurantOfferPromoBadge.visibility = View.GONE
            restaurantOfferPromoText.visibility = View.GONE
        }

        override fun setDeliveryFee(formattedDeliveryFee: String) {
            // Sets only the value text; showDeliveryFee and hideDeliveryFee control whether the
            // fee row is visible.
            deliveryFeeValue.text = formattedDeliveryFee
        }

        override fun setSubTotal(formattedSubTotal: String) {
            subtotalValue.text = formattedSubTotal
        }

        override fun showDeliveryFee() {
            deliveryFee.visibility = View.VISIBLE
            deliveryFeeValue.visibility = View.VISIBLE
        }

        override fun showSummaryCategoryOfferApplied(discountLabel: String, formattedAmount: String) {
            categoryOfferLabel.visibility = View.VISIBLE
            categoryOfferValue.visibility = View.VISIBLE
            categoryOfferValue.text = formattedAmount
            categoryOfferLabel.text = discountLabel
        }

        /**
         * Takes a SpannableStringBuilder so that styled spans in the message reach the TextView.
         */
        override fun showSummaryMessage(summaryMessage: SpannableStringBuilder) {
            spendMoreText.apply {
                text = summaryMessage
                visibility = View.VISIBLE
            }
        }

        override fun showSummaryRestaurantOfferApplied(formattedDiscountValue: String, formattedAmount: String) {
            restaurantOfferLabel.visibility = View.VISIBLE
            restaurantOfferValue.visibility = View.VISIBLE
            restaurantOfferValue.text = formattedAmount
            // The label gets the formatted discount value, not fixed label text.
            restaurantOfferLabel.text = formattedDiscountValue
        }

        override fun showSummaryRestaurantOfferPrompt(formattedOffer: String) {
            restaurantOfferPromoBadge.visibility = View.VISIBLE
            restaurantOfferPromoText.visibility = View.VISIBLE
            restaurantOfferPromoText.text = formattedOffer
        }
    }
}
