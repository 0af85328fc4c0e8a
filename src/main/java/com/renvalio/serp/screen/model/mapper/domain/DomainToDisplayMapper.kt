/*
 * Turns domain Restaurant records into DisplayRestaurant view models for a list of search results.
 * Each restaurant is first copied into a DisplayRestaurant with its plain fields, joined cuisine
 * strings and label text. A fixed list of rule lambdas then runs over that object in order, and
 * each rule reads status, serviceType and preorder to set flags, times and delivery figures. The
 * rules share no state except that one mutable display object. The public entry point streams the
 * input list through this per-item mapping and gathers the results into one list.
 */
package com.renvalio.serp.screen.model.mapper.domain

import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.data.Restaurant.ServiceType.COLLECTION_ONLY
import com.renvalio.serp.screen.model.models.data.Restaurant.ServiceType.DELIVERY_ONLY
import com.renvalio.serp.screen.model.models.data.Restaurant.Status.CLOSED
import com.renvalio.serp.screen.model.models.data.Restaurant.Status.OFFLINE
import com.renvalio.serp.screen.model.models.data.Restaurant.Status.OPEN
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Holds only constant lookup data and the rule list, so one instance can map any number of lists.
 */
class DomainToDisplayMapper @Inject constructor() : Model.DomainToDisplayMapper {

    /**
     * The separators shape the joined strings, and the two NO_ values fill the rating fields when
     * a restaurant has no rating object.
     */
    private companion object {
        const val COMMA_SEPARATOR = ", "
        const val SPACE_SEPARATOR = " "
        const val UNDERSCORE_SEPARATOR = "_"
        const val NO_NUMBER_OF_RATINGS = 0
        const val NO_RATING_STARS = 0.0
    }

    // Labels shown as separate flags, left out of the label text
    private val specialLabelNames = listOf(
            Restaurant.Label.SPONSORED.name,
            Restaurant.Label.NEW.name,
            Restaurant.Label.HALAL.name,
            Restaurant.Label.FREE_DELIVERY.name,
            Restaurant.Label.PREMIER.name
    )

    /**
     * Joins cuisine names with ", ", so two cuisines named A and B give "A, B".
     */
    private fun joinCuisineNames(domainModel: Restaurant) =
            domainModel.cuisineTypes.joinToString(COMMA_SEPARATOR) { it.name }

    /**
     * Gives an empty string when there are no cuisine types, like the joinToString above.
     */
    private fun joinCuisineSeoNames(domainModel: Restaurant) =
            domainModel.cuisineTypes.joinToString(COMMA_SEPARATOR) { it.seoName }

    /**
     * Drops the names listed in specialLabelNames, joins the rest with ", ", then turns every
     * underscore into a space. The separator holds no underscore, so only characters from label
     * names change, and a name such as A_B shows as "A B". If every label is special, the result
     * is empty.
     */
    private fun formatLabels(domainModel: Restaurant) = domainModel.labels
            .map { it.name }
            .filter { !specialLabelNames.contains(it) }
            .joinToString(COMMA_SEPARATOR)
            .replace(UNDERSCORE_SEPARATOR, SPACE_SEPARATOR)

    private fun mapRestaurant(domainModel: Restaurant): DisplayRestaurant {
        // run makes the domain restaurant the receiver, so bare names such as id and labels below
        // read its properties. A null or empty logo list gives a null logo.
        val dataModel = domainModel.run {
            DisplayRestaurant(
                    id = id,
                    name = name,
                    seoName = seoName,
                    logo = logo?.getOrNull(0)?.standardResolutionUrl,
                    cuisineTypes = joinCuisineNames(this),
                    labels = formatLabels(this),
                    isSponsored = labels.any { x -> x == Restaurant.Label.SPONSORED },
                    isPremier = labels.any { x -> x == Restaurant.Label.PREMIER },
                    isNew = labels.any { x -> x == Restaurant.Label.NEW },
                    ratingStars = rating?.ratingStars ?: NO_RATING_STARS,
                    numberOfRatings = rating?.numberOfRatings ?: NO_NUMBER_OF_RATINGS,
                    driveDistance = driveDistance,
                    deals = deals,
                    tags = tags,
                    deliveryPostcode = deliveryPostcode,
                    postcode = postcode,
                    city = city,
                    cuisineSeo = joinCuisineSeoNames(this),
                    shortResultText = shortResultText
            )
        }

        // Rules run in mappingRules order and change dataModel in place. Only restaurantRatingRule
        // writes fields that the constructor has already set, so its values replace the
        // ratingStars and numberOfRatings given above. Fields that no rule touches keep the values
        // the display object was built with.
        mappingRules.forEach { it(domainModel, dataModel) }
        return dataModel
    }

