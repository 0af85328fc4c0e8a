/*
 * Fills a restaurant card view holder from a DisplayRestaurant. bind sets the plain image, text
 * and click fields, then runs one private helper per card section, and each helper decides from
 * nullable fields and flags whether to show or hide its section. The ETA toggle decides whether
 * any ETA is shown. The Tuesday offers toggle, together with the injected clock, decides the flag
 * passed to the offers row. Tag colours go through the injected colour parser, and the binder
 * keeps no state between calls beyond its constructor dependencies.
 */
package com.renvalio.serp.restaurantslist.ui.adapter.binder

import android.annotation.SuppressLint
import com.renvalio.experiment.fullstack.CheekyTuesdaySerpOffersFeature
import com.renvalio.experiment.fullstack.SerpEtaOnCardsFeature
import com.renvalio.serp.restaurantslist.ui.MaxPriorityTagExtractor
import com.renvalio.serp.restaurantslist.ui.adapter.viewholder.RestaurantCardViewHolder
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.models.data.Deal
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime

/**
 * getDateTimeNow is called on each call to isCheekyTuesdayOfferActive, so passing a fixed function
 * pins the day and time used for the offers flag.
 */
open class RestaurantCardBinder(private val etaOnCardsFeature: SerpEtaOnCardsFeature,
                                private val cheekyTuesdaySerpOffersFeature: CheekyTuesdaySerpOffersFeature,
                                private val colorParser: Model.ColorParser,
                                private val getDateTimeNow: () -> LocalDateTime) {
    /**
     * Most helpers below either hide their views first or pair each show with a hide, so binding
     * the same holder again leaves nothing from the earlier restaurant; bindRating and
     * bindRatingsCount instead always call a setter.
     */
    fun bind(restaurant: DisplayRestaurant, holder: RestaurantCardViewHolder) {
        holder.setImage(restaurant.logo)
        holder.setCuisineImage(restaurant.id, firstCuisine(restaurant))
        holder.setName(restaurant.name)
        // Turns the comma list into bullet separators: "Pizza, Thai" becomes "Pizza • Thai", while
        // "Pizza,Thai" becomes "Pizza •Thai".
        holder.setCuisines(restaurant.cuisineTypes.replace(",", " \u2022"))
        holder.allowToOpenMenu(restaurant.allowToOpenMenu)
        holder.setRestaurantClickListener(restaurant)

        bindDistanceAndEta(restaurant, holder)
        bindTags(restaurant, holder)
        bindNewLabel(restaurant, holder)
        bindRating(restaurant, holder)
        bindRatingsCount(restaurant, holder)
        bindOffers(restaurant, holder)
        bindServiceTypeDetails(restaurant, holder)
        bindSponsoredLabel(restaurant, holder)
        bindLocalLegendBadge(restaurant, holder)
        bindOpenStatus(restaurant, holder)
    }

    private fun firstCuisine(restaurant: DisplayRestaurant): String {
        val restaurantCuisine = restaurant.cuisineSeo
        // Takes the text before the first comma, trimmed: " Pizza, Thai" gives "Pizza", and a null
        // cuisineSeo gives an empty string.
        return restaurantCuisine?.split(",")?.get(0)?.trim() ?: ""
    }

    private fun bindDistanceAndEta(restaurant: DisplayRestaurant, holder: RestaurantCardViewHolder) {
        val distance = restaurant.driveDistance
        if (distance != null) {
            holder.showDistance(distance)
        } else {
            // A missing distance hides the row here, but the ETA check below still runs and may
            // then call a show method for the ETA.
            holder.hideDistanceAndEta(true)
        }
        val etaLowerBound = restaurant.deliveryEtaMinutesLowerRange
        val etaUpperBound = restaurant.deliveryEtaMinutesUpperRange
        val approximateEtaMinutes = restaurant.deliveryEtaMinutesApproximate
        // A range wins over an approximate value; with the ETA toggle off both checks fail and the
        // ETA is hidden whatever the data holds.
        when {
            hasEtaRange(etaLowerBound, etaUpperBound) -> {
                holder.showEtaRange(etaLowerBound!!, etaUpperBound!!)
            }
            hasApproximateEta(approximateEtaMinutes) -> {
                holder.showEtaApproximate(approximateEtaMinutes!!)
            }
            else -> {
                holder.hideDistanceAndEta(hideEta = true)
            }
        }
    }

    private fun bindNewLabel(restaurant: DisplayRestaurant, holder: RestaurantCardViewHolder) {
        if (restaurant.isNew) {
            holder.showIsNewLabel()
        } else {
            holder.hideIsNewLabel()
        }
    }

    private fun bindOpenStatus(restaurant: DisplayRestaurant, holder: RestaurantCardViewHolder) {
        // Being open for either delivery or collection counts as open; otherwise the card is shown
        // as preorder.
        if (restaurant.isOpenNowForDelivery || restaurant.isOpenNowForCollection) {
            holder.showAsOpen()
        } else {
            holder.showAsPreorder()
        }
    }

    private fun bindLocalLegendBadge(restaurant: DisplayRestaurant, holder: RestaurantCardViewHolder) {
        if (restaurant.isPremier) {
            holder.showLocalLegendBadge()
        } else {
            holder.hideLocalLegendBadge()
        }
    }

    private fun bindOffers(restaurant: DisplayRestaurant, holder: RestaurantCardViewHolder) {
        // A NextOrder deal, if any, is shown alone. Otherwise the first FirstTimeCustomer amount
        // and the first other deal's amount and qualifying value are shown together, each
        // defaulting to 0.0 when absent.
        if (restaurant.deals.isNotEmpty()) {
            val nextOrderDiscount: Deal? = restaurant.deals.asSequence()
                    .filter { deal -> deal.offerType == "NextOrder" }
                    .firstOrNull()
            if (nextOrderDiscount != null) {
                holder.showNextOfferDiscount(nextOrderDiscount)
            } else {
                val qualifyingPriceFtc = restaurant.deals.asSequence()
                        .filter { deal -> deal.offerType == "FirstTimeCustomer" }
                        .map { deal -> deal.amount }
                        .firstOrNull() ?: 0.0
                // Example: deals [FirstTimeCustomer 5.0, other deal with amount 2.0 and qualifying
                // value 15.0] call showOffers(2.0, 15.0, 5.0, flag); with only the
                // FirstTimeCustomer deal the call is showOffers(0.0, 0.0, 5.0, flag).
                val minimumOrderDiscount = restaurant.deals.asSequence()
                        .filterNot { deal -> deal.offerType == "FirstTimeCustomer" }
                        .map { deal -> Pair<Double, Double>(deal.amount, deal.qualifyingValue) }
                        .firstOrNull() ?: Pair<Double, Double>(0.0, 0.0)
                holder.showOffers(minimumOrderDiscount.first,
                                  minimumOrderDiscount.second,
                                  qualifyingPriceFtc,
                                  isCheekyTuesdayOfferActive())
            }
        } else {
            holder.hideOffers()
        }
    }

    private fun isCheekyTuesdayOfferActive(): Boolean {
        return if (cheekyTuesdaySerpOffersFeature.isFeatureEnabled()) {
            val today: LocalDateTime = getDateTimeNow()
            if (today.dayOfWeek != DayOfWeek.TUESDAY) {
                return false
            }
            // The window runs strictly between 00:01:00 and 23:59:00 of the same day: Tuesday
            // 10:30 gives true, while Tuesday 00:00:30 and 23:59:30 give false.
            val todayBeginning = today.withHour(0).withMinute(1).withSecond(0)
            val todayEnd = today.withHour(23).withMinute(59).withSecond(0)
            today.isAfter(todayBeginning) && today.isBefore(todayEnd)
        } else {
            false
        }
    }

    private fun bindRating(restaurant: DisplayRestaurant, holder: RestaurantCardViewHolder) {
        // A null star rating is drawn as 0.
        holder.setRating(restaurant.ratingStars?.toFloat() ?: 0f)
    }

    private fun bindRatingsCount(restaurant: DisplayRestaurant, holder: RestaurantCardViewHolder) {
        // A restaurant flagged as rated by the user shows that mark instead of a count; a null
        // count shows as 0.
        if (restaurant.isUserRating) {
            holder.markRestaurantAsRatedByUser()
        } else {
            holder.displayRatingsNumber(restaurant.numberOfRatings ?: 0)
        }
    }

    private fun bindServiceTypeDetails(restaurant: DisplayRestaurant, holder: RestaurantCardViewHolder) {
        // The section is hidden first so only one branch's details stay visible. Delivery takes
        // precedence over collection, and a restaurant closed for both with neither from-time
        // shows nothing.
        holder.hideServiceTypeDetails()
        when {
            restaurant.isOpenNowForDelivery -> bindDeliveryDetails(restaurant, holder)
            restaurant.isOpenNowForCollection -> holder.showCollectionDetails(restaurant.deliveriesFrom)
            restaurant.deliveriesFrom != null || restaurant.collectionFrom != null ->
                holder.showPreorderDetails(restaurant.deliveriesFrom, restaurant.collectionFrom)
        }
    }

    private fun bindSponsoredLabel(restaurant: DisplayRestaurant, holder: RestaurantCardViewHolder) {
        if (restaurant.isSponsored) {
            holder.showSponsoredLabel()
        } else {
            holder.hideSponsoredLabel()
        }
    }

    @SuppressLint("CheckResult")
    private fun bindTags(restaurant: DisplayRestaurant, holder: RestaurantCardViewHolder) {
        // The tag row is hidden first, then shown only if the extractor emits a tag.
        holder.hideTags()
        MaxPriorityTagExtractor.getMaxPriorityTag(restaurant.tags, colorParser)
                .subscribe { tag: Restaurant.Tag ->
                    holder.showTags(
                            tag.displayName,
                            colorParser.parseColor(tag.backgroundColour as String),
                            colorParser.parseColor(tag.colour as String)
                    )
                }
    }

    private fun hasEtaRange(lowerBoundEta: Int?, upperBoundEta: Int?): Boolean {
        return etaOnCardsFeature.isFeatureEnabled()
                && lowerBoundEta != null
                && upperBoundEta != null
    }

    private fun hasApproximateEta(approximateEtaMinutes: Int?): Boolean {
        return etaOnCardsFeature.isFeatureEnabled()
                && approximateEtaMinutes != null
    }

    private fun bindDeliveryDetails(restaurant: DisplayRestaurant, holder: RestaurantCardViewHolder) {
        val minimumDeliveryCost = restaurant.deliveryCostMin
        val maximumDeliveryCost = restaurant.deliveryCostMax
        val minimumForFree = restaurant.minimumDeliveryValue
        // Delivery details appear only when the minimum cost, maximum cost and
        // minimumDeliveryValue are all present; otherwise the section stays hidden from
        // bindServiceTypeDetails.
        if (minimumDeliveryCost != null && maximumDeliveryCost != null && minimumForFree != null) {
            holder.showDeliveryDetails(minimumDeliveryCost, maximumDeliveryCost, minimumForFree)
        }
    }
}
