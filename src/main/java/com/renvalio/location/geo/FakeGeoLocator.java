/*
 * Test double for GeoLocator that answers findLocation from a queue filled by enqueueLocation and
 * enqueueStatus instead of asking a real provider. Both methods insert at index 0 and findLocation
 * removes index 0, so the most recently enqueued result is delivered first. A Location entry is
 * stored through setLocation and then reported as ready, an Integer entry is passed on as the
 * unavailability reason, and an empty queue reports NOT_AVAILABLE_REASON_UNKNOWN. The remaining
 * hooks either do nothing or give fixed answers.
 */
package com.renvalio.location.geo;

import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;

/**
 * A fake GeoLocator that delivers you queued results, useful when testing code using GeoLocator
 */
@VisibleForTesting
public class FakeGeoLocator extends GeoLocator {

    //Queued locations and availability statuses, newest first
    private ArrayList<Object> pendingResults = new ArrayList<>();

    @Override
    public void findLocation() {
        if (!pendingResults.isEmpty() && pendingResults.get(0) instanceof Location) {
            setLocation((Location) pendingResults.remove(0));
            notifyLocationReady();
        } else if (!pendingResults.isEmpty() && pendingResults.get(0) instanceof Integer) {
            notifyLocationUnavailable((Integer) pendingResults.remove(0));
        } else {
            notifyLocationUnavailable(NOT_AVAILABLE_REASON_UNKNOWN);
        }
    }

    public void enqueueLocation(double latitude, double longitude) {
        // Builds a GPS fix with altitude 0 and 5 m accuracy, stamped with the current wall-clock
        // and elapsed time, so SimpleLocationQualityChecker accepts it: 5 < 50 and its age is
        // about 0 ms, well under 5 minutes.
        Location result = new Location(LocationManager.GPS_PROVIDER);
        result.setLatitude(latitude);
        result.setLongitude(longitude);
        result.setAltitude(0.0);
        result.setAccuracy(5);
        result.setTime(System.currentTimeMillis());
        result.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        pendingResults.add(0, result);
    }

    public void enqueueStatus(int availability) {
        // The int is autoboxed to Integer, which is how findLocation tells a status apart from a
        // Location.
        pendingResults.add(0, availability);
    }

    @Override
    public void checkLocationAvailable(LocationAvailabilityListener listener) {
        // Always reports unavailable, whatever is queued.
        listener.onLocationAvailability(NOT_AVAILABLE_REASON_UNKNOWN);
    }

    @Override
    public boolean isFetchingLocation() {
        return false;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode) {
        //do nothing
    }

    @Override
    public void handlePermissionsResult(int requestCode) {
        //do nothing
    }
}
