/*
 * Drives the driver-tracking map screen, feeding map markers, connection banners, a countdown and
 * the delivered state to an OrderTrackingView. The constructor always initializes the
 * driver-location provider and registers itself as its listener. The order-status provider is
 * started and subscribed only when future orders are enabled and both its channel name and token
 * are non-empty. Driver positions arrive through onNewLocation and connection changes through
 * onDriverLocationStatusChange. A status push only asks the view to refresh, and the fetched
 * result is handed back through observeOrderStatus. The host starts, stops and destroys both
 * providers through the three lifecycle methods.
 */
package com.renvalio.orders.ui.orderdetails.ordertracking.drivermap;

import com.google.android.gms.maps.model.LatLng;
import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.error.model.BoomResult;
import com.renvalio.error.model.ResponseWithHeaders;
import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.Logger;
import com.renvalio.orders.config.CountryOrdersConfig;
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.DriverLocationListener;
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.DriverLocationProvider;
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.PubNubProviderState;
import com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate.PubNubOrderStatusListener;
import com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate.PubNubOrderStatusProvider;
import com.renvalio.orders.utils.MapIconUtility;
import com.renvalio.ordersapi.model.OrderStatus;
import com.renvalio.ordersapi.model.StatusInfo;
import com.renvalio.ordersapi.model.StatusResponse;
import com.renvalio.ordersapi.paging.OrderCause;
import com.renvalio.utilities.formatting.Strings;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public class OrderTrackingPresenter implements
        DriverLocationListener,
        PubNubOrderStatusListener {

    private static final String logTag = "OrderTrackingPresenter";
    private final OrderTrackingView view;
    private final LatLng restaurantLocation;
    private final PubNubOrderStatusProvider pubNubOrderStatusProvider;
    private final DriverLocationProvider driverLocationProvider;
    private final LatLng customerLocation;
    private final EventLogger eventLogger;
    private final CrashLogger crashLogger;
    private final MapIconUtility mapIconUtility;
    /**
     * Handed to MapIconUtility on every successful status update to decide the countdown values;
     * fixed at construction.
     */
    private final boolean countDownEnabled;

    public OrderTrackingPresenter(
            OrderTrackingView view,
            String orderId,
            LatLng restaurantLocation,
            LatLng customerLocation,
            String locationChannelName,
            String authKey,
            String channelName,
            String authToken,
            DriverLocationProvider driverLocationProvider,
            PubNubOrderStatusProvider pubNubOrderStatusProvider,
            EventLogger eventLogger,
            CrashLogger crashLogger,
            CountryOrdersConfig countryOrdersConfig,
            MapIconUtility mapIconUtility,
            boolean isEnabledFutureOrders,
            boolean countDownTimerEnabled) {
        this.view = view;
        this.restaurantLocation = restaurantLocation;
        this.customerLocation = customerLocation;
        this.driverLocationProvider = driverLocationProvider;
        this.pubNubOrderStatusProvider = pubNubOrderStatusProvider;
        this.eventLogger = eventLogger;
        this.crashLogger = crashLogger;
        this.mapIconUtility = mapIconUtility;
        this.countDownEnabled = countDownTimerEnabled;

        // The driver-location feed is set up whatever isEnabledFutureOrders says; only the
        // order-status feed below is conditional.
        driverLocationProvider.initialize(locationChannelName, authKey);
        driverLocationProvider.setLocationListener(this);
        if (isEnabledFutureOrders) {
            initOrderStatusUpdates(orderId, channelName, authToken);
        }
    }

    private void initOrderStatusUpdates(String orderId, String channelName, String authToken) {
        // A null or empty channel name or token skips both initialization and subscription of the
        // order-status feed here.
        if (Strings.isNullOrEmpty(channelName) || Strings.isNullOrEmpty(authToken)) {
            return;
        }

        pubNubOrderStatusProvider.initPubNubOrderStatusUpdates(channelName, authToken, orderId);
        pubNubOrderStatusProvider.subscribe(this);
    }

    /**
     * Every event is a "Simple" engagement event under action driver_tracking_map; calls differ
     * only in eventExtra, for example "view_order_delivered" or "error_driver_connection_lost".
     */
    private void logTrackingEvent(String eventExtra) {
        TrackingEvent event = TrackingEvent.builder()
                .setType("Simple")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "driver_tracking_map")
                .addData("eventExtra", eventExtra)
                .build();
        eventLogger.logEvent(event);
    }

    public void destroyPubNubProviders() {
        driverLocationProvider.destroy();
        pubNubOrderStatusProvider.destroy();
    }

    /**
     * On success the delivery check runs first and the countdown is then recomputed from the
     * status info and the response timestamp. Statuses other than SUCCESS and ERROR leave the
     * screen unchanged.
     */
    public void observeOrderStatus(BoomResult<ResponseWithHeaders<StatusResponse>, OrderCause> status) {
        switch (status.getStatus()) {
            case SUCCESS:
                StatusResponse data = status.unwrapSuccess().getData();
                StatusInfo statusInfo = data.getStatusInfo();
                String orderStatus = statusInfo.getStatus();
                handleOrderStatus(orderStatus);
                updateCountDown(statusInfo, data.getTimestamp());
                break;
            case ERROR:
                // A failed refresh is only recorded; the view keeps whatever it last showed.
                crashLogger.logHandledException(new Exception("There was an error refreshing status in Order Tracking Activity"));
                break;
        }
    }

    @Override
    public void onDriverLocationStatusChange(PubNubProviderState state) {
        // CONNECTED and RECONNECTED both clear the banner and mark the driver active, and only a
        // reconnect is logged. TIMEOUT and ERROR both mark the driver inactive but show different
        // banners and log different extras, separating a lost driver connection from a lost user
        // connection. Any other state does nothing.
        switch (state) {
            case CONNECTED:
                view.hideStatusBanner();
                view.setDriverLocationActive();
                break;
            case RECONNECTED:
                logTrackingEvent("driver_or_user_reconnected");
                view.hideStatusBanner();
                view.setDriverLocationActive();
                break;
            case TIMEOUT:
                view.showTimeoutStatusBanner();
                view.setDriverLocationInactive();
                logTrackingEvent("error_driver_connection_lost");
                break;
            case ERROR:
                view.showConnectivityStatusBanner();
                view.setDriverLocationInactive();
                logTrackingEvent("error_user_connection_lost");
                break;
            default:
                break;
        }
    }

    public void onMapReady() {
        Logger.d(logTag, "onMapReady");
        // A coordinate of 0 counts as not provided, and both latitude and longitude must be
        // non-zero for a marker; for example (0.0, 12.5) draws nothing. The camera centres on the
        // customer, not the restaurant.
        if (customerLocation.latitude != 0 && customerLocation.longitude != 0) {
            view.setCamera(customerLocation);
            view.setCustomerLocation(customerLocation);
        }
        if (restaurantLocation.latitude != 0 && restaurantLocation.longitude != 0) {
            view.setRestaurantLocation(restaurantLocation);
        }
    }

    @Override
    public void onNewLocation(LatLng location) {
        // Positions that arrive before the map is ready are dropped rather than queued, so the
        // marker first appears with the next update after readiness.
        if (view.isMapReady()) {
            view.setDriverLocation(location);
        }
    }

    @Override
    public void onPNOrderStatusStateChanged(@NotNull PubNubProviderState state) {
        switch (state) {
            case CONNECTED:
                break;
            case ERROR:
                break;
            case TIMEOUT:
                break;
            case RECONNECTED:
                break;
        }
    }

    @Override
    public void onPubNubOrderStatusReceived() {
        view.refreshStatus();
    }

    /**
     * Both providers get this presenter as listener; stopPubNubProviders unsubscribes them without
     * destroying them.
     */
    public void startPubNubProviders() {
        driverLocationProvider.subscribe(this);
        pubNubOrderStatusProvider.subscribe(this);
    }

    public void stopPubNubProviders() {
        driverLocationProvider.unsubscribe();
        pubNubOrderStatusProvider.unsubscribe();
    }

    /**
     * MapIconUtility turns the countdown flag, status info and server timestamp into a pair. The
     * first item is the number to show and the second the string resource that formats it,
     * matching the view's (value, timeLeftFormatString) parameters.
     */
    private void updateCountDown(StatusInfo statusInfo, String timestamp) {
        Pair<Integer, Integer> data = mapIconUtility.getCountDownTimerData(countDownEnabled, statusInfo, timestamp);
        view.setDriverLocationActive(data.getFirst(), data.getSecond());
    }

    /**
     * Only DELIVERED has an effect. It logs the event, removes the driver marker, shows the
     * delivered banner and unsubscribes from driver locations. The order-status feed stays
     * subscribed.
     */
    private void handleOrderStatus(String statusAsString) {
        OrderStatus orderStatus = OrderStatus.fromValue(statusAsString);
        if (orderStatus == OrderStatus.DELIVERED) {
            logTrackingEvent("view_order_delivered");
            view.removeDriverLocationOnOrderDelivered();
            view.showOrderDeliveredBanner();
            driverLocationProvider.unsubscribe();
        }
    }
}
