/*
 * Binds the restaurant, order-status and review parts of an order's details onto a
 * RestaurantDetailsView, and sends clicks to the nullable listener. Opening the menu needs a
 * postcode and an optional location. resolvePostcode tries, in order, a slug built from the
 * restaurant address (only when the country config requires postcode validation), the latest
 * search's postcode, and then the address postcodes. findSearchLocation prefers the latest
 * search's coordinates when both are valid. Click handlers read listener only when clicked, so it
 * can be set after binding; while it is null, clicks do nothing.
 */
package com.renvalio.orders.ui.orderdetails.binders

import android.view.View

import com.renvalio.location.RecentSearchManager
import com.renvalio.logging.CrashLogger
import com.renvalio.orders.config.CountryOrdersConfig
import com.renvalio.orders.ui.orderdetails.widget.RestaurantDetailsView
import com.renvalio.orders.utils.AddressUtils
import com.renvalio.orders.utils.OrderStatusUtils
import com.renvalio.ordersapi.model.Geoposition
import com.renvalio.ordersapi.model.Order
import com.squareup.picasso.Picasso

import javax.inject.Inject

class RestaurantDetailsBinder
    @Inject constructor(private val picasso: Picasso,
                        private val addressUtils: AddressUtils,
                        private val countryOrdersConfig: CountryOrdersConfig,
                        private val recentSearchManager: RecentSearchManager,
                        private val crashLogger: CrashLogger) {

    // Receives every navigation and toast request from the click handlers below. Each use goes
    // through ?., so a null listener silently drops the action.
    var listener: OrderDetailsView? = null

    // The first value of the pair says whether the search coordinates should override GPS. For
    // example, a latest search with latitude 0.0 is invalid, which gives false plus the delivery
    // address location, or the restaurant location when that is null. The second value is null if
    // both locations are null.
    private fun findSearchLocation(order: Order): Pair<Boolean, Geoposition?> {

        val mostRecentSearch = recentSearchManager.mostRecentSearch
        val isValidLocation = mostRecentSearch != null && isValidCoordinate(mostRecentSearch.latitude) && isValidCoordinate(mostRecentSearch.longitude)
        val restaurantPosition = order.restaurantInfo.postalAddress.location
        val deliveryAddressPosition = order.consumerInfo.deliveryAddress.location

        return if (isValidLocation) {
            // isValidLocation can only be true when mostRecentSearch is non-null. The value was
            // read once into a local, so the !! restates that check.
            Pair(true, Geoposition(mostRecentSearch!!.latitude, mostRecentSearch.longitude))
        } else {
            Pair(false, deliveryAddressPosition ?: restaurantPosition)
        }
    }

    // The first non-empty result wins: the address slug (only when validation is required), then
    // the latest search postcode, then the postcodes read below.
    private fun resolvePostcode(order: Order): String {

        val supportsPostcodes: Boolean = countryOrdersConfig.requirePostcodeValidation

        if (supportsPostcodes) {
            val buildPostcode: String? = buildPostcodeFromAddress(order)
            if (buildPostcode != null && buildPostcode.isNotEmpty()) return buildPostcode
        }

        val recentSearch = recentSearchManager.mostRecentSearch?.postcode
        if (recentSearch != null && recentSearch.isNotEmpty()) return recentSearch

        // The first value read is the delivery address postcode and the second is the
        // restaurant's. The delivery one is returned when it is non-empty, and the restaurant one
        // otherwise, even if that is empty too.
        val optionalRestaurantPostCode = order.consumerInfo.deliveryAddress.postalCode
        val optionalDeliveryPostCode = order.restaurantInfo.postalAddress.postalCode

        return if (optionalRestaurantPostCode.isNotEmpty()) optionalRestaurantPostCode else optionalDeliveryPostCode
    }

    // A non-empty locality replaces the city, and both a town and a postcode are needed. Postcode
    // "AB1 2CD" with locality "Old Town" gives "ab1-2cd-old-town"; if either part is empty, the
    // result is null.
    private fun buildPostcodeFromAddress(order: Order): String? {

        val address = order.restaurantInfo.postalAddress

        var town = address.city
        val suburb = address.locality
        val postalCode = address.postalCode

        if (suburb.isNotEmpty()) {
            town = suburb
        }

        if (town.isNotEmpty() && postalCode.isNotEmpty()) {
            val formattedTown = town.toSlug()
            val formattedPostcode = postalCode.toSlug()
            return "$formattedPostcode-$formattedTown"
        }

        return null

    }

    private fun isOrderSuccessful(order: Order): Boolean {
        return if (OrderStatusUtils.isSuccess(order.statusInfo.status)) true else false
    }

    private fun openMenu(order: Order) {

        // A closed restaurant only shows a toast; no postcode or location is worked out and no
        // navigation happens.
        if (order.restaurantInfo.isClosed) {
            listener?.showToastRestaurantClosed()
            return
        }

        val postcode = resolvePostcode(order)
        val searchLocation = findSearchLocation(order)
        val shouldOverrideGps = searchLocation.first
        val location = searchLocation.second

        // The resolved postcode is passed twice, as both the sixth and the last argument. Latitude
        // and longitude are null when findSearchLocation found no position.
        listener?.navigateToMenu(order.friendlyId,
                                 order.restaurantInfo.id,
                                 order.restaurantInfo.seoName,
                                 order.restaurantInfo.displayName,
                                 order.restaurantInfo.restaurantImages.thumbnail.uri,
                                 postcode,
                                 shouldOverrideGps,
                                 location?.latitude,
                                 location?.longitude,
                                 postcode)
    }

    fun bindOrderStatusInfo(order: Order, view: RestaurantDetailsView) {
        val status = order.statusInfo.status

        // At most one button is shown. A successful order that cannot be reordered, or any status
        // that is neither success nor failed, shows neither.
        when {
            OrderStatusUtils.isSuccess(status) && order.information.canReorder -> view.showReorderButton()
            OrderStatusUtils.isFailed(status) -> view.showFindAnotherRestaurantButton()
        }

        // Both click handlers are set whatever buttons were shown. The search-again handler works
        // out the postcode when clicked, so it uses the latest search at that moment.
        view.reorderButton.setOnClickListener {
            listener?.navigateToReOrder(order)
        }

        view.searchAgainButton.setOnClickListener {
            listener?.navigateToSerp(resolvePostcode(order))
        }
    }

    fun bindRestaurantDetails(order: Order, view: RestaurantDetailsView) {

        view.displayRestaurantLogo(picasso, order.restaurantInfo.restaurantImages.thumbnail.uri)

        val restaurantName = order.restaurantInfo.displayName

        // An empty name is not displayed; a handled exception with the restaurant id and order id
        // is logged instead. The logo, address and click handlers are still bound.
        if (restaurantName.isEmpty()) {

            crashLogger.logHandledException(
                    java.lang.Exception("Could not bind restaurant details. ${order.restaurantInfo.id} / ${order.id}"))

        } else {
            view.displayRestaurantName(restaurantName)
        }

        val address = addressUtils.buildRestaurantAddress(order)
        view.displayRestaurantAddress(address)

        view.restaurantNameButton.setOnClickListener(fun(_: View) {
            openMenu(order)
        })

        view.restaurantLogoImageView.setOnClickListener {
            openMenu(order)
        }
    }

    fun bindReviewInfo(order: Order, view: RestaurantDetailsView) {

        // Review details apply only to successful orders; for any other status the view is left as
        // it is.
        if (!isOrderSuccessful(order)) {
            return
        }

        if (order.reviewInfo.isReviewed) {

            val scores = order.reviewInfo.scores
            val food_quality = scores.quality
            val service = scores.service
            val delivery = scores.delivery

            view.displayFoodQuality(food_quality)
            view.displayRestaurantService(service)
            view.displayDeliveryTime(delivery)

            if (order.reviewInfo.comments.isNullOrEmpty()) {
                view.hideCustomerComment()
            } else {
                // The isNullOrEmpty check above rules out null here; comments is read a second
                // time, and the !! restates that check.
                view.displayCustomerComment(order.reviewInfo.comments!!)
            }

            if (order.information.isForDelivery) {
                view.displayIsDelivery()
            } else {
                view.displayIsCollection()
            }
            view.displayReviewContainer()

        } else if (order.reviewInfo.canReview == true){
            view.hideDisplayReviewContainer()
            view.reviewOrderButton.setOnClickListener {
                listener?.navigateToReviewOrder(order.id, order.restaurantInfo.id, order.information.isForDelivery)
            }
        }
    }

    // Only single spaces become hyphens, so "A  B" gives "a--b"; tabs and other whitespace inside
    // the string are kept.
    private fun String.toSlug(): String = this.trim().replace(" ", "-").toLowerCase()
    // Rejects null, exactly 0.0 and Double.MAX_VALUE; every other value, including negatives,
    // counts as valid.
    private fun isValidCoordinate(coordinate: Double?): Boolean {

        if (coordinate == null) return false
        if (coordinate == 0.0) return false
        if (coordinate == Double.MAX_VALUE) return false
        return true

    }

}