    private val isClosedMappingRule = { domainModel: Restaurant, dataModel: DisplayRestaurant ->
        domainModel.run {
            // && binds tighter than ||, so this reads as (CLOSED with no preorder) or OFFLINE. A
            // closed restaurant that takes preorders is left to the preorder rule instead.
            if (status == CLOSED && !preorder || status == OFFLINE) {
                dataModel.run {
                    closedFlag = true
                    notTakingOrdersFlag = true
                }
            }
        }
    }

    private val isPreorderAvailableMappingRule = { domainModel: Restaurant, dataModel: DisplayRestaurant ->
        domainModel.run {
            if (status == CLOSED && preorder) {
                dataModel.preorderNowFlag = true
            }
        }
    }

    private val deliveryDetailsMappingRule = { domainModel: Restaurant, dataModel: DisplayRestaurant ->
        domainModel.run {
            // The minimum order value appears under the same condition that
            // isAllowedToOpenMenuMappingRule uses to allow opening the menu.
            if (status == OPEN || status == CLOSED && preorder) {
                dataModel.minimumDeliveryValue = deliveryDetails.minimumDeliveryValue
            }
            // Costs appear for an open restaurant that delivers, for an open collection-only one
            // with preorder, or for a closed delivery-only one with preorder. For example, CLOSED,
            // DELIVERY_ONLY with preorder true passes the third clause, while CLOSED with any
            // other service type gets no costs even with preorder.
            if (status == OPEN && serviceType != COLLECTION_ONLY || status == OPEN && serviceType == COLLECTION_ONLY && preorder || status == CLOSED && serviceType == DELIVERY_ONLY && preorder) {
                dataModel.deliveryCostMin = deliveryDetails.deliveryChargeMin
                dataModel.deliveryCostMax = deliveryDetails.deliveryChargeMax
            }
        }
    }

    private val isCollectNowMappingRule = { domainModel: Restaurant, dataModel: DisplayRestaurant ->
        domainModel.run {
            if (status == OPEN && serviceType == COLLECTION_ONLY) {
                dataModel.collectNowFlag = true
            }
        }
    }

    private val deliveriesFromMappingRule = { domainModel: Restaurant, dataModel: DisplayRestaurant ->
        domainModel.run {
            // The delivery start time is set only for an open collection-only restaurant with
            // preorder, or for a closed one that is not collection-only and has preorder.
            if (status == OPEN && serviceType == COLLECTION_ONLY && preorder || status == CLOSED && serviceType != COLLECTION_ONLY && preorder) {
                dataModel.deliveriesFrom = deliveryOpeningTime
            }
        }
    }

    private val isAllowedToOpenMenuMappingRule = { domainModel: Restaurant, dataModel: DisplayRestaurant ->
        domainModel.run {
            if (status == OPEN || status == CLOSED && preorder) {
                dataModel.allowToOpenMenu = true
            }
        }
    }

    private val collectionFromMappingRule = { domainModel: Restaurant, dataModel: DisplayRestaurant ->
        domainModel.run {
            // Uses openingTime, while deliveriesFrom above takes deliveryOpeningTime.
            if (status == CLOSED && serviceType != DELIVERY_ONLY && preorder) {
                dataModel.collectionFrom = openingTime
            }
        }
    }

    private val isCollectionOnlyMappingRule = { domainModel: Restaurant, dataModel: DisplayRestaurant ->
        domainModel.run {
            // Set when the restaurant is open, collection-only and without preorder, or closed,
            // collection-only and with preorder. An open collection-only restaurant with preorder
            // gets no flag.
            if (status == OPEN && serviceType == COLLECTION_ONLY && !preorder || status == CLOSED && serviceType == COLLECTION_ONLY && preorder) {
                dataModel.collectionOnlyFlag = true
            }
        }
    }

