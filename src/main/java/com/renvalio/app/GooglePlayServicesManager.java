/*
 * Checks whether Google Play services can be used on the device. On failure, it logs the reason
 * and can show a dialog that finishes the calling activity when dismissed or confirmed. The
 * availability checker is passed in through the constructor. A generic update dialog is used when
 * the error cannot be resolved by the user, or when no resolution dialog is produced.
 */
package com.renvalio.app;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.renvalio.logging.Logger;

public class GooglePlayServicesManager {

    private GoogleApiAvailability availability;

    public GooglePlayServicesManager(GoogleApiAvailability availability) {
        this.availability = availability;
    }

    public boolean checkIfGooglePlayServicesAvailable(final Activity activity,
            boolean displayDialog) {

        int status = availability.isGooglePlayServicesAvailable(activity
                .getApplicationContext());

        if (status != ConnectionResult.SUCCESS) {

            Logger.e("Google Play Services not available: " + availability.getErrorString(status));

            if (displayDialog) {
                if (availability.isUserResolvableError(status)) {
                    Dialog dialog = availability.getErrorDialog(activity, status, 100);

                    if (dialog != null) {
                        dialog.show();
                        // Any dismissal of the resolution dialog finishes the activity.
                        dialog.setOnDismissListener(di -> activity.finish());
                    } else {
                        showUpdateDialog(activity);
                    }
                } else {
                    showUpdateDialog(activity);
                }
            }

            // False is returned whether or not a dialog was shown.
            return false;
        }

        return true;
    }

    private void showUpdateDialog(final Activity activity) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        // The only button finishes the activity when pressed.
        dialog.setMessage(R.string.common_google_play_services_update_text)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(R.string.dialog_positive_button_ok,
                        (dialogInterface, i) -> activity.finish()
                );
        dialog.create().show();
    }
}
