/*
 * View contract BasketSummaryBinder fills: setters for subtotal and delivery fee text, plus show
 * and hide pairs for the delivery fee, a spannable summary message, the restaurant offer prompt,
 * the applied restaurant offer and the applied category offer.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import android.text.SpannableStringBuilder

interface SummaryView {
    fun setSubTotal(formattedSubTotal: String)
    fun setDeliveryFee(formattedDeliveryFee: String)
    fun showDeliveryFee()
    fun hideDeliveryFee()
    fun showSummaryMessage(summaryMessage: SpannableStringBuilder)
    fun hideSummaryMessage()
    fun hideSummaryRestaurantOfferPrompt()
    fun showSummaryRestaurantOfferPrompt(formattedOffer: String)
    fun showSummaryRestaurantOfferApplied(formattedDiscountValue: String, formattedAmount: String)
    fun hideSummaryRestaurantOfferApplied()
    fun showSummaryCategoryOfferApplied(discountLabel: String, formattedAmount: String)
    fun hideSummaryCategoryOfferApplied()
}
