/*
 * Shows a delivery order on a map with restaurant, customer and driver markers, plus a status
 * banner above it. The launch data travels as intent extras written by newIntent and read back by
 * the getters. onCreate injects dependencies, binds views, starts the asynchronous map load and
 * builds an OrderTrackingPresenter, which then drives the screen through the OrderTrackingView
 * callbacks. The view model's order-status LiveData feeds the presenter, and a refresh is
 * requested on every resume, on a matching push refresh and when the presenter asks. Map lifecycle
 * calls are forwarded to the MapView, and the presenter's PubNub providers are started in onStart
 * and stopped in onStop.
 */
package com.renvalio.orders.ui.orderdetails.ordertracking.drivermap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.Environment;
import com.renvalio.experiment.fullstack.CountdownTimerFeature;
import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.Logger;
import com.renvalio.orders.R;
import com.renvalio.orders.config.CountryOrdersConfig;
import com.renvalio.orders.di.OrdersLibrary;
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.DriverLocationProvider;
import com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate.PubNubOrderStatusProvider;
import com.renvalio.orders.ui.pushnotifications.OrderStatusRefreshObserver;
import com.renvalio.orders.ui.pushnotifications.OrderStatusRefreshReceiver;
import com.renvalio.orders.ui.pushnotifications.StatusRefreshListener;
import com.renvalio.orders.utils.MapIconUtility;
import com.renvalio.orders.utils.OrdersExperimentFacilitator;
import com.renvalio.orders.viewmodel.OrderTrackingViewModelFactory;
import com.renvalio.widget.MultiView;

import javax.inject.Inject;

/**
 * Acts as the presenter's view, receives the map through OnMapReadyCallback, and receives
 * push-driven refreshes through StatusRefreshListener.
 */
public class OrderTrackingActivity extends AppCompatActivity implements OrderTrackingView, OnMapReadyCallback, StatusRefreshListener {

    private final static String LOG_TAG = OrderTrackingActivity.class.getCanonicalName();

    /**
     * Each extra key is prefixed with the canonical class name so it cannot collide with other
     * extras carried in the same intent.
     */
    private static final String ORDER_ID = OrderTrackingActivity.class.getCanonicalName() + ".ORDER_ID";

    private static final String TRACKING_CHANNEL_NAME = OrderTrackingActivity.class.getCanonicalName() + ".TRACKING_CHANNEL_NAME";
    private static final String TRACKING_CHANNEL_KEY = OrderTrackingActivity.class.getCanonicalName() + ".TRACKING_CHANNEL_KEY";
    private static final String NOTIFICATIONS_CHANNEL_NAME = OrderTrackingActivity.class.getCanonicalName() + ".NOTIFICATIONS_CHANNEL_NAME";
    private static final String NOTIFICATIONS_CHANNEL_KEY = OrderTrackingActivity.class.getCanonicalName() + ".NOTIFICATIONS_CHANNEL_KEY";

    private static final String DRIVER_NEARBY_ID_KEY = OrderTrackingActivity.class.getCanonicalName() + ".DRIVER_NEARBY_ID_KEY";
    private static final String ETA_MINS_KEY = OrderTrackingActivity.class.getCanonicalName() + ".ETA_MINS_KEY";
    private static final String RESTAURANT_LAT = OrderTrackingActivity.class.getCanonicalName() + ".RESTAURANT_LAT";
    private static final String RESTAURANT_LONG = OrderTrackingActivity.class.getCanonicalName() + ".RESTAURANT_LONG";
    private static final String CUSTOMER_LAT = OrderTrackingActivity.class.getCanonicalName() + ".CUSTOMER_LAT";
    private static final String CUSTOMER_LONG = OrderTrackingActivity.class.getCanonicalName() + ".CUSTOMER_LONG";
    /**
     * These two keys use a fixed "Dispatcher." prefix instead of the class name, so any code
     * reading these extras must use exactly these strings.
     */
    private static final String COUNTRY_CODE =  "Dispatcher.CountryCode";
    private static final String ENVIRONMENT =  "Dispatcher.Environment";

