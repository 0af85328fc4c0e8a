/*
 * Drives the home screen from device location, the user's last search location and recent order
 * history, and publishes the results as LiveData. Location arrives in two ways: getLocation pulls
 * the last known fix, while the GeoLocator listener callbacks push new fixes after init has
 * subscribed. Each result is turned into a UserLocation and posted in a HomeViewData, together
 * with whether the login state differs from lastLoginState. Separately,
 * getMostRecentCompletedOrder maps the order history into a one-shot event that asks the screen to
 * show a feedback dialog.
 */
package com.renvalio.home

import android.location.Location
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import arrow.core.Try
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.error.model.BoomResult
import com.renvalio.error.model.attempt
import com.renvalio.error.model.flatMap
import com.renvalio.error.model.map
import com.renvalio.home.recentorderfeedback.model.RecentOrderTimeChecker
import com.renvalio.home.recentorderfeedback.model.RecentOrderValidator
import com.renvalio.location.LocationFinder
import com.renvalio.location.SuggestionSourceCheckerExt
import com.renvalio.location.UserLocation
import com.renvalio.location.geo.GeoLocationPermissionTool
import com.renvalio.location.geo.GeoLocator
import com.renvalio.location.getSource
import com.renvalio.location.util.SuggestionSourceChecker
import com.renvalio.network.AuthStateProvider
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderHistoryResponse
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.repository.OrdersRepository
import com.renvalio.utilities.BaseViewModel
import com.renvalio.utilities.api.google.SafeGoogleApiClient
import com.renvalio.utilities.system.SystemPromptLauncher
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import org.threeten.bp.Clock

/**
 * Built only through Factory, because the constructor is internal.
 */
