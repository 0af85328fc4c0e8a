/*
 * Converts one API restaurant record, with optional metadata and a region string, into a domain
 * Restaurant delivered through an RxJava Observable. mapRestaurantToDomainModel defers
 * mapRestaurant, which builds each field from the private helpers below and from abstract hooks
 * that a subclass supplies. Those hooks cover delivery details, opening times, service type,
 * preorder and delivery type. mapRestaurant uses !! on id, name, defaultDisplayRank, newnessDate
 * and cuisineTypes, all of which are in the default required-field list. A record that passes
 * validateRestaurant with that list therefore does not fail on those reads.
 */
package com.renvalio.serp.screen.model.mapper.api

import com.renvalio.serp.screen.model.models.apidata.ApiCuisineType
import com.renvalio.serp.screen.model.models.apidata.ApiLogo
import com.renvalio.serp.screen.model.models.apidata.ApiMetadata
import com.renvalio.serp.screen.model.models.apidata.ApiRestaurant
import com.renvalio.serp.screen.model.models.data.CuisineType
import com.renvalio.serp.screen.model.models.data.Deal
import com.renvalio.serp.screen.model.models.data.DeliveryDetails
import com.renvalio.serp.screen.model.models.data.DeliveryEtaMinutes
import com.renvalio.serp.screen.model.models.data.Logo
import com.renvalio.serp.screen.model.models.data.Rating
import com.renvalio.serp.screen.model.models.data.Restaurant
import io.reactivex.Observable
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.util.Collections

abstract class ApiToDomainMapper {

    /**
     * Validation runs first so that a missing id or name fails with an IllegalArgumentException
     * naming the field, and the !! below is never reached with a null; seoName falls back to an
     * empty string instead.
     */
    private fun mapCuisineType(cuisineType: ApiCuisineType): CuisineType {
        validateCuisineType(cuisineType)
        return CuisineType(
                cuisineType.id!!,
                cuisineType.name!!,
                cuisineType.seoName ?: "",
                cuisineType.isTopCuisine
        )
    }

    /**
     * The result keeps the order of the restaurant's own tag keys, and a key listed twice gives
     * two Tags. A key is dropped by mapNotNull when metadata or tagDetails is null or no detail
     * has that key.
     */
    private fun getTags(apiRestaurant: ApiRestaurant, metadata: ApiMetadata?): List<Restaurant.Tag> {
        return when (val apiTags = apiRestaurant.tags) {
            null -> emptyList()
            else -> apiTags.mapNotNull { tagKey ->
                return@mapNotNull metadata?.tagDetails?.filter {
                    // When several details share a key, firstOrNull keeps only the first match.
                    it.key == tagKey
                }?.map {
                    Restaurant.Tag(
                            it.displayName,
                            it.colour,
                            it.backgroundColor,
                            it.priority
                    )
                }?.firstOrNull()
            }
        }
    }

    /**
     * A flag adds its label only when it is exactly true, so null counts as false; labels always
     * come out in this fixed order.
     */
    private fun getLabels(apiRestaurant: ApiRestaurant): List<Restaurant.Label> {
        val labels = mutableListOf<Restaurant.Label>()

        if (apiRestaurant.isSponsored == true) {
            labels.add(Restaurant.Label.SPONSORED)
        }
        if (apiRestaurant.isNew == true) {
            labels.add(Restaurant.Label.NEW)
        }
        if (apiRestaurant.isPremier == true) {
            labels.add(Restaurant.Label.PREMIER)
        }
        if (apiRestaurant.freeDelivery == true) {
            labels.add(Restaurant.Label.FREE_DELIVERY)
        }
        if (apiRestaurant.isHalal == true) {
            labels.add(Restaurant.Label.HALAL)
        }
        if (apiRestaurant.isMenuOfTheDay == true) {
            labels.add(Restaurant.Label.MENU_OF_THE_DAY)
        }

        return labels
    }

    /**
     * cuisineTypes!! throws when the list is null. Each entry passes through mapCuisineType, so
     * one entry missing id or name aborts the whole restaurant.
     */
    private fun getCuisines(apiRestaurant: ApiRestaurant): List<CuisineType> {
        return mutableListOf<CuisineType>().apply {
            addAll(apiRestaurant.cuisineTypes!!.map { mapCuisineType(it) })
            // Halal restaurants also get a synthetic cuisine with id -1, appended after the API
            // cuisines, besides the HALAL label added in getLabels.
            if (apiRestaurant.isHalal == true) {
                add(
                        CuisineType(
                                id = -1,
                                name = "Halal",
                                seoName = "halal",
                                isTopCuisine = false
                        )
                )
            }
        }
    }

    private fun getStatus(apiRestaurant: ApiRestaurant): Restaurant.Status {
        // The checks run in order, so a restaurant flagged both open and temporarily offline is
        // OPEN; null on both flags gives CLOSED.
        return when {
            apiRestaurant.isOpenNow == true -> Restaurant.Status.OPEN
            apiRestaurant.isTemporarilyOffline == true -> Restaurant.Status.OFFLINE
            else -> Restaurant.Status.CLOSED
        }
    }