    /**
     * Empty, so updateMarker's TextUtils.isEmpty check skips setting a marker title.
     */
    private static final String DEFAULT_MAP_CONTENT_DESC = "";
    /**
     * The MapView's own state is nested under this key in the activity state bundle;
     * onSaveInstanceState writes it and initMap reads it back.
     */
    private static final String MAP_STATE_BUNDLE_KEY = "mapSavedState";

    /**
     * FIXED_ZOOM is used only by setCamera. MAX_ZOOM_WITH_DRIVER is set as the map's maximum zoom
     * in onMapReady, so a bounds fit with driver and customer very close together stops at 18.
     */
    private static final float FIXED_ZOOM = 15f;
    private static final float MAX_ZOOM_WITH_DRIVER = 18f;

    /**
     * Sentinel that getEtaMins and getDriverNearbyId return when the extra is absent;
     * isDriverTrackingAvailable compares against it.
     */
    private static final int DRIVER_NOT_SET = -1;

    private TextView statusBanner;
    private Toolbar toolbar;
    private MultiView rootView;

    /**
     * Pixel paddings loaded once in initMap; zoomToMarkers uses one of them.
     */
    private int mapPaddingTop;
    private int mapPaddingLeft;

    /**
     * Each marker stays null until it is first placed. The marker helpers then reuse it and move
     * it instead of adding a second one.
     */
    private Marker restaurantMarker;
    private Marker driverMarker;
    private Marker customerMarker;

    private MapView mapView;
    /**
     * Null until onMapReady runs. isMapReady reports this, and setCamera and zoomToMarkers require
     * it to be set.
     */
    private GoogleMap googleMap;

    private OrderTrackingViewModel viewModel;

    private OrderTrackingPresenter presenter;


    /**
     * Filled by injectDependencies at the start of onCreate, before any of them is read. They are
     * package-private so the generated members injector can assign them directly.
     */
    @Inject DriverLocationProvider driverLocationProvider;
    @Inject PubNubOrderStatusProvider pubNubOrderStatusProvider;
    @Inject EventLogger eventLogger;
    @Inject CrashLogger crashLogger;
    @Inject OrderTrackingViewModelFactory viewModelFactory;
    @Inject OrderStatusRefreshReceiver orderStatusRefreshReceiver;
    @Inject CountryOrdersConfig countryOrdersConfig;
    @Inject MapIconUtility mapIconUtility;
    @Inject OrdersExperimentFacilitator ordersExperimentFacilitator;
    @Inject CountdownTimerFeature countdownTimerFeature;

    // --- public to outside the Activity ---------------------------------------------------------------------------------------------------------------------------

