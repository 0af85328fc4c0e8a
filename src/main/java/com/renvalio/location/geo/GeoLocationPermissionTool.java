/*
 * Contract for checking and requesting location permission, sharing the coarse and fine permission
 * list and the request code used to match the result.
 */
package com.renvalio.location.geo;

import android.Manifest;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Encapsulates various tools for asking for location permission.
 */
public interface GeoLocationPermissionTool {

    List<String> PERMISSIONS = Collections.unmodifiableList(
            Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION)
    );
    /**
     * Implementations compare incoming request codes to this value to recognise their own
     * permission result.
     */
    int PERMISSION_REQUEST_CODE = 1691;

    void requestPermission();

    void handlePermissionsResult(int requestCode);

    boolean hasLocationPermission();

    boolean isPermissionRationaleNeeded();

    void resetPermissionRationale();
}
