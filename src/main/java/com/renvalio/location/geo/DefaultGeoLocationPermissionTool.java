/*
 * Checks and requests the coarse and fine location permissions through PermissionUtil, and keeps a
 * flag in RenvaLioPreferences saying whether a rationale should be shown before the next request.
 * handlePermissionsResult sets the flag when its own request code returns without permission and
 * at least one permission no longer offers a rationale. hasLocationPermission clears the flag
 * whenever any permission turns out to be granted, and isPermissionRationaleNeeded only reads it.
 */
package com.renvalio.location.geo;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.utilities.compatibility.PermissionUtil;

import javax.inject.Inject;

public class DefaultGeoLocationPermissionTool implements GeoLocationPermissionTool {

    private final PermissionUtil permissionUtil;
    private final RenvaLioPreferences preferences;

    @Inject
    DefaultGeoLocationPermissionTool(PermissionUtil permissionUtil, RenvaLioPreferences preferences) {
        this.permissionUtil = permissionUtil;
        this.preferences = preferences;
    }

    @Override
    public void requestPermission() {
        // The list is turned into an array in list order, coarse then fine, and the answer comes
        // back later through handlePermissionsResult under the same request code.
        permissionUtil.requestPermissions(
                PERMISSIONS.toArray(new String[PERMISSIONS.size()]), PERMISSION_REQUEST_CODE
        );
    }

    @Override
    public void handlePermissionsResult(int requestCode) {
        // Results for other request codes are ignored, and calling hasLocationPermission here also
        // clears the stored flag if any permission was granted.
        if (requestCode == PERMISSION_REQUEST_CODE && !hasLocationPermission()) {
            //A permission whose rationale can't be shown is treated as denied
            boolean showRationale = true;
            for (String permission : PERMISSIONS) {
                if (!permissionUtil.shouldShowRequestPermissionRationale(permission)) {
                    showRationale = false;
                    break;
                }
            }
            if (!showRationale) {
                //The user has denied a permission, so we'll prompt them with a rationale next time
                preferences.updateLocationPermissionDenied(true);
            }
        }
    }

    @Override
    public boolean hasLocationPermission() {
        //Any one of the location permissions is enough
        for (String permission : PERMISSIONS) {
            // Returns on the first granted permission, so with coarse granted, fine is never
            // checked, and every successful check also clears the denied flag.
            if (permissionUtil.checkSelfPermission(permission)) {
                resetPermissionRationale();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isPermissionRationaleNeeded() {
        return preferences.getLocationPermissionDenied();
    }

    @Override
    public void resetPermissionRationale() {
        preferences.updateLocationPermissionDenied(false);
    }
}