    /**
     * Gets the intent for starting this activity
     *
     * @param context activity context
     * @return An intent that can be used to start this Activity
     */
    public static Intent newIntent(Context context, @NonNull String orderId,
                                   @NonNull String trackingChannelName,
                                   @NonNull String trackingChannelKey,
                                   @Nullable String notificationsChannelName,
                                   @Nullable String notificationsChannelKey,
                                   @NonNull Integer etaMins,
                                   @NonNull Integer driverNearbyId,
                                   @Nullable Double restaurantLat,
                                   @Nullable Double restaurantLong,
                                   @Nullable Double customerLat,
                                   @Nullable Double customerLong,
                                   @NonNull CountryCode countryCode,
                                   @NonNull Environment environment) {
        // Coordinates are optional; when an extra is missing, the LatLng getters fall back to 0.
        Intent intent = new Intent(context, OrderTrackingActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(TRACKING_CHANNEL_NAME, trackingChannelName);
        intent.putExtra(TRACKING_CHANNEL_KEY, trackingChannelKey);
        intent.putExtra(NOTIFICATIONS_CHANNEL_NAME, notificationsChannelName);
        intent.putExtra(NOTIFICATIONS_CHANNEL_KEY, notificationsChannelKey);
        intent.putExtra(ETA_MINS_KEY, etaMins);
        intent.putExtra(DRIVER_NEARBY_ID_KEY, driverNearbyId);
        intent.putExtra(RESTAURANT_LAT, restaurantLat);
        intent.putExtra(RESTAURANT_LONG, restaurantLong);
        intent.putExtra(CUSTOMER_LAT, customerLat);
        intent.putExtra(CUSTOMER_LONG, customerLong);
        intent.putExtra(COUNTRY_CODE, countryCode);
        intent.putExtra(ENVIRONMENT, environment);
        return intent;
    }

    /**
     * Returns null when no country code was put in the intent.
     */
    public CountryCode getCountryCode() {
        return (CountryCode) getIntent().getSerializableExtra(COUNTRY_CODE);
    }

    public Environment getEnvironment() {
        return (Environment) getIntent().getSerializableExtra(ENVIRONMENT);
    }

    /**
     * Each coordinate falls back to 0 when its extra is missing. With both missing, the result is
     * LatLng(0, 0), not null.
     */
    public LatLng getExtraCustomerLatLng() {
        return new LatLng(
                getIntent().getDoubleExtra(CUSTOMER_LAT, 0),
                getIntent().getDoubleExtra(CUSTOMER_LONG, 0)
        );
    }

    public LatLng getExtraRestaurantLatLng() {
        return new LatLng(
                getIntent().getDoubleExtra(RESTAURANT_LAT, 0),
                getIntent().getDoubleExtra(RESTAURANT_LONG, 0)
        );
    }

    /**
     * Reverses showBanner: the banner goes away and the toolbar gets back the app-bar elevation
     * that showBanner set to zero.
     */
    @Override
    public void hideStatusBanner() {
        statusBanner.setVisibility(View.GONE);
        ViewCompat.setElevation(toolbar, getResources().getDimension(R.dimen.elevation_app_bar));
    }

    @Override
    public boolean isMapReady(){
        return googleMap!=null;
    }

    /**
     * Order matters. Injection must come before logScreenView uses eventLogger, setContentView
     * before bindViews, and bindViews before initMap uses mapView. The presenter must exist before
     * the status observer that references it is attached.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        injectDependencies();

        setContentView(R.layout.orders_activity_order_tracking);

        logScreenView();

        bindViews();

        setupToolbar();

        // Starts the asynchronous map load. onMapReady calls presenter.onMapReady, so it relies on
        // the callback arriving after the presenter below has been assigned.
        initMap(savedInstanceState);

        presenter = new OrderTrackingPresenter(this,
                getOrderId(),
                getExtraRestaurantLatLng(),
                getExtraCustomerLatLng(),
                getTrackingChannelName(),
                getTrackingChannelKey(),
                getNotificationsChannelName(),
                getNotificationsChannelKey(),
                driverLocationProvider,
                pubNubOrderStatusProvider,
                eventLogger,
                crashLogger,
                countryOrdersConfig,
                mapIconUtility,
                ordersExperimentFacilitator.isPubNubOrderStatusEnabled(),
                countdownTimerFeature.isFeatureEnabled()
                );

        // The view model comes from ViewModelProviders scoped to this activity, so the same
        // instance survives configuration changes; the presenter is rebuilt each time.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OrderTrackingViewModel.class);

        // Every order-status value emitted while this activity is at least started is handed to
        // the presenter.
        viewModel.getOrderStatus().observe(this, presenter::observeOrderStatus);

        registerStatusRefreshObserver();

    }

    /**
     * The close-map event is logged on every destroy, including one caused by a configuration
     * change. Providers are torn down before the map view is destroyed and the icon cache is
     * cleared.
     */
    @Override
    protected void onDestroy() {
        eventLogger.logEvent(TrackingEvent.builder()
                .setType("Simple")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "driver_tracking_map")
                .addData("eventExtra", "click_close_map")
                .build()
        );
        presenter.destroyPubNubProviders();
        mapView.onDestroy();
        mapIconUtility.cleanCache();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        mapView.onLowMemory();
        mapIconUtility.cleanCache();
        super.onLowMemory();
    }

