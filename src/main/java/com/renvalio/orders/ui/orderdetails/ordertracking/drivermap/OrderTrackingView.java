/*
 * Callbacks the tracking presenter uses to draw markers, connection banners and the delivered
 * state; isMapReady gates driver-position updates, and refreshStatus asks the implementation to
 * fetch a fresh order status.
 */
package com.renvalio.orders.ui.orderdetails.ordertracking.drivermap;

import androidx.annotation.StringRes;

import com.google.android.gms.maps.model.LatLng;

public interface OrderTrackingView {

    void setDriverLocationActive();

    void setDriverLocationInactive();

    void setDriverLocation(LatLng location);

    void setCamera(LatLng location);

    void setRestaurantLocation(LatLng location);

    void setCustomerLocation(LatLng location);

    void hideStatusBanner();

    void showTimeoutStatusBanner();

    void showConnectivityStatusBanner();

    void showContent();

    void showError();

    void showLoading();

    boolean isMapReady();

    void refreshStatus();

    void removeDriverLocationOnOrderDelivered();

    void showOrderDeliveredBanner();

    /**
     * value is formatted with the string resource timeLeftFormatString; both come from the
     * countdown pair computed on each status update.
     */
    void setDriverLocationActive(int value, @StringRes int timeLeftFormatString);
}
