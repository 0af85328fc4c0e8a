/*
 * Connects an in-flight order screen's status bar, optional Google map, pull-to-refresh layout and
 * collapse button to an OrderDetailsView, which it drives for back button, shadows, bottom sheet
 * and events. The constructor looks up the views and installs the refresh and collapse listeners.
 * The host must then forward its lifecycle callbacks so the embedded map view follows them.
 * setOrderStatusBarData builds the bar and arms the map click. Later updates go through
 * updateStatusBarData, showDeliveryMapContentView and updateCountDownTimer. A click on a
 * contracted map either expands it for delivery orders or opens an external maps app for other
 * orders, and contractMap reverses the expansion.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.renvalio.experiment.fullstack.CountdownTimerFeature
import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.binders.OrderDetailsView
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.MapContentInfo
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.OrderStatusBarConfig
import com.renvalio.orders.ui.orderdetails.orderstatusbar.views.MapContentView
import com.renvalio.orders.ui.orderdetails.orderstatusbar.views.OrderStatusBar
import com.renvalio.orders.utils.MapIconUtility
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus
import java.util.Locale

class InflightContainer(
    view: View,
    private val orderDetailsView: OrderDetailsView,
    private val countdownTimerFeature: CountdownTimerFeature,
    private val isGooglePlayServicesAvailable: Boolean
) {

    private val orderStatusBar: OrderStatusBar = view.findViewById(R.id.order_status_bar)
    private val contractMapFab: FloatingActionButton = view.findViewById(R.id.contractMapFab)
    private val swipeRefreshLayout: SwipeRefreshLayout =
        view.findViewById(R.id.order_status_swipe_layout)

    private val mapIconUtility = MapIconUtility()

    /**
     * The map view is built only when Play services are available, so every map lifecycle call
     * below uses ?. and does nothing without it.
     */
    private val mapContentView: MapContentView? =
        if (isGooglePlayServicesAvailable) MapContentView(view.context) else null

    private val headerImageView: ImageView = view.findViewById(R.id.order_detail_header_background)

    init {
        swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.background_order_status_bar)
            setOnRefreshListener {
                orderDetailsView.refreshOrder()
            }
        }
        // When Play services are missing this hands the status bar a null map content view.
        orderStatusBar.mapContentView = mapContentView
        contractMapFab.setOnClickListener {
            contractMap()
        }
    }

    private fun showReportMapIssueButtonIfEnabled() {
        if (orderDetailsView.isReportMapIssueButtonEnabled) {
            orderDetailsView.showReportMapIssueButton()
        }
    }

    fun animateToCurrentStatus() {
        orderStatusBar.scrollToActiveStatus()
    }

    /**
     * Undoes the state set by handleMapClick for delivery orders: the bar is contracted, the
     * collapse button and report button are hidden, the back button returns and the collapse is
     * reported.
     */
    fun contractMap() {
        orderStatusBar.contractMap()
        contractMapFab.hide()
        orderDetailsView.hideReportMapIssueButton()
        orderDetailsView.showBackButton()
        orderDetailsView.sendCollapsedMapEvent()
        orderDetailsView.onMapContracted()
    }

    fun hideRefreshingIndicator() {
        swipeRefreshLayout.isRefreshing = false
    }

    fun hideStatusBanner() {
        orderStatusBar.hideMapStatusBanner()
    }

    fun isStatusBarShowingMapContracted() = orderStatusBar.isMapContracted()

    fun onDestroy() {
        mapContentView?.googleMapView?.onDestroy()
        // The icon cache is cleared both here and in onLowMemory.
        mapIconUtility.cleanCache()
    }

    fun onLowMemory() {
        mapContentView?.googleMapView?.onLowMemory()
        mapIconUtility.cleanCache()
    }

    fun onPause() {
        mapContentView?.googleMapView?.onPause()
    }

    fun onResume() {
        mapContentView?.googleMapView?.onResume()
    }

    fun onSaveInstanceState(outState: Bundle) {
        // An empty bundle is added under the key only when none is present, so an existing entry
        // is kept; this runs even when there is no map view.
        if (outState.getBundle(MAP_VIEW_BUNDLE_KEY) == null) {
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, Bundle())
        }
        mapContentView?.googleMapView?.onSaveInstanceState(outState)
    }

    fun onStart() {
        mapContentView?.googleMapView?.onStart()
    }

    fun onStop() {
        mapContentView?.googleMapView?.onStop()
    }

    /**
     * This triggers the same order refresh as pull-to-refresh.
     */
    fun refreshViewOnPubNubOrderStatusReceived() = orderDetailsView.refreshOrder()

    fun setOrderStatusBarData(
        order: Order,
        dataStatuses: List<OrderStatusBarConfig>,
        activePosition: Int = 0,
        mapContentInfo: MapContentInfo?,
        completionListener: () -> Unit
    ) {
        orderDetailsView.showBlueShadow()
        // The OrderStatus given by the bar is dropped; only the caller's no-argument callback
        // runs.
        orderStatusBar.completionListener = (object : OrderStatusBar.CompletionListener {
            override fun onCompleted(orderStatus: OrderStatus) {
                completionListener.invoke()
            }
        })
        orderStatusBar.createStatusBar(activePosition, dataStatuses, mapContentInfo)

        // The click listener captures this order. A later call here or in
        // showDeliveryMapContentView replaces it, so clicks act on the latest order.
        mapContentView?.clickListener = (object : MapContentView.OnMapClickListener {
            override fun onClick() {
                handleMapClick(order)
            }
        })
    }

    fun showConnectivityStatusBanner() = orderStatusBar.showMapConnectivityStatusBanner()

    fun showDeliveryMapContentView(
        order: Order,
        mapContentInfo: MapContentInfo,
        driverLatLng: LatLng
    ) {
        // The result is null when the restaurant address has no location, and null is passed on to
        // the map as is.
        val restaurantLatLong: LatLng? =
            order.restaurantInfo.postalAddress.location?.let { restaurantLocation ->
                LatLng(restaurantLocation.latitude, restaurantLocation.longitude)
            }

        // The value and max come back as a pair computed from the feature flag, the status info
        // and the order timestamp. updateCountDownTimer repeats this same computation.
        val (countDownTimerValue, countDownTimerMax) = mapIconUtility.getCountDownTimerData(
            countdownTimerFeature.isFeatureEnabled(),
            order.statusInfo,
            order.timestamp
        )

        orderStatusBar.updateDeliveryMapContentView(
            OrderStatus.fromValue(order.statusInfo.status),
            mapContentInfo,
            driverLatLng,
            restaurantLatLong,
            countDownTimerValue,
            countDownTimerMax
        )

        mapContentView?.clickListener = (object : MapContentView.OnMapClickListener {
            override fun onClick() {
                handleMapClick(order)
            }
        })
    }

    fun showOrderConfirmationHeader() {
        // With the map contracted, the screen switches to a static header: the bottom sheet is
        // reset, the map controls and pull-to-refresh layout are hidden and the header image is
        // shown. With the map expanded, only a delivered banner is shown on the map.
        if (orderStatusBar.isMapContracted()) {
            orderDetailsView.setBottomSheetBehaviorInitialState()
            orderDetailsView.hideBlueShadow()
            contractMapFab.hide()
            orderDetailsView.hideReportMapIssueButton()
            orderDetailsView.restrictScrollBehavior()
            swipeRefreshLayout.visibility = View.GONE
            headerImageView.visibility = View.VISIBLE
        } else {
            orderStatusBar.showMapOrderDeliveredBanner()
        }
    }

    fun showTimeoutStatusBanner() = orderStatusBar.showMapTimeoutBanner()

    fun updateCountDownTimer(order: Order) {
        val (countDownTimerValue, countDownTimerMax) = mapIconUtility.getCountDownTimerData(
            countdownTimerFeature.isFeatureEnabled(),
            order.statusInfo,
            order.timestamp
        )
        orderStatusBar.updateCountdownTimer(countDownTimerValue, countDownTimerMax)
    }

    fun updateMapWithDriverInactive() = orderStatusBar.updateDeliveryMapWithDriverInactive()

    fun updateStatusBarData(newDataStatuses: List<OrderStatusBarConfig>, activePosition: Int = 0) {
        // The bar is rebuilt only when needToUpdate reports a change for these statuses and
        // position.
        if (orderStatusBar.needToUpdate(newDataStatuses, activePosition)) {
            orderStatusBar.updateStatusBar(activePosition, newDataStatuses)
        }
    }

    private fun handleMapClick(order: Order) {
        // Clicks on an already expanded map are ignored.
        if (!isStatusBarShowingMapContracted()) {
            return
        }
        // Delivery orders expand the map in place, show the collapse button and report the
        // expansion.
        if (order.information.isForDelivery) {
            orderStatusBar.expandMap()

            contractMapFab.show()
            showReportMapIssueButtonIfEnabled()
            orderDetailsView.hideBlueShadow()
            orderDetailsView.hideBackButton()
            orderDetailsView.setBottomSheetBehaviorCollapsedState()
            orderDetailsView.sendExpandedMapEvent()
        } else {
            // Non-delivery orders open the restaurant location in Google Maps
            order.restaurantInfo.postalAddress.location?.let { location ->
                val geoLocation = String.format(
                    Locale.ROOT,
                    "geo:0,0?q=%s,%s(%s)",
                    location.latitude,
                    location.longitude,
                    order.restaurantInfo.displayName
                )
                // The URI is formatted with Locale.ROOT, so coordinates keep a dot decimal
                // separator on every device. Nothing opens when the restaurant has no location.
                val gmmIntentUri = Uri.parse(geoLocation)
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // The package restricts the intent to the Google Maps app.
                mapIntent.setPackage("com.google.android.apps.maps")
                orderDetailsView.startIntent(mapIntent)
            }
        }
    }
}
