/*
 * Opens the dialer with a phone number, adding the tel: scheme when absent, and shows a toast if
 * no app can handle the dial request.
 */
package com.renvalio.utilities.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.renvalio.utilities.R;

public class PhoneUtils {

    public static final String TELEPHONE_LINK = "tel:";

    public static void dialPhoneNumber(@NonNull Context context, @NonNull String phoneNumber) {

        try {
            // Both "123" and "tel:123" end up as the URI tel:123, so the prefix is never doubled.
            if (!phoneNumber.startsWith(TELEPHONE_LINK)) {
                phoneNumber = formatPhoneNumber(phoneNumber);
            }

            Uri numberUri = Uri.parse(phoneNumber);
            // ACTION_DIAL shows the number in the dialer without placing the call.
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, numberUri);
            context.startActivity(dialIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.toast_dial_unavailable, Toast.LENGTH_LONG).show();
        }
    }

    public static String formatPhoneNumber(@NonNull String phoneNumber) {
        return String.format("%s%s", TELEPHONE_LINK, phoneNumber);
    }
}