    /**
     * Stores the map, caps its zoom, applies the raw style resource and hides the map toolbar
     * before letting the presenter place markers.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setMaxZoomPreference(MAX_ZOOM_WITH_DRIVER);
        this.googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.maps_style_json));
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        presenter.onMapReady();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button shows the close icon set in setupToolbar and acts like a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    /**
     * Requests a fresh status on every resume, so returning to the screen reflects changes that
     * happened while it was hidden.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        viewModel.refreshOrderStatus(getOrderId());
    }

    /**
     * The map state goes into a separate bundle that is nested into outState, so initMap can pass
     * exactly that bundle to MapView.onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle mapViewSaveState = new Bundle();
        mapView.onSaveInstanceState(mapViewSaveState);
        outState.putBundle(MAP_STATE_BUNDLE_KEY, mapViewSaveState);
    }

    /**
     * The presenter's PubNub providers run only between onStart and onStop. The content view is
     * reselected on each start.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
        presenter.startPubNubProviders();
        showContent();
    }

    /**
     * Push refreshes for other orders are ignored; only a matching order id triggers a reload.
     */
    @Override
    public void onStatusRefresh(String orderId, String statusRefreshChannel) {
        if (orderId.equals(getOrderId())) {
            viewModel.refreshOrderStatus(orderId);
        }
    }

    /**
     * Mirrors onStart: providers are stopped before the map view stops.
     */
    @Override
    protected void onStop() {
        presenter.stopPubNubProviders();
        mapView.onStop();
        super.onStop();
    }

    @Override
    public void refreshStatus() {
        viewModel.refreshOrderStatus(getOrderId());
    }

    /**
     * The marker is removed only if it exists and is visible. Clearing the reference makes a later
     * setDriverLocation create a fresh marker.
     */
    @Override
    public void removeDriverLocationOnOrderDelivered() {
        if (driverMarker != null && driverMarker.isVisible()) {
            driverMarker.remove();
            driverMarker = null;
        }
    }

