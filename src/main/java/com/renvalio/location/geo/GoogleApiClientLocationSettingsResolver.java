/*
 * Asks the Play services settings client whether the device's location settings satisfy the given
 * LocationRequest, and turns the asynchronous answer into a GeoLocationSettingsResult for the
 * callback. Without an underlying client, it reports failedToEnable straight away and sends no
 * query. On completion, success maps to enabled, SETTINGS_CHANGE_UNAVAILABLE to fixInSettings,
 * RESOLUTION_REQUIRED to actionRequired carrying the resolution PendingIntent, and any other
 * status code to failedToEnable.
 */
package com.renvalio.location.geo;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;

class GoogleApiClientLocationSettingsResolver implements GeoLocationSettingsResolver {

    private final SafeGoogleApiClient client;
    private final LocationRequest locationRequest;
    private final Activity activity;

    GoogleApiClientLocationSettingsResolver(Activity activity, SafeGoogleApiClient client, LocationRequest locationRequest) {
        this.client = client;
        this.locationRequest = locationRequest;
        this.activity = activity;
    }

    @Override
    public void checkLocationSettings(final GeoLocationSettingsCallback callback) {
        // Only the existence of a client is checked here; the settings client itself is obtained
        // from the activity.
        if (!client.hasClient()) {
            callback.onResult(GeoLocationSettingsResult.failedToEnable());
            return;
        }
        LocationSettingsRequest request = createSettingsRequest();
        LocationServices.getSettingsClient(activity)
                .checkLocationSettings(request)
                .addOnCompleteListener(task -> {
                    try {
                        // getResult with ApiException.class rethrows a task failure of that type,
                        // so its status code can be examined below.
                        task.getResult(ApiException.class);
                        callback.onResult(GeoLocationSettingsResult.enabled());
                    } catch (ApiException exception) {
                        switch (exception.getStatusCode()) {
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                callback.onResult(GeoLocationSettingsResult.fixInSettings());
                                break;
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                // The cast assumes a RESOLUTION_REQUIRED failure arrives as a
                                // ResolvableApiException, which is what supplies the
                                // PendingIntent.
                                callback.onResult(GeoLocationSettingsResult.actionRequired(((ResolvableApiException) exception).getResolution()));
                                break;
                            default:
                                callback.onResult(GeoLocationSettingsResult.failedToEnable());
                                break;
                        }
                    }
                });
    }

    private LocationSettingsRequest createSettingsRequest() {
        return new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(false)
                .build();
    }
}
