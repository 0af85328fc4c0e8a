package com.renvalio.serp.restaurantslist.ui.adapter.viewholder

import android.graphics.PorterDuff
import android.graphics.drawable.TransitionDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.renvalio.serp.R

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_restaurant_card.*
import kotlinx.android.synthetic.main.item_restaurant_card.view.*

private const val SAVE_BACKGROUND_ANIMATION_TIME = 300L

/**
 * Card for one restaurant in the results list; every bind call resets each view it touches,
 * because recycled holders keep the state of the previous item.
 */
internal class RestaurantCardViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    /**
     * Called on every (re)bind; the click listener is replaced each time so it never fires with a
     * stale restaurantId.
     */
    fun bind(
        firstScreenViewModel: FirstScreenViewModel,
        onItemClicked: (restaurantUniqueId: Int) -> Unit
    ) {
        containerView.setOnClickListener { onItemClicked(firstScreenViewModel.restaurantId) }

        // A null saveForLaterViewModel counts as not saved, so the logo tint is cleared.
        bindImage(
            firstScreenViewModel.saveForLaterViewModel?.isItemSaved ?: false,
            firstScreenViewModel.logoUrl
        )
        bindName(firstScreenViewModel.restaurantName)
        bindCategories(firstScreenViewModel.restaurantCategories)
        bindStatus(firstScreenViewModel.status, firstScreenViewModel.seoDeliveryTime)
        bindDeliveryCost(
            firstScreenViewModel.typeDelivery,
            firstScreenViewModel.costDelivery,
            firstScreenViewModel.textProminantPromotion
        )
        bindEta(
            firstScreenViewModel.etaDeliveryDisplayTime,
            firstScreenViewModel.etaDeliveryProminantTimeSave,
            firstScreenViewModel.etaTimeProminantSaveText
        )
        bindHint(
            firstScreenViewModel.hasReviews,
            firstScreenViewModel.restaurantRating,
            firstScreenViewModel.newlyAdded,
            firstScreenViewModel.bestReviewSnippet,
            firstScreenViewModel.closingTime
        )
        bindInfoMessages(firstScreenViewModel.infoMessages)
        bindAlcohol(firstScreenViewModel.isAlcohol)
        bindRecommended(firstScreenViewModel.isRecommended)
        bindRedeemOffers(
            firstScreenViewModel.hasStampCardPromotion,
            firstScreenViewModel.hasVisaPromotion
        )
        bindSaveForLater(firstScreenViewModel.saveForLaterViewModel)
    }

    /**
     * The filter is set or cleared on both branches so a recycled logo never keeps the tint of a
     * saved card.
     */
    private fun bindImage(isSaveForLater: Boolean, logoUrl: String) {
        if (isSaveForLater) {
            restaurant_logo.background.setColorFilter(
                ContextCompat.getColor(containerView.context, R.color.black),
                PorterDuff.Mode.LIGHTEN
            )
        } else {
            restaurant_logo.background.clearColorFilter()
        }
        restaurant_logo.loadAndSaveSettings(logoUrl)
    }

    private fun bindName(restaurantName: String) {
        restaurant_name.text = restaurantName
    }

    private fun bindCategories(restaurantCategories: String) {
        restaurant_categories.text = restaurantCategories
    }

    private fun bindStatus(seoStatus: SEOStatus, seoDeliveryTime: String) {
        restaurant_status_alert.setStatusText(seoStatus, seoDeliveryTime)
    }

    private fun bindDeliveryCost(
        deliveryType: String?,
        deliveryCost: String?,
        prominentPromotion: String?
    ) {
        // Both type and cost are needed; with either missing the view goes invisible, which keeps
        // its space in the layout.
        if (deliveryType == null || deliveryCost == null) {
            restaurant_delivery_cost.invisible()
        } else {
            // A prominent promotion replaces the cost text, e.g. type "Delivery" and cost "£1.50"
            // give "Delivery £1.50" only when no promotion is set.
            restaurant_delivery_cost.text = prominentPromotion ?: "$deliveryType $deliveryCost"
            restaurant_delivery_cost.visible()
        }
    }

    private fun bindEta(
        etaDeliveryDisplayTime: String?,
        prominentEtaTime: String?,
        prominentSaveTime: String?
    ) {
        // The save-time text wins over the display time; prominentEtaTime is only checked for
        // visibility, never shown.
        if (prominentSaveTime != null) {
            restaurant_eta.text = prominentSaveTime
        } else {
            restaurant_eta.text = etaDeliveryDisplayTime
        }
        // Visible if any of the three is set, so with only prominentEtaTime present the view shows
        // a null (empty) text.
        if (etaDeliveryDisplayTime == null && prominentEtaTime == null && prominentSaveTime == null) {
            restaurant_eta.invisible()
        } else {
            restaurant_eta.visible()
        }
    }

    private fun bindHint(
        hasReviews: Boolean,
        restaurantRating: String?,
        isNewlyAdded: Boolean,
        bestReviewSnippet: String?,
        closingTime: String?
    ) {
        // Priority order: rating, then newly added, then review snippet, then closing time; only
        // the first match is shown.
        when {
            hasReviews && restaurantRating != null -> {
                restaurant_hint.text = restaurantRating
                restaurant_hint_icon.setImageResource(R.drawable.ic_star_yellow)
                restaurant_hint.visible()
                restaurant_hint_icon.visible()
            }
            isNewlyAdded -> {
                restaurant_hint_icon.invisible()
                restaurant_hint.visible()
                restaurant_hint.text = containerView.context.getString(R.string.serp_restaurant_newly_added)
            }
            bestReviewSnippet != null -> {
                restaurant_hint.text = bestReviewSnippet
                restaurant_hint_icon.setImageResource(R.drawable.ic_quote)
                restaurant_hint.visible()
                restaurant_hint_icon.visible()
            }

            // An empty closing time counts as absent, unlike the snippet, which is shown even when
            // empty.
            closingTime.isNullOrEmpty().not() -> {
                restaurant_hint_icon.invisible()
                restaurant_hint.text = closingTime
                restaurant_hint.visible()
            }

            else -> {
                restaurant_hint.invisible()
                restaurant_hint_icon.invisible()
            }
        }
    }

    private fun bindInfoMessages(infoMessages: List<String>) {
        // With two or more messages only the first and last go into the template; any in between
        // are dropped.
        when (infoMessages.count()) {
            0 -> {
                restaurant_info.invisible()
            }
            1 -> {
                restaurant_info.text = infoMessages.first()
                restaurant_info.visible()
            }
            else -> {
                restaurant_info.text = containerView.context.getString(
                    R.string.serp_restaurant_info_template,
                    infoMessages.first(),
                    infoMessages.last()
                )
                restaurant_info.visible()
            }
        }
    }

    private fun bindAlcohol(isAlcohol: Boolean) {
        if (isAlcohol) {
            restaurant_is_alcohol.visible()
        } else {
            restaurant_is_alcohol.gone()
        }
    }

    /**
     * Null hides the label with invisible, so its space is kept.
     */
    private fun bindRecommended(recommendedText: String?) {
        recommendedText?.let {
            restaurant_recommended.text = it
            restaurant_recommended.visible()
        } ?: run {
            restaurant_recommended.invisible()
        }
    }

    /**
     * Either promotion shows the offer badge; gone removes it from layout entirely.
     */
    private fun bindRedeemOffers(hasStampCardPromotion: Boolean, hasVisaPromotion: Boolean) {
        if (hasStampCardPromotion || hasVisaPromotion) {
            restaurant_redeem_offer.visible()
        } else {
            restaurant_redeem_offer.gone()
        }
    }

    /**
     * Fixed saved/unsaved state with no animation, used by bind; bindBackgroundSave animates the
     * same change.
     */
    private fun bindSaveForLater(saveForLaterViewModel: SaveForLaterViewModel?) {
        if (saveForLaterViewModel?.isItemSaved == true) {
            with(containerView) {
                // heart
                save_for_later_heart.visible()
                save_for_later_heart.isActivated = true

                // background
                with(restaurant_saved_bg) {
                    visible()
                    setOnClickListener {
                        // Duration 0 jumps the transition straight to its second layer.
                        val animation = restaurant_saved_bg.background as TransitionDrawable
                        animation.startTransition(0)
                    }
                }

                // bottom message
                restaurant_saved_for_later_bottom.visible()
                val restaurantSaveDetails = saveForLaterViewModel.restaurantSaveDetail
                // Falls back to the name already bound on the card, so bindName must run before
                // this.
                val nameRestaurantName = restaurantSaveDetails?.restaurantName ?: restaurant_name.text.toString()
                val timeAddedToday = restaurantSaveDetails?.formattedTimeAddedMessage
                    ?: resources.getString(R.string.save_for_later_today)
                restaurant_saved_for_later_bottom.text = resources
                    .getString(
                        R.string.save_for_later_card_bottom,
                        nameRestaurantName, timeAddedToday
                    )
                // Tapping the bottom message acts as tapping the whole card.
                restaurant_saved_for_later_bottom.setOnClickListener {
                    itemView.performClick()
                }
            }
        } else {
            with(containerView) {
                // 255 is full opacity; restores the background after an unsave that faded it.
                restaurant_saved_bg.background.alpha = 255
                save_for_later_heart.isActivated = false
                restaurant_saved_for_later_bottom.gone()
            }
        }
    }

    /**
     * Animates a save or unsave over SAVE_BACKGROUND_ANIMATION_TIME ms; completionHandler runs
     * when the bottom-message animation ends.
     */
    fun bindBackgroundSave(
        saveForLaterViewModel: SaveForLaterViewModel?,
        completionHandler: () -> Unit
    ) {
        with(containerView) {
            restaurant_saved_bg.visible()
            if (saveForLaterViewModel?.isItemSaved == true) {
                // Resets the card rotation so only the heart flips.
                rotationY = 0f
                // heart
                save_for_later_heart.animate()
                    .rotationY(180f)
                    .withEndAction {
                        // The heart switches state only after the 180° flip ends, so the change
                        // happens mid-turn out of sight.
                        save_for_later_heart.isActivated = true
                    }
                    .setDuration(SAVE_BACKGROUND_ANIMATION_TIME)
                    .start()

                // background
                with(restaurant_saved_bg) {
                    (background as TransitionDrawable).startTransition(
                        SAVE_BACKGROUND_ANIMATION_TIME.toInt()
                    )
                    setOnClickListener {
                        val animation = restaurant_saved_bg.background as TransitionDrawable
                        animation.startTransition(0)
                    }
                }

                // bottom message
                restaurant_saved_for_later_bottom.animate()
                    .alpha(1f)
                    .withStartAction {
                        // Made visible at zero alpha right as the animation starts, so it fades in
                        // from transparent.
                        restaurant_saved_for_later_bottom.visible()
                        restaurant_saved_for_later_bottom.alpha = 0f
                    }
                    .withEndAction {
                        completionHandler()
                    }
                    .setDuration(SAVE_BACKGROUND_ANIMATION_TIME)
                    .start()
            } else {
                // heart
                setOnClickListener(null)
                save_for_later_heart.animate()
                    .rotationY(0f)
                    .withEndAction {
                        save_for_later_heart.isActivated = false
                    }
                    .setDuration(SAVE_BACKGROUND_ANIMATION_TIME)
                    .start()

                // background
                with(restaurant_saved_bg.background) {
                    clearColorFilter()
                    // The view alpha is zeroed at once; the background is not faded.
                    restaurant_saved_bg.alpha = 0f
                }

                // bottom message
                restaurant_saved_for_later_bottom.alpha = 1f
                restaurant_saved_for_later_bottom.animate()
                    .alpha(0f)
                    .withEndAction {
                        // gone only after the fade ends, so the layout does not collapse
                        // mid-animation.
                        restaurant_saved_for_later_bottom.gone()
                        completionHandler()
                    }
                    .setDuration(SAVE_BACKGROUND_ANIMATION_TIME)
                    .start()
            }
        }
    }
}