    /**
     * Requires the map to be ready, since googleMap is dereferenced without a check.
     */
    @Override
    public void setCamera(LatLng latLng) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, FIXED_ZOOM));
    }

    /**
     * Customer z-index 2 puts this pin above the restaurant (1) and below the driver (3).
     */
    @Override
    public void setCustomerLocation(LatLng latLng) {
        customerMarker = updateMarker(customerMarker, latLng,
                DEFAULT_MAP_CONTENT_DESC,
                R.drawable.orders_pin_customer,
                2f);
    }

    /**
     * Places or moves the driver marker, then refits the camera around driver and customer; it
     * expects the map to be ready.
     */
    @Override
    public void setDriverLocation(LatLng latLng) {
        driverMarker = createDriverMarker(latLng);
        zoomToMarkers();
    }

    /**
     * Uses the ETA and nearby id from the launch extras; the overload further down takes values
     * supplied by the presenter.
     */
    @Override
    public void setDriverLocationActive() {
        updateDriverIcon(getEtaMins(), getDriverNearbyId());
    }

    @Override
    public void setDriverLocationInactive() {
        if (driverMarker == null) {
            return;
        }
        // The inactive icon is anchored at its bottom-right corner (1, 1); updateDriverIcon
        // restores the active anchor (0.96, 0.86).
        driverMarker.setAnchor(1f, 1f);
        driverMarker.setIcon(BitmapDescriptorFactory.fromBitmap(mapIconUtility.getIcon(R.drawable.orders_pin_driver_inactive, getBaseContext())));
    }

    @Override
    public void setRestaurantLocation(LatLng latLng) {
        restaurantMarker = updateMarker(restaurantMarker, latLng,
                DEFAULT_MAP_CONTENT_DESC,
                R.drawable.orders_pin_restaurant,
                1f);
    }

    /**
     * Error banners share the pink background, and only their text differs. The delivered banner
     * uses green.
     */
    @Override
    public void showConnectivityStatusBanner() {
        showBanner(R.string.orders_tracking_connectivity_error, R.color.pink, R.color.text_color_error);
    }

    /**
     * The root MultiView shows one child at a time: map, error container or progress.
     */
    @Override
    public void showContent() {
        rootView.setActiveView(R.id.map);
    }

    @Override
    public void showError() {
        rootView.setActiveView(R.id.container_error);
    }

    @Override
    public void showLoading() {
        rootView.setActiveView(R.id.progress);
    }

    @Override
    public void showOrderDeliveredBanner() {
        showBanner(R.string.orders_tracking_order_delivered, R.color.bg_green, R.color.text_color_success);
    }

    @Override
    public void showTimeoutStatusBanner() {
        showBanner(R.string.orders_tracking_timeout_error, R.color.pink, R.color.text_color_error);
    }

    @Override
    public void setDriverLocationActive(int eta, @StringRes int nearbyRes) {
        updateDriverIcon(eta, nearbyRes);
    }

    // --- private utility methods ----------------------------------------------------------------------------------------------------------------------------------

    private String getOrderId() {
        return getIntent().getStringExtra(ORDER_ID);
    }

    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        statusBanner = findViewById(R.id.order_tracking_banner);
        rootView = findViewById(R.id.container_order_tracking_root);
        mapView = findViewById(R.id.map);
    }

    /**
     * Returns DRIVER_NOT_SET (-1) when the extra is missing.
     */
    private int getDriverNearbyId() {
        return getIntent().getIntExtra(DRIVER_NEARBY_ID_KEY, DRIVER_NOT_SET);
    }

    private int getEtaMins() {
        return getIntent().getIntExtra(ETA_MINS_KEY, DRIVER_NOT_SET);
    }

    private String getNotificationsChannelKey() {
        return getIntent().getStringExtra(NOTIFICATIONS_CHANNEL_KEY);
    }

    private String getNotificationsChannelName() {
        return getIntent().getStringExtra(NOTIFICATIONS_CHANNEL_NAME);
    }

    private String getTrackingChannelKey() {
        return getIntent().getStringExtra(TRACKING_CHANNEL_KEY);
    }

    private String getTrackingChannelName() {
        return getIntent().getStringExtra(TRACKING_CHANNEL_NAME);
    }

    /**
     * True only if the countdown feature is enabled and at least one of ETA or nearby id was
     * supplied. Example: feature on, ETA 12 and nearby -1 gives true; feature on with both -1
     * gives false.
     */
    private boolean isDriverTrackingAvailable() {
        return countdownTimerFeature.isFeatureEnabled() &&
                (getEtaMins() != DRIVER_NOT_SET || getDriverNearbyId() != DRIVER_NOT_SET);
    }

    private void injectDependencies() {
        OrdersLibrary.install(getApplication(), this).inject(this);
    }

    private void logScreenView() {
        eventLogger.logEvent(TrackingEvent.builder()
                .setType("Screen")
                .addData("screen", "/orders/tracker")
                .build());
    }

    /**
     * Fits the camera to the driver and customer markers only; the restaurant marker is not
     * included in the bounds.
     */
    private void zoomToMarkers() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (driverMarker != null) {
            builder.include(driverMarker.getPosition());
        }
        if (customerMarker != null) {
            builder.include(customerMarker.getPosition());
        }

        // The padding is the left padding when driver tracking is available and the top padding
        // otherwise, applied evenly on all sides of the bounds.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(),
                isDriverTrackingAvailable() ? mapPaddingLeft : mapPaddingTop);
        googleMap.animateCamera(cameraUpdate);
    }

    /**
     * The observer is bound to this activity's lifecycle, so registration follows the lifecycle
     * without explicit unregister calls here.
     */
    private void registerStatusRefreshObserver() {
        OrderStatusRefreshObserver orderStatusRefreshObserver = new OrderStatusRefreshObserver(this, orderStatusRefreshReceiver, this);
        getLifecycle().addObserver(orderStatusRefreshObserver);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Replaces the default up arrow with a close icon; onOptionsItemSelected treats it as
            // back.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.iconography_close_active_order);
        }
    }

    // --- marker helper methods ------------------------------------------------------------------------------------------------------------------------------------

    private Marker createDriverMarker(LatLng driverPosition) {
        // Returns null while the map is not ready, which also leaves driverMarker null.
        if (googleMap == null) {
            return null;
        }

        // On first placement, the icon is built from the launch ETA and nearby id. Later calls pan
        // the camera to the new position and move the existing marker.
        if (driverMarker == null) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(driverPosition);
            markerOptions.anchor(0.96f, 0.86f);
            markerOptions.icon(mapIconUtility.getActiveDriverIcon(this, getEtaMins(), getDriverNearbyId()));
            // Z-index 3 keeps the driver above the customer (2) and restaurant (1) pins;
            // updateDriverIcon reapplies it.
            markerOptions.zIndex(3f);

            Logger.d(LOG_TAG, "setALocationMarker addMarker" + driverPosition.toString());
            return googleMap.addMarker(markerOptions);
        }
        Logger.d(LOG_TAG,"setALocationMarker "+driverPosition.toString());
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(driverPosition));
        driverMarker.setPosition(driverPosition);
        return driverMarker;
    }

    private Marker updateMarker(@Nullable Marker marker, LatLng position, String snippet, @DrawableRes int icon, float zIndex) {
        // Returns null while the map is not ready, so the caller's marker field stays null until
        // the map exists.
        if (googleMap == null) {
            return null;
        }

        // Only a new marker gets options: the title only for a non-empty snippet, an icon only for
        // a non-zero resource id, and a z-index only when it is not negative. An existing marker
        // is only moved.
        if (marker == null) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(position);

            if (!TextUtils.isEmpty(snippet)) {
                markerOptions.title(snippet);
            }

            if (icon != 0) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mapIconUtility.getIcon(icon, getBaseContext())));
            }

            if (zIndex >= 0) {
                markerOptions.zIndex(zIndex);
            }

            Logger.d(LOG_TAG,"setALocationMarker addMarker"+position.toString());
            return googleMap.addMarker(markerOptions);
        }

        Logger.d(LOG_TAG,"setALocationMarker "+position.toString());
        // Moving an existing marker also pans the camera to it without changing the zoom.
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(position));
        marker.setPosition(position);
        return marker;
    }


    /**
     * The banner takes the app-bar elevation and the toolbar drops to zero, so the banner casts
     * the shadow under the app bar; hideStatusBanner restores the toolbar.
     */
    private void showBanner(int text, int color, int textColor) {
        statusBanner.setText(text);
        statusBanner.setBackgroundColor(ContextCompat.getColor(this, color));
        statusBanner.setTextColor(ContextCompat.getColor(this, textColor));
        statusBanner.setVisibility(View.VISIBLE);
        ViewCompat.setElevation(statusBanner, getResources().getDimension(R.dimen.elevation_app_bar));
        ViewCompat.setElevation(toolbar, 0.0f);
    }

    private void updateDriverIcon(int eta, @StringRes int driverNearby) {
        // Nothing to restyle until setDriverLocation has created the marker.
        if (driverMarker == null) {
            return;
        }
        driverMarker.setAnchor(0.96f, 0.86f);
        driverMarker.setIcon(mapIconUtility.getActiveDriverIcon(this, eta, driverNearby));
        driverMarker.setZIndex(3f);
    }

    private void initMap(Bundle savedInstanceState) {
        // The paddings are read as pixel sizes, which is what newLatLngBounds expects.
        mapPaddingTop = getResources().getDimensionPixelSize(R.dimen.top_map_tracking_padding);
        mapPaddingLeft = getResources().getDimensionPixelSize(R.dimen.left_map_tracking_padding);
        // On a fresh start, the map gets null; after recreation, it gets only the nested map
        // bundle saved by onSaveInstanceState.
        Bundle mapViewBundle = savedInstanceState != null ? savedInstanceState.getBundle(MAP_STATE_BUNDLE_KEY) : null;
        mapView.onCreate(mapViewBundle);
        mapView.getMapAsync(this);
    }


}
