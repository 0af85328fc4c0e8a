/*
 * Renders one restaurant card in a recycled list. It offers two ways to fill the card. The first
 * is a set of small show/hide/set methods that a caller invokes one by one on the camelCase views.
 * The second is bind(), which fills the snake_case views from a FirstScreenViewModel through
 * private bind* helpers. Every view is reached through Kotlin synthetic accessors resolved against
 * containerView. Holders are reused, so any visibility, text or background left by the previous
 * row stays until a matching show/hide call or bind step overwrites it. Save-for-later state is
 * set instantly by bindSaveForLater, or animated over SAVE_BACKGROUND_ANIMATION_TIME by
 * bindBackgroundSave.
 */
package com.renvalio.serp.restaurantslist.ui.adapter.viewholder

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.TransitionDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.renvalio.justrecycle.InjectableViewHolder
import com.renvalio.media.ImageLoader
import com.renvalio.serp.R
import com.renvalio.serp.restaurantslist.ui.RestaurantSelectedListener
import com.renvalio.serp.restaurantslist.ui.adapter.PlaceholderDrawablePicker
import com.renvalio.serp.screen.model.models.data.Deal
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.utilities.formatting.DistanceFormatter
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.widget.PlaceholderDrawable
import com.squareup.picasso.Picasso
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_restaurant_card.*
import kotlinx.android.synthetic.main.item_restaurant_card.view.*

private const val SAVE_BACKGROUND_ANIMATION_TIME = 300L

/**
 * Implementing LayoutContainer with containerView lets the synthetic view accessors below resolve
 * against this item's own layout.
 */
