/*
 * Fills a basket summary view from a DisplayBasketSummary: it sets the formatted subtotal and
 * delivery charge, then handles three independent sections. The restaurant-offer and
 * category-offer rows are each shown or hidden, with an analytics event logged. A footer section
 * then picks one state in priority order: spend-more message, meal-item-required message, or
 * delivery fee with an optional offer prompt. Text comes from string resources, MoneyFormatter and
 * BasketSummaryFormatter, and events are logged again on every bind call.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import android.content.Context
import com.renvalio.analytics.EventLogger
import com.renvalio.menu.R
import com.renvalio.menu.analytics.mealItemRequiredEvent
import com.renvalio.menu.analytics.offerValueNotReachedEvent
import com.renvalio.menu.analytics.offerValueReachedEvent
import com.renvalio.menu.model.DisplayBasketSummary
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject

class BasketSummaryBinder @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val basketSummaryFormatter: BasketSummaryFormatter,
    private val eventLogger: EventLogger
) {
    fun bind(
        context: Context,
        view: SummaryView,
        displaySummary: DisplayBasketSummary
    ) {
        with(view) {
            // Subtotal and delivery charge are set on every bind, even when the footer branch
            // below hides the delivery fee row.
            val formattedSubTotal = moneyFormatter.formatMoney(displaySummary.subTotal, showZeroDecimals = true)
            setSubTotal(formattedSubTotal)

            val formattedDeliveryCharge = moneyFormatter.formatMoney(displaySummary.deliveryCharge, showZeroDecimals = true)
            setDeliveryFee(formattedDeliveryCharge)

            // A restaurant offer counts as applied only when its discountApplied is above zero. An
            // offer present with 0.0 hides the row and logs offerValueNotReachedEvent, while a
            // null offer hides it without logging.
            when {
                hasRestaurantOfferApplied(displaySummary) -> {
                    eventLogger.logEvent(offerValueReachedEvent)
                    showRestaurantOfferApplied(context, this, displaySummary)
                }
                !hasRestaurantOfferApplied(displaySummary) -> {
                    if (displaySummary.restaurantOfferApplied != null) {
                        eventLogger.logEvent(offerValueNotReachedEvent)
                    }
                    hideSummaryRestaurantOfferApplied()
                }
            }

            when {
                // Category offers count as applied whenever the list is non-empty, whatever their
                // discount values.
                hasCategoryOffersApplied(displaySummary) -> {
                    eventLogger.logEvent(offerValueReachedEvent)
                    showCategoryOfferApplied(context, this, displaySummary)
                }
                !hasCategoryOffersApplied(displaySummary) -> {
                    if (displaySummary.categoryOffersApplied.isNotEmpty()) {
                        eventLogger.logEvent(offerValueNotReachedEvent)
                    }
                    hideSummaryCategoryOfferApplied()
                }
            }

            when {
                // Footer states are exclusive and checked in order: a positive spendMore wins over
                // requiresMealItem, which wins over the offer prompt. The first two hide the offer
                // prompt and the delivery fee; the last hides the message and shows the fee.
                hasSpendMore(displaySummary) -> showSpendMoreMessage(context, this, displaySummary)
                else -> {
                    if (displaySummary.requiresMealItem) {
                        eventLogger.logEvent(mealItemRequiredEvent)
                        showMealItemRequired(context, this, displaySummary)
                    } else {
                        showDeliveryFee(this)
                        when {
                            hasOfferPrompts(displaySummary) ->
                                showRestaurantOfferPrompt(context, this, displaySummary)
                            else ->
                                hideSummaryRestaurantOfferPrompt()
                        }
                    }
                }
            }
        }
    }

    private fun showRestaurantOfferPrompt(context: Context, view: SummaryView, summary: DisplayBasketSummary) = with(view) {
        // Nothing is shown when offerPrompts is null, but the caller only comes here after
        // hasOfferPrompts returned true.
        summary.offerPrompts?.let {
            showSummaryRestaurantOfferPrompt(formatOfferPrompt(context, it.discountValue, summary.offerPrompts!!.qualifyingValue))
        }
    }

    private fun showDeliveryFee(view: SummaryView) = with(view) {
        // Hides the message row before showing the fee, since both message paths above show a
        // message and hide the fee.
        hideSummaryMessage()
        showDeliveryFee()
    }

    private fun showMealItemRequired(context: Context, view: SummaryView, summary: DisplayBasketSummary) = with(view) {
        hideSummaryRestaurantOfferPrompt()
        showSummaryMessage(
            basketSummaryFormatter.formatRequiresMealItem(
                context,
                textColorResource = R.color.text_color_promo,
                textResource = R.string.basket_requires_meal_item
            )
        )
        hideDeliveryFee()
    }

    private fun showSpendMoreMessage(context: Context, view: SummaryView, summary: DisplayBasketSummary) = with(view) {
        hideSummaryRestaurantOfferPrompt()
        showSummaryMessage(
            basketSummaryFormatter.formatSpendMore(
                context,
                moneyFormatter,
                textColorResource = R.color.text_color_promo,
                textResource = R.string.basket_mov_spend_more_for_delivery,
                amount = summary.spendMore,
                setValueToBold = true
            )
        )
        hideDeliveryFee()
    }

    private fun showRestaurantOfferApplied(context: Context, view: SummaryView, summary: DisplayBasketSummary) =
        with(view) {
            // Skipped when restaurantOfferApplied is null. The discount value is truncated to an
            // integer, so 12.5 shows as "12", while discountApplied is money-formatted.
            summary.restaurantOfferApplied?.let {
                showSummaryRestaurantOfferApplied(
                    context.getString(
                        R.string.basket_summary_discount,
                        it.discountValue.toInt().toString()
                    ),
                    context.getString(
                        R.string.basket_summary_applied_discount,
                        moneyFormatter.formatMoney(it.discountApplied, showZeroDecimals = true)
                    )
                )
            }
        }

    private fun showCategoryOfferApplied(context: Context, view: SummaryView, summary: DisplayBasketSummary) = with(view) {
        // The applied amount is the sum of every category offer's discountValue, e.g. 1.5 and 2.0
        // give 3.5, formatted with zero decimals shown.
        showSummaryCategoryOfferApplied(context.getString(R.string.basket_summary_category_offer),
            context.getString(R.string.basket_summary_applied_discount, moneyFormatter.formatMoney(summary.categoryOffersApplied.sumByDouble { it.discountValue }, showZeroDecimals = true)))
    }

    private fun formatOfferPrompt(context: Context, discountValue: Double, qualifyingValue: Double): String {
        // toInt truncates toward zero, so a discountValue of 15.9 appears as "15" in the
        // basket_summary_offer text.
        val formattedDiscountValue = discountValue.toInt().toString()
        val formattedQualifyingValue = moneyFormatter.formatMoney(qualifyingValue, showZeroDecimals = true)
        return context.getString(
            R.string.basket_summary_offer,
            formattedDiscountValue,
            formattedQualifyingValue
        )
    }

    /**
     * Elvis binds tighter than >, so this reads (discountApplied ?: 0.0) > 0.0, and a null offer
     * or a 0.0 discount both give false.
     */
    private fun hasRestaurantOfferApplied(summary: DisplayBasketSummary): Boolean = summary.restaurantOfferApplied?.discountApplied ?: 0.0 > 0.0
    private fun hasCategoryOffersApplied(summary: DisplayBasketSummary): Boolean = summary.categoryOffersApplied.isNotEmpty()
    private fun hasOfferPrompts(summary: DisplayBasketSummary): Boolean = summary.offerPrompts != null
    /**
     * A spendMore of 0.0 or below means no spend-more message.
     */
    private fun hasSpendMore(summary: DisplayBasketSummary): Boolean = summary.spendMore > 0.0
}
