/*
 * Shows an order's map card: a map with restaurant, customer and driver markers, and a banner area
 * that holds the address and, later, error or delivered messages. A caller binds it once for
 * collection or for delivery. Each bind waits for the map asynchronously, adds markers and pans
 * the camera once tiles have loaded. Later calls move or restyle the single driver marker kept in
 * driverMarker. contractMap and expandMap animate between a mini-map and a full-height map
 * recorded in mapState; that state, together with driverConnectionState, decides gestures, camera
 * framing and which banner is shown, and both are kept across instance-state save and restore.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.StringRes

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.renvalio.di.AppComponent
import com.renvalio.orders.R
import com.renvalio.orders.ui.MapConstants
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.MapContentInfo
import com.renvalio.orders.utils.MapIconUtility
import com.renvalio.ordersapi.model.AddressInfo

class MapContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * All lateinit views are assigned in init right after inflation, so they are usable from any
     * public method.
     */
    private lateinit var mapBannerView: View
    private lateinit var bannerTitle: TextView
    private lateinit var bannerMessage: TextView
    private lateinit var bannerContainer: ViewGroup
    var googleMapView: ScrollableMapView
    private lateinit var cardView: View
    private lateinit var googleLogoContainer: ViewGroup
    private var googleMap: GoogleMap? = null

    /**
     * Null until the delivery bind's map callback runs, and again after removeDriverMarker; every
     * driver update silently does nothing while it is null.
     */
    private var driverMarker: Marker? = null
    /**
     * Read only when the delivery bind creates the marker and in updateDriverIcon; nothing in this
     * class sets it back to false.
     */
    private var driverInactive: Boolean = false
    /**
     * Together with driverMarker, this is one of the only two points fitBoundsToMarkers frames;
     * restaurant markers are never stored.
     */
    private var customerMarker: Marker? = null

    /**
     * The four paddings are applied only when framing markers in fitBoundsToMarkers;
     * updateMapGestures zeroes the map padding in contracted mode.
     */
    private val topPadding: Int
    private val bottomPadding: Int
    private val rightPadding: Int
    private val leftPadding: Int

    /**
     * 0 means contracted and 1 means expanded; it starts at 0, so isMapContracted is true until
     * expandMap runs.
     */
    private var mapState: Int = 0
    /**
     * 0 means no error, 1 means timeout and 2 means lost connectivity; it is recorded even while
     * no banner can be shown, so it can be shown later.
     */
    private var driverConnectionState: Int = 0

    /**
     * Read once at construction; it only chooses the left inset in fitBoundsToMarkers.
     */
    private val countdownTimerEnabled = AppComponent.instance.countdownTimerFeature().isFeatureEnabled()

    private val mapIconUtility: MapIconUtility
    /**
     * Unlike the three fixed icons below, this one is rebuilt from the ETA on each driver update
     * and kept for reuse.
     */
    private var activeDriverIcon: BitmapDescriptor
    private val inactiveDriverIcon: BitmapDescriptor
    private val restaurantIcon: BitmapDescriptor
    private val customerIcon: BitmapDescriptor

    /**
     * Every height reported by onSizeChanged, including those from animation frames; as a set,
     * repeated heights collapse.
     */
    var heightSizes = mutableSetOf<Int>()
    /**
     * No-op default so callers may leave it unset; banner, map, marker and, after a delivery bind,
     * whole-view taps all forward here.
     */
    var clickListener = object : OnMapClickListener {
        override fun onClick() {
            // Do nothing
        }
    }
    /**
     * No-op default; it receives the measured height on every size change.
     */
    var mapResizedListener = object : OnMapResizedListener {
        override fun onHeightChanged(height: Int) {
            // Do nothing
        }
    }

    interface OnMapClickListener {
        fun onClick()
    }

    interface OnMapResizedListener {
        fun onHeightChanged(height: Int)
    }

    init {
        // Inflation must come before the findViewById calls below, which look inside the inflated
        // layout.
        View.inflate(context, R.layout.orders_view_mapview_content_view, this)
        topPadding = resources.getDimensionPixelSize(R.dimen.top_map_tracking_padding)
        bottomPadding = resources.getDimensionPixelSize(R.dimen.bottom_map_tracking_padding)
        rightPadding = resources.getDimensionPixelSize(R.dimen.right_map_tracking_padding)
        leftPadding = resources.getDimensionPixelSize(R.dimen.left_map_tracking_padding)
        mapBannerView = findViewById(R.id.map_info_container)
        bannerTitle = findViewById(R.id.map_banner_title)
        bannerMessage = findViewById(R.id.map_banner_message)
        bannerContainer = findViewById(R.id.banner_container)
        googleMapView = findViewById(R.id.staticMapView)
        cardView = findViewById(R.id.staticMapCardView)
        googleLogoContainer = findViewById(R.id.google_logo_container)
        // The map view gets an empty Bundle for onCreate before relocateWatermark searches the
        // root view for a view tagged "GoogleWatermark".
        googleMapView.onCreate(Bundle())
        relocateWatermark()

        mapIconUtility = MapIconUtility()
        // Four bitmaps are built once from drawables; only the active driver icon is replaced
        // later.
        activeDriverIcon = BitmapDescriptorFactory.fromBitmap(mapIconUtility.getIcon(R.drawable.orders_pin_driver_active, context))
        inactiveDriverIcon = BitmapDescriptorFactory.fromBitmap(mapIconUtility.getIcon(R.drawable.orders_pin_driver_inactive, context))
        restaurantIcon = BitmapDescriptorFactory.fromBitmap(mapIconUtility.getIcon(R.drawable.orders_pin_restaurant, context))
        customerIcon = BitmapDescriptorFactory.fromBitmap(mapIconUtility.getIcon(R.drawable.orders_pin_customer, context))
    }

    /**
     * Does nothing unless the restaurant address and its location are both non-null; the banner
     * text is set right away, while the pin and camera wait for the map. No driver or customer
     * marker is created, so a later fitBoundsToMarkers returns early.
     */
    fun bindForCollection(
        mapContentInfo: MapContentInfo
    ) {
        mapContentInfo.restaurantAddress?.let { restaurantAddress ->
            restaurantAddress.location?.let { location ->
                bannerTitle.setText(R.string.orders_label_last_order_map_collection)
                bannerMessage.text = formatAddress(restaurantAddress)
                // The callback can run after this method returns, and googleMap is assigned only
                // inside it, so until then every method that reads googleMap skips its map work.
                googleMapView.getMapAsync(object : OnMapReadyCallback {
                    @SuppressWarnings(value = ["LongMethod"])
                    override fun onMapReady(map: GoogleMap) {
                        googleMap = map
                        setupMap()
                        mapBannerView.setOnClickListener {
                            clickListener.onClick()
                        }
                        
                        val coords = LatLng(location.latitude, location.longitude)
                        
                        map.addMarker(MarkerOptions()
                            .title(mapContentInfo.restaurantName)
                            .icon(restaurantIcon)
                            .anchor(MapConstants.DEFAULT_ICON_ANCHOR_OFFSET, MapConstants.DEFAULT_ICON_ANCHOR_OFFSET) // Default pin anchor point
                            .position(coords)
                        )
                        
                        // The camera update is built now but applied only in onMapLoaded, so the
                        // pan waits until the map has rendered; zoom is left unchanged.
                        val cameraUpdate = CameraUpdateFactory.newLatLng(coords)

                        map.setOnMapLoadedCallback(object : GoogleMap.OnMapLoadedCallback {
                            override fun onMapLoaded() {
                                map.animateCamera(cameraUpdate)
                            } 
                        })
                    }
                })
            }
        }
    }

    /**
     * Skipped entirely when customerAddress is null, even though a driver position is given. The
     * zIndex values 3, 2 and 1 draw the driver above the customer above the restaurant where pins
     * overlap.
     */
    fun bindForDelivery(
        mapContentInfo: MapContentInfo,
        driverLatLng: LatLng,
        restaurantLatLng: LatLng?,
        etaMins: Int,
        @StringRes driverNearbyTextId: Int
    ) {
        mapContentInfo.customerAddress?.let { customerAddress ->
            bannerTitle.setText(R.string.orders_label_last_order_map_delivery)
            bannerMessage.text = formatAddress(customerAddress)
            googleMapView.getMapAsync(object : OnMapReadyCallback {
                @SuppressWarnings(value = ["LongMethod"])
                override fun onMapReady(map: GoogleMap) {
                    googleMap = map
                    setupMap()
                    // The customer pin is added only when the address has a location; otherwise
                    // customerMarker keeps its previous value.
                    customerAddress.location?.let { customerLocation ->
                        customerMarker = map.addMarker(MarkerOptions().icon(customerIcon)
                            .position(LatLng(customerLocation.latitude, customerLocation.longitude))
                            .zIndex(2F))
                    }
                    restaurantLatLng?.let {
                        map.addMarker(MarkerOptions().icon(restaurantIcon)
                            .position(restaurantLatLng)
                            .zIndex(1F))
                    }
                    
                    // If setDriverInactive ran before the map was ready, the inactive icon is used
                    // and banners and connection state are left alone. Otherwise any banner is
                    // cleared, the state resets to 0 and the active icon is rebuilt from etaMins.
                    driverMarker = if (driverInactive) {
                        map.addMarker(setDriverMarker(
                            driverLatLng,
                            inactiveDriverIcon))
                    } else {
                        hideBanners()
                        driverConnectionState = 0
                        activeDriverIcon = mapIconUtility.getActiveDriverIcon(context, etaMins, driverNearbyTextId)
                        map.addMarker(setDriverMarker(
                            driverLatLng,
                            activeDriverIcon))
                    }

                    mapBannerView.setOnClickListener {
                        clickListener.onClick()
                    }

                    // The camera pans to the driver rather than fitting all markers, whatever
                    // mapState is.
                    val cameraUpdate = CameraUpdateFactory.newLatLng(driverLatLng)

                    map.setOnMapLoadedCallback(object : GoogleMap.OnMapLoadedCallback {
                        override fun onMapLoaded() {
                            map.animateCamera(cameraUpdate)
                        } 
                    })
                }
            })
            // Only the delivery bind makes the whole view clickable.
            this.setOnClickListener {
                clickListener.onClick()
            }
        }
    }

    /**
     * Removing all children first keeps at most one banner in the container.
     */
    private fun showErrorBanner(
        @StringRes topTextRes: Int,
        @StringRes bottomTextRes: Int
    ) {
        val errorBanner = MapBanner(context)
        errorBanner.setErrorBanner(topTextRes, bottomTextRes)
        bannerContainer.removeAllViews()
        bannerContainer.addView(errorBanner)
    }

    /**
     * When contracted, no banner appears but state 2 is still stored; expandMap shows it after its
     * animation through showBannerForConnectionState.
     */
    fun showConnectivityBanner() {
        if (!isMapContracted()) {
            showErrorBanner(R.string.orders_tracking_connectivity_error_top_text, R.string.orders_tracking_connectivity_error_bottom_text)
        }
        driverConnectionState = 2
    }

    /**
     * Same as the connectivity case, but records state 1.
     */
    fun showTimeoutBanner() {
        if (!isMapContracted()) {
            showErrorBanner(R.string.orders_tracking_timeout_error_top_text, R.string.orders_tracking_timeout_error_bottom_text)
        }
        driverConnectionState = 1
    }

    /**
     * Shown whether or not the map is contracted, and driverConnectionState is left unchanged.
     * Once the driver marker is removed, later driver updates have no marker to change.
     */
    fun showOrderDeliveredBanner() {
        val successBanner = MapBanner(context)
        successBanner.setSuccessfulBanner(R.string.orders_tracking_order_delivered_top_text, R.string.orders_tracking_order_delivered_bottom_text)
        bannerContainer.removeAllViews()
        bannerContainer.addView(successBanner)
        removeDriverMarker()
    }

    private fun showBannerForConnectionState() {
        // States 1 and 2 call the public show methods, which store the same value again; any other
        // value changes nothing.
        when (driverConnectionState) {
            0 -> hideBanners()
            1 -> showTimeoutBanner()
            2 -> showConnectivityBanner()
        }
    }

    fun hideBanners() {
        // The child-count check only avoids a removal call when the container is already empty.
        if (bannerContainer.childCount > 0) {
            bannerContainer.removeAllViews()
        }
    }

    /**
     * LatLngBounds.Builder.build() needs at least one included point, so this returns early when
     * neither a driver nor a customer marker exists.
     */
    private fun fitBoundsToMarkers() {
        if (driverMarker == null && customerMarker == null) {
            return
        }
        val latLngBounds = LatLngBounds.Builder()
        driverMarker?.let {
            latLngBounds.include(it.position)
        }
        customerMarker?.let {
            latLngBounds.include(it.position)
        }
        val bounds = latLngBounds.build()
        // With the countdown timer on, the left inset is leftPadding; otherwise rightPadding is
        // used on both sides. For example, left 120 and right 40 give insets (120, top, 40,
        // bottom) in the first case and (40, top, 40, bottom) in the second.
        val leftMapPadding = if (countdownTimerEnabled) {
            leftPadding
        } else {
            rightPadding
        }
        googleMap?.setPadding(leftMapPadding, topPadding, rightPadding, bottomPadding)
        // Edge padding is 0 here because the map padding set just above already supplies the
        // insets. With one marker the bounds reduce to a single point, and the expanded max zoom
        // preference of 18 limits how far the camera zooms in.
        val cameraBounds = CameraUpdateFactory.newLatLngBounds(bounds, 0)
        googleMap?.animateCamera(cameraBounds)
    }

    private fun relocateWatermark() {
        // The watermark's parent is cast to RelativeLayout, so any other parent type throws; if no
        // tagged view is found, nothing moves.
        rootView.findViewWithTag<View>("GoogleWatermark")?.let { googleWatermark ->
            val parent = googleWatermark.parent as RelativeLayout
            parent.removeView(googleWatermark)
            googleLogoContainer.addView(googleWatermark)
        }
    }

    private fun removeDriverMarker() {
        driverMarker?.let {
            // A hidden marker is neither removed nor cleared, so it stays referenced.
            if (it.isVisible) {
                it.remove()
                driverMarker = null
            }
        }
    }

    /**
     * Runs from each bind once the map is ready, so gesture limits match mapState from the start.
     */
    private fun setupMap() {
        googleMap?.let { map ->
            map.setBuildingsEnabled(false)
            val uiSettings = map.uiSettings
            uiSettings.isCompassEnabled = false
            updateMapGestures()
            map.setOnMapClickListener(object : GoogleMap.OnMapClickListener {
                override fun onMapClick(latLng: LatLng?) {
                    clickListener.onClick()
                }
            })
            map.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
                // Returning true consumes the marker tap, so the map's default marker behaviour
                // does not run and the tap goes only to clickListener.
                override fun onMarkerClick(marker: Marker?): Boolean {
                    clickListener.onClick()
                    return true
                }
            })
        }
    }

    /**
     * Contracted mode locks gestures and zoom (min 16), clears padding and stops the view
     * scrolling. Expanded mode re-enables gestures, resets both zoom limits and caps zoom at 18.
     * Calling resetMinMaxZoomPreference first removes the contracted minimum.
     */
    private fun updateMapGestures() {
        googleMap?.let { map ->
            if (isMapContracted()) {
                map.setMinZoomPreference(16f)
                map.uiSettings.setAllGesturesEnabled(false)
                map.setPadding(0, 0, 0, 0)
                googleMapView.shouldScroll = false
            } else {
                map.uiSettings.setAllGesturesEnabled(true)
                map.resetMinMaxZoomPreference()
                map.setMaxZoomPreference(18f)
                googleMapView.shouldScroll = true
            }
        }
    }

    /**
     * Pans to the driver without changing zoom; it does nothing when there is no driver marker.
     */
    private fun centerOnDriver() {
        driverMarker?.let {
            val update = CameraUpdateFactory.newLatLng(it.position)
            googleMap?.animateCamera(update)
        }
    }

    /**
     * Unlike updateDriverIcon, this does not check driverInactive, so a present marker always gets
     * the active icon and the error state is cleared. The camera step runs even with no driver
     * marker.
     */
    fun updateMapContent(newDriverLatLng: LatLng, etaMins: Int, @StringRes driverNearbyTextId: Int) {
        driverMarker?.let { marker ->
            marker.setPosition(newDriverLatLng)
            activeDriverIcon = mapIconUtility.getActiveDriverIcon(context, etaMins, driverNearbyTextId)
            marker.setIcon(activeDriverIcon)
            hideBanners()
            driverConnectionState = 0
        }

        if (isMapContracted()) {
            val update = CameraUpdateFactory.newLatLng(newDriverLatLng)
            // In contracted mode the pan is deferred to the map-loaded callback; each call
            // installs a new callback that captures the latest position.
            googleMap?.setOnMapLoadedCallback(object : GoogleMap.OnMapLoadedCallback {
                override fun onMapLoaded() {
                    googleMap?.animateCamera(update)
                }
            })
        } else {
            // In expanded mode, both driver and customer are framed inside the padded area.
            fitBoundsToMarkers()
        }
    }

    /**
     * The flag persists for any later delivery bind, and the anchor moves to the icon's
     * bottom-right corner, whereas setDriverMarker uses (0.96, 0.86).
     */
    fun setDriverInactive() {
        driverInactive = true
        driverMarker?.setIcon(inactiveDriverIcon)
        driverMarker?.setAnchor(1f, 1f)
    }

    /**
     * Does nothing once the driver is inactive or while no marker exists; the position is not
     * touched.
     */
    fun updateDriverIcon(etaMins: Int, @StringRes driverNearbyTextId: Int) {
        if (!driverInactive) {
            driverMarker?.let { marker ->
                activeDriverIcon = mapIconUtility.getActiveDriverIcon(context, etaMins, driverNearbyTextId)
                marker.setIcon(activeDriverIcon)
            }
        }
    }

    /**
     * Three 800 ms animators run together: the card's side margins go from 0 to
     * orders_line_view_margin, the map height shrinks to the mini-map height, and the width goes
     * to this view's measured width. For example, height 1800 to 400 while the margins go from 0
     * to 16. mapState becomes 0 at once, but gestures lock and the camera centres only when the
     * animation ends.
     */
    fun contractMap() {
        hideBanners()
        val contractedHeight = resources.getDimensionPixelSize(R.dimen.orders_default_minimap_height)
        val fullWidth = measuredWidth
        val valueAnimator = ValueAnimator.ofInt(0, resources.getDimensionPixelSize(R.dimen.orders_line_view_margin))
        valueAnimator.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Int
            val layoutParams = cardView.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(animatedValue, 0, animatedValue, 0)
            cardView.layoutParams = layoutParams
        }
        valueAnimator.duration = 800

        val valueAnimatorForHeight = ValueAnimator.ofInt(googleMapView.measuredHeight, contractedHeight)
        valueAnimatorForHeight.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Int
            val layoutParams = googleMapView.layoutParams
            layoutParams.height = animatedValue
            googleMapView.layoutParams = layoutParams
        }
        valueAnimatorForHeight.duration = 800

        val valueAnimatorForWidth = ValueAnimator.ofInt(googleMapView.measuredWidth, fullWidth)
        valueAnimatorForWidth.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Int
            val layoutParams = googleMapView.layoutParams
            layoutParams.width = animatedValue
            googleMapView.layoutParams = layoutParams
        }
        valueAnimatorForWidth.duration = 800

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(valueAnimator, valueAnimatorForWidth, valueAnimatorForHeight)

        // Listening on the first child, the margin animator, is enough because all three share the
        // same duration and start.
        animatorSet.childAnimations[0].addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator?) {
                // Do nothing
            }

            override fun onAnimationEnd(animation: Animator?) {
                updateMapGestures()
                centerOnDriver()
            }
        })
        animatorSet.start()

        mapState = 0
    }

    /**
     * Mirrors contractMap: all four card margins shrink to 0, and the map height grows to the full
     * display height. mapState becomes 1 and gestures are enabled before the animation starts.
     * Marker framing and any stored error banner wait for its end.
     */
    fun expandMap() {
        val fullHeight = resources.displayMetrics.heightPixels
        val fullWidth = measuredWidth
        val valueAnimator = ValueAnimator.ofInt(resources.getDimensionPixelSize(R.dimen.orders_line_view_margin), 0)
        valueAnimator.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Int
            val layoutParams = cardView.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(animatedValue, animatedValue, animatedValue, animatedValue)
            cardView.layoutParams = layoutParams
        }
        valueAnimator.duration = 800

        val valueAnimatorForHeight = ValueAnimator.ofInt(googleMapView.measuredHeight, fullHeight)
        valueAnimatorForHeight.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Int
            val layoutParams = googleMapView.layoutParams
            layoutParams.height = animatedValue
            googleMapView.layoutParams = layoutParams
        }
        valueAnimatorForHeight.duration = 800

        val valueAnimatorForWidth = ValueAnimator.ofInt(googleMapView.measuredWidth, fullWidth)
        valueAnimatorForWidth.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Int
            val layoutParams = googleMapView.layoutParams
            layoutParams.width = animatedValue
            googleMapView.layoutParams = layoutParams
        }
        valueAnimatorForWidth.duration = 800

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(valueAnimator, valueAnimatorForWidth, valueAnimatorForHeight)

        animatorSet.childAnimations[0].addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator?) {
                // Do nothing
            }

            override fun onAnimationEnd(animation: Animator?) {
                fitBoundsToMarkers()
                showBannerForConnectionState()
            }
        })
        animatorSet.start()

        mapState = 1
        updateMapGestures()
    }

    /**
     * Only builds the options; the caller adds them to the map and keeps the returned marker.
     */
    private fun setDriverMarker(driverLatLng: LatLng, driverIcon: BitmapDescriptor): MarkerOptions {
        return MarkerOptions().icon(driverIcon)
            .anchor(0.96f, 0.86f) // Anchor point for the driver icon
            .position(driverLatLng)
            .zIndex(3F)
    }

    fun isMapContracted(): Boolean {
        return mapState == 0
    }

    /**
     * A non-Bundle state is passed to super unchanged. From a Bundle, only the three fields are
     * set, and map settings follow them the next time setupMap or updateMapGestures runs.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        var concreteState = state
        if (state is Bundle) {
            mapState = state.getInt("MAP_STATE_BUNDLE_KEY", 0)
            driverConnectionState = state.getInt("DRIVER_CONNECTION_STATE_BUNDLE_KEY", 0)
            googleMapView.shouldScroll = state.getBoolean("MAP_SHOULD_SCROLL_KEY", false)

            // The keys must match those written in onSaveInstanceState, including "superState", or
            // restore falls back to the defaults.
            concreteState = state.getParcelable("superState")
        }
        super.onRestoreInstanceState(concreteState)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Uses measuredHeight rather than the new height h passed in.
        heightSizes.add(measuredHeight)
        mapResizedListener.onHeightChanged(measuredHeight)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        // The parent state is nested under "superState" so onRestoreInstanceState can unwrap it
        // and hand it back to super.
        bundle.putParcelable("superState", super.onSaveInstanceState())
        bundle.putInt("MAP_STATE_BUNDLE_KEY", mapState)
        bundle.putInt("DRIVER_CONNECTION_STATE_BUNDLE_KEY", driverConnectionState)
        bundle.putBoolean("MAP_SHOULD_SCROLL_KEY", googleMapView.shouldScroll)

        return bundle
    }

    /**
     * Lines are joined with ", " before city and postal code. For example, lines [A, B], city C
     * and postal code P give "A, B, C, P"; with no lines it gives "C, P". A null city or postal
     * code is written as the text "null".
     */
    private fun formatAddress(addressInfo: AddressInfo): String {
        val address = if (addressInfo.addressLines != null && addressInfo.addressLines!!.isNotEmpty()) {
            "${TextUtils.join(", ", addressInfo.addressLines!!)}, ${addressInfo.city}"
        } else {
            addressInfo.city
        }
        return "$address, ${addressInfo.postalCode}"
    }

    override fun onDetachedFromWindow() {
        // The icon cache is cleared before super runs.
        mapIconUtility.cleanCache()
        super.onDetachedFromWindow()
    }

    companion object {
        val TAG = "MapContentView"
    }
}
