/*
 * Turns search-results screen activity into analytics events: screen views, result-list summaries,
 * restaurant impressions and restaurant clicks go to the shared EventLogger as TrackingEvents,
 * while restaurant selections go to RestaurantTrackerApi. Each method builds its event from the
 * arguments it is given, so calls can come in any order. The only state read besides arguments is
 * the stored install id in SharedPreferences. When global filters are present, they are joined
 * through an Rx reduction that adds its result to the builder just before the event is built.
 */
package com.renvalio.serp.screen.model.logger

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.restaurantslist.model.RestaurantConverter
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.models.data.RestaurantImpression
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.serp.screen.model.tracker.Outcode
import com.renvalio.serp.screen.model.tracker.RestaurantTrackerApi
import com.renvalio.serp.screen.model.tracker.RestaurantTrackerEvent
import com.renvalio.serp.screen.ui.event.GoToRestaurantScreenEvent
import com.renvalio.utilities.PostcodeConverter
import com.renvalio.utilities.formatting.Strings
import io.reactivex.Maybe
import io.reactivex.Observable
import java.util.Locale

/**
 * Implements the Model.SerpEventLogger contract. Postcode parsing, outcode choice, event delivery
 * and persistence are all delegated to the injected collaborators.
 */
class SerpEventLogger constructor(private val postcodeConverter: PostcodeConverter,
                                  private val eventLogger: EventLogger,
                                  private val apiService: RestaurantTrackerApi,
                                  private val sharedPreferences: SharedPreferences,
                                  private val outcode: Outcode) : Model.SerpEventLogger {

    /**
     * Sent as the app field of every RestaurantTrackerEvent.
     */
    private val platform = "android"

    /**
     * Builds the payload for a restaurant selection from the event's search query, its delivery
     * postcode and the stored install id.
     */
    private fun buildTrackerEvent(event: GoToRestaurantScreenEvent): RestaurantTrackerEvent {
        // Falls back to the given default when no install id has been stored.
        val installId = sharedPreferences.getString("INSTALL_ID", "")

        // Outcode picks between the searched postcode and the delivery postcode.
        val postcodeOutcode = outcode.getOutcode(event.searchQuery.postcode, event.deliveryPostcode)

        val platform = platform

        val sponsored = event.isSponsored

        // A missing position is not skipped: calling toString on a null coordinate yields the text
        // "null", for latitude and longitude alike.
        val latitude = event.searchQuery.position?.latitude.toString()

        val longitude = event.searchQuery.position?.longitude.toString()

        return RestaurantTrackerEvent(outcode = postcodeOutcode, latitude = latitude,
                longitude = longitude, app = platform, anonymousUserId = installId,
                isSponsored = sponsored)
    }

    @SuppressLint("CheckResult")
    override fun logRestaurantsImpressions(restaurantsImpressions: List<RestaurantImpression>
                                           , currentSortingType: String
                                           , globalFilters: Set<GlobalFilter>
                                           , appliedCuisineFilters: List<String>) {

        // For example, "Pizza" and "Thai" are joined as "Pizza|Thai". An empty list gives an empty
        // string, which is sent as "None".
        val cuisineFilters = Strings.join("|", appliedCuisineFilters)

        val trackingEventBuilder = TrackingEvent.builder()
                .setType("RestaurantImpressions")
                .addData("restaurant list", RestaurantConverter.restaurantsImpressionsToString(restaurantsImpressions))
                .addData(SERP_DATA_SORT_FILTER, currentSortingType)
                .addData(SERP_DATA_CATEGORY_FILTER, if (cuisineFilters.isEmpty()) "None" else cuisineFilters)

        // Only the non-empty case goes through the Rx reduction, because reducing an empty set
        // would emit no value and the field would be missing.
        when {
            globalFilters.isEmpty() -> trackingEventBuilder.addData(SERP_DATA_OTHER_FILTER, "None")

            else -> {
                val filters = extractGlobalFilters(globalFilters)
                // fromIterable with no scheduler runs synchronously on this thread, so the field
                // is added before build() below. The ignored subscription is why CheckResult is
                // suppressed.
                filters.subscribe(
                        { trackingEventBuilder.addData(SERP_DATA_OTHER_FILTER, it) },
                        {}, {})
            }
        }

        eventLogger.logEvent(trackingEventBuilder.build())
    }

    @SuppressLint("CheckResult")
    override fun logSerpEvent(restaurants: List<DisplayRestaurant>,
                              postCode: String,
                              currentSortingType: String,
                              appliedCusineFilters: List<String>,
                              appliedNameFilter: String,
                              globalFilters: Set<GlobalFilter>) {
        // Each flag is counted in its own pass over the list. Open and closed counts always add up
        // to the list size, e.g. 7 restaurants with 2 closed gives "5" and "2".
        val openRestaurantsCount = restaurants.filter { !it.closedFlag }.size
        val closedTrs = restaurants.filter { it.closedFlag }.count()
        val newTrs = restaurants.filter { it.isNew }.count()
        val sponsoredTrs = restaurants.filter { it.isSponsored }.count()
        val promotionTrs = restaurants.filter { !it.deals.isEmpty() }.count()

        // Only the first restaurant's text is used. The location field falls back to the parsed
        // outcode when that text is null or empty.
        val shortResultText = if (!restaurants.isEmpty()) {
            restaurants[0].shortResultText
        } else {
            ""
        }

        val outCode = postcodeConverter.extractOutCode(postCode)
        val districtText = postcodeConverter.extractDistrict(postCode)

        val trackingEventBuilder = TrackingEvent.builder()
                .setType("Serp")
                .addData("serpData_openTrs", openRestaurantsCount.toString())
                .addData("serpData_closedTrs", closedTrs.toString())
                .addData("serpData_newTrs", newTrs.toString())
                .addData("serpData_sponsoredTrs", sponsoredTrs.toString())
                .addData("serpData_promotionTrs", promotionTrs.toString())
                .addData("serpData_categoryFilter", if (appliedCusineFilters.isEmpty()) "None" else Strings.join("|", appliedCusineFilters))
                .addData("serpData_sortFilter", currentSortingType)
                .addData("serpData_restaurantSearch", appliedNameFilter)
                .addData("serpData_location", if (Strings.isNullOrEmpty(shortResultText)) outCode else shortResultText)
                .addData("serpData_postcodeDistrict", districtText)

        // Same filter handling as in logRestaurantsImpressions, but the subscribe call here passes
        // only an onSuccess handler.
        when {
            globalFilters.isEmpty() -> trackingEventBuilder.addData(SERP_DATA_OTHER_FILTER, "None")

            else -> {
                val filters = extractGlobalFilters(globalFilters)
                filters.subscribe { trackingEventBuilder.addData(SERP_DATA_OTHER_FILTER, it) }
            }
        }

        eventLogger.logEvent(trackingEventBuilder.build())
    }

    /**
     * Lower-cases each filter's toString with Locale.US and joins the results with "|". For
     * example, filters printing as "Halal" and "FreeDelivery" become "halal|freedelivery". An
     * empty set completes the Maybe without a value.
     */
    private fun extractGlobalFilters(globalFilters: Set<GlobalFilter>): Maybe<String> {
        return Observable.fromIterable(globalFilters)
                .map { it.toString().lowercase(Locale.US) }
                .reduce { t: String, u: String -> "$t|$u" }
    }

    /**
     * Selections bypass EventLogger and go to the tracker API, keyed by restaurant id.
     */
    override fun logRestaurantSelect(event: GoToRestaurantScreenEvent) {
        val trackerEvent = buildTrackerEvent(event)

        apiService.sendSelectionEvent(event.restaurantId, trackerEvent)
    }

    /**
     * The main results screen and the refine screen differ only in their "screen" path.
     */
    override fun logScreenEventSerpMain() {
        val trackingEvent = TrackingEvent.builder().setType("Screen")
                .addData("screen", "/serp")
                .build()

        eventLogger.logEvent(trackingEvent)
    }

    override fun logScreenEventSerpRefine() {
        val trackingEventRefine = TrackingEvent.builder().setType("Screen")
                .addData("screen", "/serp/refine")
                .build()

        eventLogger.logEvent(trackingEventRefine)
    }

    override fun logGoToMenuView(restaurant: DisplayRestaurant, position: Int) {
        // Cuisines are stored as a ", "-separated string, so "Pizza, Italian" becomes
        // "Pizza|Italian". The raw string and the same separator are then passed to
        // Strings.getFirstItem for the primary cuisine.
        val cuisines = restaurant.cuisineTypes.replace(", ".toRegex(), "|")
        val primaryCuisines = Strings.getFirstItem(restaurant.cuisineTypes, ", ")
        // deliveryOnlyFlag is checked first, so a restaurant with both flags set is reported as
        // "delivery".
        val deliveryOptions = when {
            restaurant.deliveryOnlyFlag -> "delivery"
            restaurant.collectionOnlyFlag -> "collection"
            else -> "delivery|collection"
        }

        // Only the first deal is reported. A qualifyingValue of 10 becomes "10%".
        val promotions = when (restaurant.deals.isEmpty()) {
            true -> "no promotion"
            else -> restaurant.deals[0].qualifyingValue.toString() + "%"
        }

        // The position is shifted by one, so 0 is sent as "1". A null rating count is sent as "0",
        // and missing delivery cost or minimum amount is sent as 0.0.
        val trackingEvent = TrackingEvent.builder().setType("RestaurantClick")
                .addData("trData_trId", restaurant.id.toString())
                .addData("trData_name", restaurant.name)
                .addData("trData_open", if (!restaurant.closedFlag) 1 else 0)
                .addData("trData_new", if (restaurant.isNew) 1 else 0)
                .addData("trData_cuisines", cuisines)
                .addData("trData_primaryCuisine", primaryCuisines)
                .addData("trData_rating_average", restaurant.ratingStars.toString())
                .addData("trData_rating_nRatings", if (restaurant.numberOfRatings == null) "0" else restaurant.numberOfRatings.toString())
                .addData("trData_promotion", promotions)
                .addData("trData_topPlacement", restaurant.isSponsored)
                .addData("trData_deliveryOptions", deliveryOptions)
                .addData("trData_position", (position + 1).toString())
                .addData("trData_list", "serp")
                .addData("trData_menu_deliveryCost", restaurant.deliveryCostMin ?: 0.0)
                .addData("trData_menu_minAmount", restaurant.minimumDeliveryValue ?: 0.0)
                .build()

        eventLogger.logEvent(trackingEvent)
    }
}

/**
 * These keys are shared by the impression and SERP events, so both report filters and sorting
 * under the same names.
 */
private const val SERP_DATA_OTHER_FILTER = "serpData_otherFilters"

private const val SERP_DATA_SORT_FILTER = "serpData_sortFilter"

private const val SERP_DATA_CATEGORY_FILTER = "serpData_categoryFilter"