class RestaurantCardViewHolder(
    override val containerView: View,
    private val picasso: Picasso,
    private val listener: RestaurantSelectedListener,
    private val moneyFormatter: MoneyFormatter,
    private val distanceFormatter: DistanceFormatter,
    private val imageLoader: ImageLoader
) : InjectableViewHolder(containerView),
    LayoutContainer {

    /**
     * Left empty because views are reached through the synthetic accessors rather than being
     * looked up here.
     */
    override fun injectViews(itemView: View?) {
    }

    /**
     * A disabled root layout does not deliver taps to the listener installed by
     * setRestaurantClickListener, so passing false blocks opening the menu from this card.
     */
    fun allowToOpenMenu(isAllowedToOpenMenu: Boolean) {
        restaurantConstraintLayout.isEnabled = isAllowedToOpenMenu
    }

    /**
     * Writes to the same label as markRestaurantAsRatedByUser, so whichever of the two runs last
     * decides the text.
     */
    fun displayRatingsNumber(restaurantRatingsNumber: Int) {
        ratingsNumber.text = restaurantRatingsNumber.toString()
    }

    /**
     * A false flag leaves that label as it was rather than showing it; only showDistance,
     * showEtaRange or showEtaApproximate make a label visible again on a reused holder.
     */
    fun hideDistanceAndEta(hideDistance: Boolean = false, hideEta: Boolean = false) {
        if (hideDistance) {
            distanceLabel.visibility = View.GONE
        }
        if (hideEta) {
            etaLabel.visibility = View.GONE
        }
    }

    /**
     * Each hide* method uses GONE so the view also gives up its layout space; the matching show*
     * method must be called to bring it back.
     */
    fun hideIsNewLabel() {
        isNew.visibility = View.GONE
    }

    fun hideLocalLegendBadge() {
        localLegend.visibility = View.GONE
    }

    fun hideOffers() {
        offers.visibility = View.GONE
    }

    fun hideServiceTypeDetails() {
        deliveryCollectionLabel.visibility = View.GONE
    }

    fun hideSponsoredLabel() {
        sponsored.visibility = View.GONE
    }

    fun hideTags() {
        tags.visibility = View.GONE
    }

    fun markRestaurantAsRatedByUser() {
        ratingsNumber.text = containerView.context.getString(R.string.restaurant_your_review)
    }

    /**
     * The shimmer starts before the asynchronous load and is stopped in the callback whatever the
     * outcome. Only a false result falls back to a placeholder.
     */
    fun setCuisineImage(cuisineId: Long, restaurantPrimaryCuisineSeoName: String) {
        cuisineImageShimmerLayout.startShimmerAnimation()

        imageLoader.loadRestaurantImage(cuisineImage, cuisineId, restaurantPrimaryCuisineSeoName) {
            cuisineImageShimmerLayout.stopShimmerAnimation()

            // Image failed to load: fall back to a placeholder for the cuisine
            if (!it) {
                // The placeholder is chosen from the cuisineImagePlaceholders array using the id
                // narrowed to Int.
                val placeholderResId = PlaceholderDrawablePicker.pickPlaceholderDrawable(
                    containerView.resources,
                    R.array.cuisineImagePlaceholders,
                    cuisineId.toInt()
                )

                // A non-negative id is used as a drawable resource; otherwise a pattern drawable
                // is generated in code.
                if (placeholderResId >= 0) {
                    cuisineImage.setImageResource(placeholderResId)
                } else {
                    showCuisinePlaceholder()
                }
            }
        }
    }

    fun setCuisines(restaurantCuisines: String) {
        cuisines.text = restaurantCuisines
    }

    /**
     * default_logo serves as both the loading and the error image, and noFade makes a reused row
     * switch logos without a fade-in.
     */
    fun setImage(restaurantImageUrl: String?) {
        picasso
            .load(restaurantImageUrl)
            .noFade()
            .placeholder(R.drawable.default_logo)
            .error(R.drawable.default_logo)
            .into(restaurantLogoImage)
    }

    fun setName(restaurantName: String) {
        name.text = restaurantName
    }

    fun setRating(restaurantRating: Float) {
        rating.setRating(restaurantRating)
    }

    /**
     * adapterPosition is read when the tap happens, not at bind time, so it reflects the item's
     * current place; RecyclerView reports NO_POSITION (-1) if the item has been removed.
     */
    fun setRestaurantClickListener(restaurant: DisplayRestaurant) {
        restaurantConstraintLayout.setOnClickListener {
            listener.restaurantSelected(adapterPosition, restaurant)
        }
    }

    /**
     * The background resource persists across reuse, so each bind needs either this or
     * showAsPreorder.
     */
    fun showAsOpen() {
        restaurantConstraintLayout.setBackgroundResource(R.color.white)
    }

    fun showAsPreorder() {
        restaurantConstraintLayout.setBackgroundResource(R.color.grey5)
    }

    /**
     * The default is "" rather than null, so the preorder suffix is appended even when no argument
     * is passed; only an explicit null gives the bare collect-now text. For "18:00" the result is
     * the collect-now text, a bullet, then the preorder details formatted with 18:00.
     */
    fun showCollectionDetails(preorderDeliveryFromTime: String? = "") {
        val collectionDetails = containerView.context.getString(R.string.restaurant_card_collect_now)
        val collectionText =
            if (preorderDeliveryFromTime != null) {
                collectionDetails + " " + "\u2022" + " " + containerView.context.getString(
                    R.string.restaurant_card_preorder_details,
                    preorderDeliveryFromTime
                )
            } else collectionDetails

        deliveryCollectionLabel.setText(collectionText)
        deliveryCollectionLabel.visibility = View.VISIBLE
    }

    /**
     * The wording is chosen in buildDeliveryDetailsText; this method only places it in the shared
     * delivery/collection label and shows it.
     */
    fun showDeliveryDetails(
        deliveryCostMin: Double,
        deliveryCostMax: Double,
        minimumDeliveryValue: Double
    ) {
        deliveryCollectionLabel.text = buildDeliveryDetailsText(
            deliveryCostMin,
            deliveryCostMax,
            minimumDeliveryValue
        )
        deliveryCollectionLabel.visibility = View.VISIBLE
    }

    /**
     * Visibility is restored because hideDistanceAndEta may have hidden this label on a reused
     * holder.
     */
    fun showDistance(restaurantDistance: Double) {
        distanceLabel.text = distanceFormatter.format(restaurantDistance, false)
        distanceLabel.visibility = View.VISIBLE
    }

    /**
     * Shares etaLabel with showEtaRange, so the last of the two calls decides which ETA form is
     * shown.
     */
    fun showEtaApproximate(etaApproximate: Int?) {
        etaLabel.text = containerView.context.getString(
            R.string.restaurant_card_eta_approximate,
            etaApproximate
        )
        etaLabel.visibility = View.VISIBLE
    }

    fun showEtaRange(etaLowerRange: Int?, etaUpperRange: Int?) {
        etaLabel.text = containerView.context.getString(
            R.string.restaurant_card_eta_range,
            etaLowerRange,
            etaUpperRange
        )
        etaLabel.visibility = View.VISIBLE
    }

    fun showIsNewLabel() {
        isNew.visibility = View.VISIBLE
    }

    fun showLocalLegendBadge() {
        localLegend.visibility = View.VISIBLE
    }

    /**
     * For an earned deal, the bold resource string is located inside the full formatted sentence,
     * and only that part is bolded; otherwise plain unstyled text is used.
     */
    fun showNextOfferDiscount(deal: Deal) {
        val amount = deal.amount

        offers.text = if (deal.earned) {
            val spannableBuilder = SpannableStringBuilder()
            val boldString = StyleSpan(Typeface.BOLD)
            val nextOrderEarned = containerView.context.getString(R.string.restaurant_card_next_order_bold)
            val nextOrderPercentageEarned =
                containerView.context.getString(R.string.restaurant_card_next_order_earned, amount)
            // The span covers the range [boldStart, boldStart + length). For example, a
            // 10-character bold phrase found at index 5 bolds characters 5 to 14.
            val boldStart = nextOrderPercentageEarned.indexOf(nextOrderEarned)
            spannableBuilder
                    .append(nextOrderPercentageEarned)
                    .setSpan(
                        boldString, boldStart,
                        boldStart + nextOrderEarned.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
            // SPAN_INCLUSIVE_INCLUSIVE extends the bold style to text later inserted at either
            // edge of the span.
            spannableBuilder
        } else {
            containerView.context.getString(R.string.restaurant_card_next_order, amount)
        }
        offers.visibility = View.VISIBLE
    }

    /**
     * All three texts are built every time, but only one is shown. The Tuesday text wins outright.
     * Next comes the combined text when both percentages are positive, then the
     * first-time-customer text alone. Otherwise the standard offer is shown, even when
     * offerPercentage is 0. For example, 10.0 and 15.0 with the flag off give the standard offer,
     * a bullet, and the first-time offer.
     */
    fun showOffers(
        offerPercentage: Double,
        offerQualifyingPrice: Double,
        offerFirstTimeCustomerPercentage: Double,
        cheekyTuesdayOffersEnabled: Boolean
    ) {
        val qualifyingPrice = moneyFormatter.formatMoney(offerQualifyingPrice, true, true)
        var offersText: String =
            containerView.context.getString(
                R.string.restaurant_card_offer,
                offerPercentage,
                qualifyingPrice
            )
        // trim() strips leading and trailing whitespace from the formatted resource, so the bullet
        // join below has single spaces.
        offersText = offersText.trim()

        var ftcOffersText: String =
            containerView.context.getString(
                R.string.restaurant_card_ftc_offer,
                offerFirstTimeCustomerPercentage
            )
        ftcOffersText = ftcOffersText.trim()
        val cheekyTuesdayOffersText = containerView.context.getString(R.string.restaurant_card_cheeky_tuesday_offer)

        offers.text = when {
            cheekyTuesdayOffersEnabled -> cheekyTuesdayOffersText
            offerPercentage > 0 && offerFirstTimeCustomerPercentage > 0 -> "$offersText \u2022 $ftcOffersText"
            offerFirstTimeCustomerPercentage > 0 -> ftcOffersText
            else -> offersText
        }
        offers.visibility = View.VISIBLE
    }

    /**
     * A delivery time takes priority over a collection time. Because both defaults are "", a call
     * with no arguments takes the delivery branch with an empty time. Only two explicit nulls give
     * empty text, and the label is still made visible.
     */
    fun showPreorderDetails(
        preorderDeliveryFromTime: String? = "",
        preorderCollectionFromTime: String? = ""
    ) {
        val detailsText = when {
            preorderDeliveryFromTime != null ->
                containerView.context.getString(
                    R.string.restaurant_card_preorder_details,
                    preorderDeliveryFromTime
                )
            preorderCollectionFromTime != null ->
                containerView.context.getString(
                    R.string.restaurant_card_collect_preorder,
                    preorderCollectionFromTime
                )
            else -> ""
        }
        deliveryCollectionLabel.text = detailsText
        deliveryCollectionLabel.visibility = View.VISIBLE
    }

    fun showSponsoredLabel() {
        sponsored.visibility = View.VISIBLE
    }

    /**
     * The colours are colour ints, not resource ids, so the default 0 yields a fully transparent
     * background and text.
     */
    fun showTags(tagTitle: String? = "", tagBackground: Int = 0, tagForeground: Int = 0) {
        tags.text = tagTitle
        tags.setBackgroundColor(tagBackground)
        tags.setTextColor(tagForeground)
        tags.visibility = View.VISIBLE
    }

    /**
     * The branches are checked in order. A cost range (min differs from max) gives a "delivery
     * from" wording, with or without a minimum order. A positive fixed cost comes next, then free
     * delivery. Only the min cost is formatted; max is only compared. For example, min 1.5, max
     * 3.0 and minimum order 10 pick delivery_from with the formatted 1.5 and 10. With min and max
     * both 0 and minimum 0, the result is the free, no-minimum text.
     */
    private fun buildDeliveryDetailsText(
        deliveryCostMin: Double,
        deliveryCostMax: Double,
        minimumDeliveryValue: Double
    ): String {
        // Both formatted amounts are computed up front, whether or not the chosen branch uses
        // them.
        val deliveryCostMinWithCurrency = moneyFormatter.formatMoney(deliveryCostMin, true, true)
        val minimumDeliveryValueWithCurrency = moneyFormatter.formatMoney(minimumDeliveryValue, true, true)

        return when {
            deliveryCostMin != deliveryCostMax && minimumDeliveryValue > 0 ->
                containerView.context.getString(
                    R.string.restaurant_card_delivery_details_delivery_from,
                    deliveryCostMinWithCurrency, minimumDeliveryValueWithCurrency
                )
            deliveryCostMin != deliveryCostMax && minimumDeliveryValue == 0.0 ->
                containerView.context.getString(
                    R.string.restaurant_card_delivery_details_delivery_from_no_min_order,
                    deliveryCostMinWithCurrency
                )
            deliveryCostMin > 0 && minimumDeliveryValue > 0 ->
                containerView.context.getString(
                    R.string.restaurant_card_delivery_details,
                    deliveryCostMinWithCurrency, minimumDeliveryValueWithCurrency
                )
            deliveryCostMin > 0 && minimumDeliveryValue == 0.0 ->
                containerView.context.getString(
                    R.string.restaurant_card_delivery_details_no_min_order,
                    deliveryCostMinWithCurrency
                )
            deliveryCostMin == 0.0 && minimumDeliveryValue > 0 ->
                containerView.context.getString(
                    R.string.restaurant_card_delivery_details_delivery_free,
                    minimumDeliveryValueWithCurrency
                )
            else ->
                containerView.context.getString(R.string.restaurant_card_delivery_details_delivery_free_no_min_order)
        }
    }

    /**
     * Builds a patterned placeholder in code, used when no cuisine placeholder resource is found.
     */
    private fun showCuisinePlaceholder() {
        val placeholderDrawable = PlaceholderDrawable(containerView.resources)
        placeholderDrawable.backgroundColor = (
            ContextCompat.getColor(
                containerView.context,
                R.color.placeholder_pattern_bg_color
            )
        )
        placeholderDrawable.scale = 1.2f
        // DrawableCompat.wrap allows setTint to apply on older API levels too. The tint colours
        // the pattern, while backgroundColor fills behind it.
        val placeholderPatternWrappedDrawable = DrawableCompat.wrap(placeholderDrawable)
        placeholderPatternWrappedDrawable.setTint(
            ContextCompat.getColor(
                containerView.context,
                R.color.placeholder_pattern_secondary_color
            )
        )
        cuisineImage.setImageDrawable(placeholderPatternWrappedDrawable)
    }

    /**
     * Fills the snake_case views from the view model. Each bind* helper sets visibility in both
     * branches, so nothing carries over from a previous row.
     */
    fun bind(
        firstScreenViewModel: FirstScreenViewModel,
        onItemClicked: (restaurantUniqueId: Int) -> Unit
    ) {
        // A tap anywhere on the card reports the restaurant's id. The saved message's click
        // handler in bindSaveForLater forwards to this via performClick.
        containerView.setOnClickListener { onItemClicked(firstScreenViewModel.restaurantId) }

        // The same isItemSaved flag drives both this logo tint and bindSaveForLater; a missing
        // save model counts as not saved.
        bindImage(
            firstScreenViewModel.saveForLaterViewModel?.isItemSaved ?: false,
            firstScreenViewModel.logoUrl
        )
        // Must run before bindSaveForLater, which falls back to reading restaurant_name's text.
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
     * The colour filter is cleared in the unsaved branch so a reused row does not keep the saved
     * tint.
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

    /**
     * The label is shown only when both type and cost are present. A prominent promotion then
     * replaces the joined text; for example, "Delivery" and "2.50" give "Delivery 2.50" when there
     * is no promotion.
     */
    private fun bindDeliveryCost(
        deliveryType: String?,
        deliveryCost: String?,
        prominentPromotion: String?
    ) {
        if (deliveryType == null || deliveryCost == null) {
            restaurant_delivery_cost.invisible()
        } else {
            restaurant_delivery_cost.text = prominentPromotion ?: "$deliveryType $deliveryCost"
            restaurant_delivery_cost.visible()
        }
    }

    /**
     * The save text takes priority over the display time. prominentEtaTime is never shown itself;
     * it only affects whether the label is visible.
     */
    private fun bindEta(
        etaDeliveryDisplayTime: String?,
        prominentEtaTime: String?,
        prominentSaveTime: String?
    ) {
        if (prominentSaveTime != null) {
            restaurant_eta.text = prominentSaveTime
        } else {
            restaurant_eta.text = etaDeliveryDisplayTime
        }
        if (etaDeliveryDisplayTime == null && prominentEtaTime == null && prominentSaveTime == null) {
            restaurant_eta.invisible()
        } else {
            restaurant_eta.visible()
        }
    }

    /**
     * Only the first matching case is shown. A rating needs both hasReviews and a non-null value;
     * after that come the newly-added text, a review snippet, then a closing time. A snippet only
     * needs to be non-null, while a closing time must also be non-empty. For example, hasReviews
     * true with a null rating and isNewlyAdded true shows the newly-added text with no icon.
     */
    private fun bindHint(
        hasReviews: Boolean,
        restaurantRating: String?,
        isNewlyAdded: Boolean,
        bestReviewSnippet: String?,
        closingTime: String?
    ) {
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

    /**
     * With two or more messages, only the first and last go into the template. For example, [a, b,
     * c] produces the template with a and c, and b is not shown.
     */
    private fun bindInfoMessages(infoMessages: List<String>) {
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
     * A null value hides the label; any string, including an empty one, is shown as is.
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
     * One shared view stands for either kind of promotion.
     */
    private fun bindRedeemOffers(hasStampCardPromotion: Boolean, hasVisaPromotion: Boolean) {
        if (hasStampCardPromotion || hasVisaPromotion) {
            restaurant_redeem_offer.visible()
        } else {
            restaurant_redeem_offer.gone()
        }
    }

    /**
     * Sets the final saved or unsaved look at once, without animation; bindBackgroundSave is the
     * animated form of the same change.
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
                    alpha = 1f
                    // startTransition(0) moves the TransitionDrawable to its second layer
                    // instantly, so a tap on the background snaps it to the saved look.
                    setOnClickListener {
                        val animation = restaurant_saved_bg.background as TransitionDrawable
                        animation.startTransition(0)
                    }
                }

                // bottom message
                restaurant_saved_for_later_bottom.visible()
                val restaurantSaveDetails = saveForLaterViewModel.restaurantSaveDetail
                // The name and time come from the save details when present. Otherwise the name
                // falls back to the card's current name text and the time to the "today" string.
                val nameRestaurantName = restaurantSaveDetails?.restaurantName ?: restaurant_name.text.toString()
                val timeAddedToday = restaurantSaveDetails?.formattedTimeAddedMessage
                    ?: resources.getString(R.string.save_for_later_today)
                restaurant_saved_for_later_bottom.text = resources
                    .getString(
                        R.string.save_for_later_card_bottom,
                        nameRestaurantName, timeAddedToday
                    )
                // Forwards the tap to the card itself, so the message opens the restaurant like
                // the rest of the card.
                restaurant_saved_for_later_bottom.setOnClickListener {
                    itemView.performClick()
                }
            }
        } else {
            with(containerView) {
                // Restoring the drawable's alpha and resetting the transition to its first layer
                // means a later save animation starts from the unsaved look.
                restaurant_saved_bg.background.alpha = 255
                restaurant_saved_bg.setOnClickListener(null)
                (restaurant_saved_bg.background as TransitionDrawable).resetTransition()
                restaurant_saved_bg.invisible()
                save_for_later_heart.isActivated = false
                restaurant_saved_for_later_bottom.gone()
            }
        }
    }

    /**
     * Animated version of the save toggle. Each branch runs its animations for
     * SAVE_BACKGROUND_ANIMATION_TIME ms and calls completionHandler from the bottom message's end
     * action, so the caller learns when the change has finished.
     */
    fun bindBackgroundSave(
        saveForLaterViewModel: SaveForLaterViewModel?,
        completionHandler: () -> Unit
    ) {
        with(containerView) {
            restaurant_saved_bg.visible()
            if (saveForLaterViewModel?.isItemSaved == true) {
                // Inside with(containerView), this resets the card's own rotationY, not the
                // heart's.
                rotationY = 0f
                restaurant_saved_bg.alpha = 1f
                // heart
                save_for_later_heart.animate()
                    .rotationY(180f)
                    .withEndAction {
                        // The heart flips to 180 degrees and is only marked active once the flip
                        // ends.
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
                        // Shown at alpha 0 just as the animation starts, so the message fades in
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
                restaurant_saved_bg.setOnClickListener(null)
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
                    // The background is hidden at once by view alpha, while the heart and message
                    // animate.
                    restaurant_saved_bg.alpha = 0f
                }

                // bottom message
                restaurant_saved_for_later_bottom.alpha = 1f
                restaurant_saved_for_later_bottom.animate()
                    .alpha(0f)
                    .withEndAction {
                        // The message collapses only after its fade-out, and then the caller is
                        // notified.
                        restaurant_saved_for_later_bottom.gone()
                        completionHandler()
                    }
                    .setDuration(SAVE_BACKGROUND_ANIMATION_TIME)
                    .start()
            }
        }
    }
}
