/*
 * Implements PermissionUtil for an Activity through the AndroidX compat helpers, which pick the
 * right behaviour for the platform level. Checks compare the permission state with
 * PERMISSION_GRANTED, and requests report back to the activity.
 */
package com.renvalio.utilities.compatibility;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionCompatUtil implements PermissionUtil {

    private final Activity activity;

    public PermissionCompatUtil(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isLocationPermissionGranted() {
        // Either location permission is enough: coarse alone returns true, and fine is checked
        // first.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean checkSelfPermission(String permission) {
        // Any state other than PERMISSION_GRANTED gives false.
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode) {
        // The result arrives in the activity's onRequestPermissionsResult carrying requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