    private val isDeliveryOnlyMappingRule = { domainModel: Restaurant, dataModel: DisplayRestaurant ->
        domainModel.run {
            // Mirrors the collection-only rule for DELIVERY_ONLY, with the same preorder split.
            if (status == OPEN && serviceType == DELIVERY_ONLY && !preorder || status == CLOSED && serviceType == DELIVERY_ONLY && preorder) {
                dataModel.deliveryOnlyFlag = true
            }
        }
    }

    private val restaurantRatingRule = { domainModel: Restaurant, dataModel: DisplayRestaurant ->
        domainModel.run {
            // A user average rating, when present, replaces the star rating: ratingStars takes it,
            // numberOfRatings is forced to 0 and isUserRating marks the source. Otherwise the
            // values match those the constructor set, which are 0.0 and 0 when rating is null.
            if (rating?.usersAverageRating != null) {
                dataModel.run {
                    ratingStars = rating?.usersAverageRating!!
                    numberOfRatings = NO_NUMBER_OF_RATINGS
                    isUserRating = true
                }
            } else {
                dataModel.run {
                    ratingStars = rating?.ratingStars ?: NO_RATING_STARS
                    numberOfRatings = rating?.numberOfRatings ?: NO_NUMBER_OF_RATINGS
                    isUserRating = false
                }
            }
        }
    }

    private val openNowForDeliveryRule = { domainModel: Restaurant, dataModel: DisplayRestaurant ->
        domainModel.run {
            if (status == OPEN && serviceType != COLLECTION_ONLY) {
                dataModel.isOpenNowForDelivery = true
            }
        }
    }

    private val openNowForCollectionRule = { domainModel: Restaurant, dataModel: DisplayRestaurant ->
        domainModel.run {
            // Any open restaurant whose service type is not DELIVERY_ONLY counts as open for
            // collection.
            if (status == OPEN && serviceType != DELIVERY_ONLY) {
                dataModel.isOpenNowForCollection = true
            }
        }
    }

    private val deliveryEtaMinutesRule = { domainModel: Restaurant, dataModel: DisplayRestaurant ->
        domainModel.run {
            if (status == OPEN && serviceType != COLLECTION_ONLY) {
                // A range needs both bounds. With only one bound set, the code falls back to
                // approximate, and with neither value nothing is written. Closed or
                // collection-only restaurants get no ETA.
                if (deliveryEtaMinutes.rangeLower != null && deliveryEtaMinutes.rangeUpper != null) {
                    dataModel.deliveryEtaMinutesLowerRange = deliveryEtaMinutes.rangeLower
                    dataModel.deliveryEtaMinutesUpperRange = deliveryEtaMinutes.rangeUpper
                } else if (deliveryEtaMinutes.approximate != null) {
                    dataModel.deliveryEtaMinutesApproximate = deliveryEtaMinutes.approximate
                }
            }
        }
    }

    /**
     * This list fixes the order in which mapRestaurant applies the rules. It is declared after the
     * lambdas, so each one is initialised before the list is built.
     */
    private val mappingRules = listOf(
            isClosedMappingRule,
            isPreorderAvailableMappingRule,
            deliveryDetailsMappingRule,
            isCollectNowMappingRule,
            deliveriesFromMappingRule,
            isAllowedToOpenMenuMappingRule,
            collectionFromMappingRule,
            isCollectionOnlyMappingRule,
            isDeliveryOnlyMappingRule,
            restaurantRatingRule,
            openNowForDeliveryRule,
            openNowForCollectionRule,
            deliveryEtaMinutesRule
    )

    override fun mapRestaurantsToDisplayModel(restaurants: List<Restaurant>): Observable<List<DisplayRestaurant>> {
        // fromIterable emits the restaurants in list order and map converts each one. toList
        // gathers them into a Single, and toObservable turns it into one emission of the whole
        // list followed by completion. An empty input yields a single empty list. No scheduler is
        // set here, so the mapping runs on whichever thread subscribes.
        return Observable.fromIterable(restaurants).map { mapRestaurant(it) }.toList().toObservable()
    }
}
