/*
 * Fetches a single location from the fused location API through a SafeGoogleApiClient, asking for
 * up to five high-accuracy updates one second apart. findLocation stores the callback and
 * registers this object as the listener. onLocationChanged passes each update to the quality
 * checker, delivers the first acceptable one, and fails once the fifth update arrives without any
 * acceptable one. deliverResult then clears the callback and removes the updates, which makes
 * isRunning return false again.
 */
package com.renvalio.location.geo;

import android.annotation.SuppressLint;
import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class GoogleApiClientLocationProvider implements GeoLocationProvider, LocationListener {

    //By default take 5 updates (or stop getting updates as soon as a good one arrives)
    private AtomicBoolean locationDelivered;
    /**
     * Counts down from 5 for each findLocation call, and reaching 0 with nothing delivered
     * triggers onFail.
     */
    private AtomicInteger remainingUpdates;

    //Field is assigned when a find request is received, and becomes null again when the callback
    //has been notified.  This means that it serves double-duty as a flag to indicate whether or
    //not the the provider is busy or not.
    private GeoLocationProviderCallback callback;
    private final SafeGoogleApiClient client;

    private final GeoLocationQualityChecker qualityChecker;

    public GoogleApiClientLocationProvider(SafeGoogleApiClient client, GeoLocationQualityChecker locationChecker) {
        this.client = client;
        this.qualityChecker = locationChecker;
    }


    /**
     * The 5 in setNumUpdates matches the starting value of remainingUpdates in findLocation, and
     * that counter is what decides failure, so the two values must change together.
     */
    LocationRequest createLocationRequest() {
        return LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setFastestInterval(TimeUnit.SECONDS.toMillis(1))
                .setInterval(TimeUnit.SECONDS.toMillis(1))
                .setNumUpdates(5);
    }

    @Override
    public void cancel() {
        // Updates can only be removed while the client is connected; when it is disconnected,
        // nothing is unregistered.
        if (client.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(client.getGoogleApiClient(), this);
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public void findLocation(GeoLocationProviderCallback callback) {
        // The callback is stored before the connection check so that deliverResult(null) in the
        // disconnected branch has a callback to fail on.
        this.callback = callback;
        if (client.isConnected()) {
            // Each request gets fresh counters, so a previous search's count or delivered flag
            // does not carry over.
            remainingUpdates = new AtomicInteger(5);
            locationDelivered = new AtomicBoolean();
            LocationServices.FusedLocationApi.requestLocationUpdates(client.getGoogleApiClient(), createLocationRequest(), this);
        } else {
            deliverResult(null);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean isLocationAvailable() {
        if (!client.isConnected()) {
            return false;
        }
        GoogleApiClient googleApiClient = client.getGoogleApiClient();
        LocationAvailability availability = LocationServices.FusedLocationApi.getLocationAvailability(googleApiClient);
        // A null availability from the API is treated as unavailable.
        return availability != null && availability.isLocationAvailable();
    }

    @Override
    public boolean isRunning() {
        return this.callback != null;
    }

    @Override
    public boolean isWarmingUp() {
        // Reports whether an underlying client exists, not whether it is connected.
        return client.hasClient();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Updates arriving after a disconnect are dropped without touching the counters.
        if (!client.isConnected()) {
            return;
        }
        if (qualityChecker.isLocationGoodEnough(location)) {
            // compareAndSet lets only the first acceptable location through, even if two updates
            // are handled at once.
            if (locationDelivered.compareAndSet(false, true)) {
                deliverResult(location);
            }
        }
        // For example, five updates each with 80 m accuracy are all rejected, the fifth decrement
        // reaches 0 with locationDelivered still false, and onFail is called. Once a good location
        // has been delivered, the flag blocks this failure path.
        if (remainingUpdates.decrementAndGet() == 0 && !locationDelivered.get()) {
            deliverResult(null);
        }
    }

    private void deliverResult(Location location) {
        if (location == null) {
            callback.onFail();
        } else {
            callback.onSuccess(location);
        }
        // Clearing the callback before cancel makes isRunning false as soon as the result has been
        // reported.
        callback = null;
        cancel();
    }
}
