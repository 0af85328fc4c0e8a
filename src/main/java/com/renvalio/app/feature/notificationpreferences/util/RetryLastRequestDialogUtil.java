/*
 * Shows either a service-error dialog or a no-network dialog over an activity and routes the
 * dialog's two buttons to callbacks supplied by the caller. Both methods wire the buttons the same
 * way and differ only in which Dialogs helper builds the dialog. The dialog's request code and
 * results bundle are ignored, so callers learn only which button was pressed.
 */
package com.renvalio.app.feature.notificationpreferences.util;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renvalio.app.Dialogs;
import com.renvalio.dialogs.JEStyledDialogFragment;

public class RetryLastRequestDialogUtil {

    /**
     * Neither listener is checked when the dialog is shown. Each is dereferenced only when its
     * button is pressed, so a null listener fails later with a NullPointerException.
     */
    public static void retryLastRequestErrorDialog(final AppCompatActivity activity, final PositiveButtonPressedListener positiveListener, final NegativeButtonPressedListener negativeListener) {
        Dialogs.showServiceErrorDialog(activity.getApplicationContext(), activity.getSupportFragmentManager(), new JEStyledDialogFragment.ConfirmDialogListener() {
            @Override
            public void onDialogPositiveButtonPressed(JEStyledDialogFragment dialog, int requestCode, Bundle results) {
                positiveListener.onPositiveButtonPressed();
            }

            @Override
            public void onDialogNegativeButtonPressed(JEStyledDialogFragment dialog, int requestCode, Bundle results) {
                negativeListener.onNegativeButtonPressed();
            }
        });
    }

    /**
     * Uses the no-network dialog, with the same button routing as retryLastRequestErrorDialog.
     */
    public static void retryLastRequestNetworkErrorDialog(final AppCompatActivity activity, final PositiveButtonPressedListener positiveListener, final NegativeButtonPressedListener negativeListener) {
        Dialogs.showNoNetworkConnectionDialog(activity.getApplicationContext(), activity.getSupportFragmentManager(), new JEStyledDialogFragment.ConfirmDialogListener() {
            @Override
            public void onDialogPositiveButtonPressed(JEStyledDialogFragment dialog, int requestCode, Bundle results) {
                positiveListener.onPositiveButtonPressed();
            }

            @Override
            public void onDialogNegativeButtonPressed(JEStyledDialogFragment dialog, int requestCode, Bundle results) {
                negativeListener.onNegativeButtonPressed();
            }
        });
    }

    public interface PositiveButtonPressedListener {
        void onPositiveButtonPressed();
    }

    public interface NegativeButtonPressedListener {
        void onNegativeButtonPressed();
    }
}
