/*
 * Returns the device's last known location from the fused location provider, through the supplied
 * GoogleApiClient, but only when fine or coarse location permission is granted.
 */
package com.renvalio.app.mvp.model;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleApiLocationServices implements LocationServices {
    private GoogleApiClient apiClient;
    private Context context;

    public GoogleApiLocationServices(GoogleApiClient apiClient, Context context) {
        this.apiClient = apiClient;
        this.context = context;
    }

    /**
     * One grant is enough, because the two checks are joined with OR; an app with only coarse
     * location granted passes.
     */
    private boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The lint warning is suppressed because the helper checks permission, not this call. With
     * neither permission granted, the result is null.
     */
    @Override
    @SuppressWarnings({"MissingPermission"})
    public Location getLastLocation() {
        if (hasLocationPermission(context)) {
            return com.google.android.gms.location.LocationServices.FusedLocationApi.getLastLocation(apiClient);
        } else {
            return null;
        }
    }
}