    private fun getDeals(apiRestaurant: ApiRestaurant): List<Deal> {
        val apiConsumerOffers = apiRestaurant.activeConsumerOffers
        val apiDeals = apiRestaurant.deals

        // Consumer offers take precedence: legacy deals are used only when the offer list is null
        // or empty, and neither list is merged with the other.
        return when {
            apiConsumerOffers != null && apiConsumerOffers.isNotEmpty() -> {
                apiConsumerOffers.map {
                    Deal(
                        offerType = it.type,
                        offer = it.offerId.orEmpty(),
                        amount = it.amount,
                        qualifyingValue = it.qualifyingValue,
                        earned = it.earned,
                        maxQualifyingValue = it.maxQualifyingValue,
                        description = ""
                    )
                }
            }
            apiDeals != null && apiDeals.isNotEmpty() -> {
                // The fixed discount is used when present, otherwise the percent, and deals
                // without a positive discount are left out. For example, discountFixed null and
                // discountPercent 10 keeps the deal with amount 10.0.
                apiDeals.filter { (it.discountFixed ?: it.discountPercent).orZero() > 0 }.map {
                    Deal(
                        offerType = it.offerType.orEmpty(),
                        offer = it.offer.orEmpty(),
                        amount = it.discountFixed ?: it.discountPercent ?: 0.0,
                        qualifyingValue = it.qualifyingPrice ?: 0.0,
                        description = it.description,
                        earned = false
                    )
                }
            }
            else -> {
                Collections.emptyList()
            }
        }
    }

    private fun getCalculatedDriveDistance(apiRestaurant: ApiRestaurant): Double? {
        // A distance is reported only when the API says it was calculated; otherwise it is null
        // even if driveDistance is set.
        return if (apiRestaurant.driveInfoCalculated == true) {
            apiRestaurant.driveDistance
        } else {
            null
        }
    }

    private fun getDealScore(apiRestaurant: ApiRestaurant): Double {
        // Only deals with a qualifying price compete on their percent discount; the rest are keyed
        // 0.0. If all deals lack one, maxByOrNull keeps the first deal, and ties also go to the
        // first.
        val apiDeal = apiRestaurant.deals?.maxByOrNull { deal ->
            if (deal.qualifyingPrice != null) {
                deal.discountPercent.orZero().toDouble()
            } else {
                0.0
            }
        }
        val discount = apiDeal?.discountPercent.orZero()
        val discountMultiplier = 1000
        val qualifyingPrice = apiDeal?.qualifyingPrice.orZero()
        // The discount dominates the score and a higher qualifying price lowers it slightly. For
        // example, 20 percent with qualifying price 15 gives (20 + 1) * 1000 - 15 = 20985.
        return ((discount + 1) * discountMultiplier) - qualifyingPrice
    }

    private fun mapDeliveryEtaMinutes(apiRestaurant: ApiRestaurant): DeliveryEtaMinutes {
        // When the API omits the ETA object, all three fields of the result are null rather than
        // the object itself.
        val deliveryEtaMinutes = apiRestaurant.deliveryEtaMinutes
        return DeliveryEtaMinutes(
                rangeLower = deliveryEtaMinutes?.rangeLower,
                rangeUpper = deliveryEtaMinutes?.rangeUpper,
                approximate = deliveryEtaMinutes?.approximate
        )
    }

    /**
     * getRestaurantServiceType is called twice, once for serviceType and once for getDeliveryType.
     * The rating uses ratingAverage and falls back to ratingStars, and the region string ends up
     * in shortResultText.
     */
    private fun mapRestaurant(apiRestaurant: ApiRestaurant, metadata: ApiMetadata?, region: String): Restaurant {
        return Restaurant(
                id = apiRestaurant.id!!,
                name = apiRestaurant.name!!,
                seoName = apiRestaurant.uniqueName,
                status = getStatus(apiRestaurant),
                serviceType = getRestaurantServiceType(apiRestaurant),
                preorder = isPreorderAvailable(apiRestaurant),
                defaultDisplayRank = apiRestaurant.defaultDisplayRank!!,
                dealDisplayRank = getDealScore(apiRestaurant),
                newnessDate = apiRestaurant.newnessDate!!,
                cuisineTypes = getCuisines(apiRestaurant),
                labels = getLabels(apiRestaurant),
                tags = getTags(apiRestaurant, metadata),
                logo = apiRestaurant.logo?.map { mapLogo(it) },
                deals = getDeals(apiRestaurant),
                rating = Rating(
                        ratingStars = apiRestaurant.ratingAverage ?: apiRestaurant.ratingStars,
                        numberOfRatings = apiRestaurant.numberOfRatings,
                        usersAverageRating = apiRestaurant.scoreMetadata?.usersAverageRating
                ),
                openingTime = getOpeningTime(apiRestaurant),
                deliveryOpeningTime = getDeliveryOpeningTime(apiRestaurant),
                driveDistance = getCalculatedDriveDistance(apiRestaurant),
                deliveryDetails = getDeliveryDetails(apiRestaurant),
                deliveryPostcode = apiRestaurant.deliveryPostcode,
                postcode = apiRestaurant.postcode,
                city = apiRestaurant.city,
                deliveryType = getDeliveryType(
                        restaurantTagList = apiRestaurant.tags,
                        serviceType = getRestaurantServiceType(apiRestaurant)
                ),
                shortResultText = region,
                deliveryEtaMinutes = mapDeliveryEtaMinutes(apiRestaurant)
        )
    }