class HomeViewModel internal constructor(
    private val geoLocator: GeoLocator,
    private val coroutineContexts: CoroutineContexts,
    private val locationFinder: LocationFinder,
    private val sourceChecker: SuggestionSourceChecker,
    private val getUserLastSearchLocationUseCase: GetUserLastSearchLocationUseCase,
    private val authStateProvider: AuthStateProvider,
    private val ordersRepository: OrdersRepository,
    private val preferences: RenvaLioPreferences,
    private val clock: Clock
) : BaseViewModel(), GeoLocator.Listener {

    var lastLocation: UserLocation? = null

    var data: MutableLiveData<HomeViewData> = MutableLiveData()
    /**
     * getMostRecentCompletedOrder replaces this property with a new LiveData, so observers must
     * attach after that call to receive its events.
     */
    var navigationEvents: LiveData<SingleLiveEvent<NavigationEvent>> = MutableLiveData()

    /**
     * This is captured at construction and moved forward only by updateLoginState. Example: if the
     * view model is created while the user is logged out and the user then logs in, every post
     * carries true until updateLoginState runs.
     */
    var lastLoginState = authStateProvider.isUserLoggedIn()

    data class HomeViewData(
        val location: UserLocation?,
        val loginStateChanged: Boolean
    )

    /**
     * This must run before any location callbacks can arrive, because the subscribe step registers
     * this view model as the GeoLocator listener.
     */
    fun init(
        activity: AppCompatActivity,
        safeGoogleApiClient: SafeGoogleApiClient,
        geoLocatorPermissionTool: GeoLocationPermissionTool,
        systemPromptLauncher: SystemPromptLauncher
    ) {
        geoLocator.init(activity, safeGoogleApiClient, geoLocatorPermissionTool, systemPromptLauncher)
        geoLocator.subscribe(this)
    }

    fun getLocation() {
        launch {

            // Both lookups run on the io context, and only the finished BoomResult comes back to
            // the launching coroutine.
            val userLocation = withContext(coroutineContexts.io) {
                // A when expression over the source needs every case to produce a BoomResult, so
                // adding a new source forces a branch here.
                return@withContext when (sourceChecker.getSource()) {
                    SuggestionSourceCheckerExt.GOOGLE_PLACES,
                    SuggestionSourceCheckerExt.AREA_SEARCH -> {

                        // The locality lookup runs only when the last known location succeeded.
                        // The resulting place keeps the coordinates, the city or suburb and the
                        // postcode.
                        geoLocator.getLastKnownLocation()
                            .flatMap { location -> attempt { locationFinder.findGeolocationAndLocality(location.latitude, location.longitude) } }
                            .map { details ->
                                UserLocation.GooglePlacesLocation(
                                    details.latitude,
                                    details.longitude,
                                    details.cityOrSuburb,
                                    details.postcode
                                )
                            }
                    }
                    SuggestionSourceCheckerExt.POST_CODE -> {

                        // The postcode source needs only the postcode, so the coordinates are
                        // dropped.
                        geoLocator.getLastKnownLocation()
                            .flatMap { location -> attempt { locationFinder.findPostcode(location.latitude, location.longitude) } }
                            .map { details -> UserLocation.PostCode(details.postcode) }
                    }
                }
            }

            when (userLocation) {
                is BoomResult.Success -> { data.postValue(HomeViewData(userLocation.value, hasLoginStateChanged())) }
                // errors and loading leave the current data untouched
                is BoomResult.Error -> { }
                BoomResult.Loading -> { }
            }
        }
    }

    /**
     * Each lambda parameter has a default that reads an Order or computes a day count. Callers can
     * pass their own lambdas to supply these values without real Order structures or the system
     * clock.
     */
    fun getMostRecentCompletedOrder(
        getOrderId: (Order) -> String = { order -> order.id },
        getOrderCreatedAt: (Order) -> String = { order -> order.information.createdAt },
        getRestaurantId: (Order) -> String = { order -> order.restaurantInfo.id },
        getRestaurantName: (Order) -> String = { order -> order.restaurantInfo.displayName },
        getRestaurantLogoUrl: (Order) -> String = { order -> order.restaurantInfo.restaurantImages.thumbnail.uri },
        getCustomerName: (Order) -> String = { order -> order.consumerInfo.name.trim().substringBefore(" ") },
        checkHowManyDaysPassedSinceOrderWasPlace: (String, Clock) -> Long = { orderDate, clock ->
            RecentOrderTimeChecker.checkHowManyDaysPassedSinceOrderWasPlaced(orderDate, clock) },
        getLatestCompletedOrder: (OrderHistoryResponse) -> Order = this::getLatestCompletedOrder
    ) {

        // Logged-out users get no history request, and navigationEvents keeps its previous value.
        if (authStateProvider.isUserLoggedIn()) {

            // The history list is requested with false and mapped on each emission. An emission
            // maps to null when there is no success, no matching completed order, or either filter
            // rejects the order.
            navigationEvents = Transformations.map(ordersRepository.getOrderHistoryList(false)) { boomResult ->

                Try {

                    // If no completed delivery order exists, first throws. Try turns that into a
                    // failure, and the fold then yields null.
                    return@Try boomResult
                            .map { result: OrderHistoryResponse -> getLatestCompletedOrder(result) }
                            .unwrapSuccess()
                }
                    .filter { order -> RecentOrderValidator.verifyOrderDate(getOrderCreatedAt(order), checkHowManyDaysPassedSinceOrderWasPlace, clock) }
                    .filter { order -> RecentOrderValidator.verifyOrderId(getOrderId(order), preferences.recentOrderIdDeliveryTimeFeedbackForm) }
                    .fold(
                        { null },
                        { order ->

                            val dialog = ShowRecentOrderFeedbackDialog(
                                getOrderId(order),
                                getRestaurantId(order),
                                getRestaurantName(order),
                                getRestaurantLogoUrl(order),
                                getCustomerName(order),
                                checkHowManyDaysPassedSinceOrderWasPlace(getOrderCreatedAt(order), clock)
                            )

                            // The dialog event is cast up to the NavigationEvent event type that
                            // navigationEvents carries.
                            return@fold SingleLiveEvent(dialog) as SingleLiveEvent<NavigationEvent>
                        }
                    )
            }
        }
    }

    /**
     * This compares the live login state with the stored lastLoginState, not with the previous
     * post.
     */
    private fun hasLoginStateChanged() = authStateProvider.isUserLoggedIn() != lastLoginState

    fun updateLoginState() {
        lastLoginState = authStateProvider.isUserLoggedIn()
    }

    /**
     * This listener callback receives pushed fixes and resolves only a postcode, whatever the
     * configured suggestion source is.
     */
    override fun onLocationReady(location: Location) {
        launch {
            // The supervisorScope keeps a failing async child from cancelling this scope before
            // await rethrows its exception for the try below.
            supervisorScope {
                // A null postcode maps to UserLocation.Unknown, so a result is still posted.
                val cuisineLocation = async(coroutineContexts.io) {
                    locationFinder.findPostcode(location.latitude, location.longitude)
                        .let { details -> details.postcode?.let { postcode -> UserLocation.PostCode(postcode) } ?: UserLocation.Unknown }
                }
                try {
                    // Only NotFoundException is caught here, and any other exception from the
                    // lookup propagates out of the launch.
                    data.postValue(HomeViewData(cuisineLocation.await(), hasLoginStateChanged()))
                } catch (e: LocationFinder.NotFoundException) {
                    // no postcode found for the coordinates; keep the current data
                }
            }
        }
    }

    override fun onLocationUnavailable(reason: Int) {}

    fun handleActivityResult(requestCode: Int, resultCode: Int) {
        geoLocator.handleActivityResult(requestCode, resultCode)
    }

    fun handlePermissionsResult(requestCode: Int) {
        geoLocator.handlePermissionsResult(requestCode)
    }

    /**
     * This posts the address entry placeholder in place of a real location.
     */
    fun onPopularCuisinesEnterAddressCta() {
        data.postValue(HomeViewData(UserLocation.AddressEntryCta, hasLoginStateChanged()))
    }

    /**
     * This posts the last search location from the use case. lastLocation is returned instead when
     * it equals that value, and the use case result is returned when lastLocation is null.
     */
    fun refresh() {

        val user = getUserLastSearchLocationUseCase()
        lastLocation?.let { last -> if(user == last) { data.postValue(HomeViewData(lastLocation, hasLoginStateChanged())) } else { data.postValue(HomeViewData(user, hasLoginStateChanged())) } }
            ?: data.postValue(HomeViewData(user, hasLoginStateChanged()))
    }

    class Factory @Inject constructor(
        private val geolocator: GeoLocator,
        private val coroutineContexts: CoroutineContexts,
        private val locationFinder: LocationFinder,
        private val sourceChecker: SuggestionSourceChecker,
        private val getUserLastSearchLocationUseCase: GetUserLastSearchLocationUseCase,
        private val authStateProvider: AuthStateProvider,
        private val ordersRepository: OrdersRepository,
        private val preferences: RenvaLioPreferences,
        private val clock: Clock
    ) : ViewModelProvider.Factory {

        /**
         * The modelClass argument is not checked, so this factory always builds a HomeViewModel
         * and casts it to the requested type.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return HomeViewModel(
                geolocator,
                coroutineContexts,
                locationFinder,
                sourceChecker,
                getUserLastSearchLocationUseCase,
                authStateProvider,
                ordersRepository,
                preferences,
                clock
            ) as T
        }
    }

    /**
     * This picks the first order in the response's order whose status is COMPLETED and that is for
     * delivery. It throws when no order matches.
     */
    private fun getLatestCompletedOrder(orders: OrderHistoryResponse) = orders.orders.first { order ->
        OrderStatus.fromValue(order.statusInfo.status) == OrderStatus.COMPLETED && order.information.isForDelivery
    }
}
