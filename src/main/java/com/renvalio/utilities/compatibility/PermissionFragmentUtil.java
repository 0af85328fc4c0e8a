/*
 * Sends permission requests and rationale checks through a Fragment, so results reach the
 * fragment's onRequestPermissionsResult. Grant checks still use its activity.
 */
package com.renvalio.utilities.compatibility;

import androidx.fragment.app.Fragment;

public class PermissionFragmentUtil extends PermissionCompatUtil {

    private final Fragment fragment;

    public PermissionFragmentUtil(Fragment fragment) {
        // The activity is read once here, so a fragment not yet attached leaves it null.
        super(fragment.getActivity());
        this.fragment = fragment;
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        return fragment.shouldShowRequestPermissionRationale(permission);
    }
}