    /**
     * Each entry is a property reference read with get in validateRestaurant, so adding a field
     * here makes restaurants with that field null fail validation.
     */
    @Suppress("UNCHECKED_CAST")
    private val restaurantRequiredFields = listOf(
            ApiRestaurant::id,
            ApiRestaurant::name,
            ApiRestaurant::isOpenNow,
            ApiRestaurant::isTemporarilyOffline,
            ApiRestaurant::defaultDisplayRank,
            ApiRestaurant::cuisineTypes,
            ApiRestaurant::isOpenNowForCollection,
            ApiRestaurant::isOpenNowForDelivery,
            ApiRestaurant::newnessDate
    )

    /**
     * Subclasses can override this to change which fields validateRestaurant demands; the !! reads
     * in mapRestaurant do not change with it.
     */
    protected open fun getRestaurantRequiredFields() = restaurantRequiredFields

    @Suppress("UNCHECKED_CAST")
    private val cuisineTypeRequiredFields = listOf(
            ApiCuisineType::id,
            ApiCuisineType::name
    )

    /**
     * The Triple holds the restaurant, the metadata and the region, in that order. fromCallable
     * runs the mapping only on subscription, and a throw from !! or requireNotNull reaches the
     * subscriber as onError.
     */
    open fun mapRestaurantToDomainModel(restaurantResponse: Triple<ApiRestaurant, ApiMetadata?, String>): Observable<Restaurant> {
        return Observable.fromCallable {
            mapRestaurant(restaurantResponse.first, restaurantResponse.second, restaurantResponse.third)
        }
    }

    /**
     * all stops at the first null field and returns false; an empty list of required fields
     * returns true.
     */
    open fun validateRestaurant(apiRestaurant: ApiRestaurant): Boolean =
            getRestaurantRequiredFields()
                    .all { it.get(apiRestaurant) != null }


    /**
     * A null logo entry still yields a Logo, one whose URL is null.
     */
    private fun mapLogo(logo: ApiLogo?): Logo {
        return Logo(logo?.standardResolutionURL)
    }

    private fun validateCuisineType(apiCuisineType: ApiCuisineType) {
        cuisineTypeRequiredFields.forEach {
            // The message is the constant plus the property name, for example ending in "id" when
            // the id is null.
            requireNotNull(it.get(apiCuisineType),
                    lazyMessage = { MISSING_FIELD_MSG + it.name })
        }
    }

    /**
     * Only the candidate time is moved into the system default zone; isAfter compares the two as
     * instants.
     */
    fun isSameDayAndAfterNow(zonedDateTime: ZonedDateTime, now: ZonedDateTime) =
            isSameDay(zonedDateTime, now) && zonedDateTime.toInstant().atZone(ZoneId.systemDefault()).isAfter(now)

    /**
     * The candidate's date is taken in the system default zone while now's date is taken in now's
     * own zone.
     */
    fun isSameDay(zonedDateTime: ZonedDateTime, now: ZonedDateTime) =
            zonedDateTime.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().isEqual(now.toLocalDate())

    /**
     * Subclasses supply the remaining fields; mapRestaurant calls each of these hooks once per
     * restaurant, except getRestaurantServiceType.
     */
    protected abstract fun getDeliveryDetails(apiRestaurant: ApiRestaurant): DeliveryDetails

    protected abstract fun getOpeningTime(apiRestaurant: ApiRestaurant): String?

    protected abstract fun getDeliveryOpeningTime(apiRestaurant: ApiRestaurant): String?

    protected abstract fun getRestaurantServiceType(apiRestaurant: ApiRestaurant): Restaurant.ServiceType

    protected abstract fun isPreorderAvailable(apiRestaurant: ApiRestaurant): Boolean

    /**
     * Receives the raw tag keys, possibly null, and the already computed service type.
     */
    protected abstract fun getDeliveryType(restaurantTagList: List<String>?, serviceType: Restaurant.ServiceType): Restaurant.DeliveryType

    /**
     * Constants are protected so subclasses can use them; in this class only MISSING_FIELD_MSG is
     * read, by validateCuisineType.
     */
    protected companion object {

        const val MISSING_FIELD_MSG = "API response doesn't contain required field: "
        const val NO_DELIVERY_COST = 0.0
        const val NO_MIN_ORDER_VALUE = 0.0
        const val NO_DISCOUNT_PERCENT = 0.0
        const val NO_QUALIFYING_PRICE = 0.0

        const val BRANDED_DELIVERY_TAG = "branded-delivery"

    }
}
