/*
 * Static entry point for the food allergy dialog. It passes the context, fragment manager, phone
 * number, URL, the two enabled flags, the checkout flag and the listener unchanged to
 * Dialogs.showFoodAllergyInfoDialog.
 */
package com.renvalio.app.ui.allergy;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.Dialogs;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.dialogs.JEStyledDialogFragment;

/**
 * Shows the food allergy dialog with the restaurant's allergen phone number and/or web page.
 */
public final class AllergyInfoDialogHelper {

    /**
     * Private constructor: the class offers only a static method and is never instantiated.
     */
    private AllergyInfoDialogHelper() {
    }

    public static void showAllergyInfoDialog(Context context, FragmentManager fragmentManager,
                                             RenvaLioPreferences preferences, EventLogger eventLogger,
                                             String phoneNumber, String url, boolean phoneEnabled,
                                             boolean urlEnabled, boolean isCheckout,
                                             JEStyledDialogFragment.ConfirmDialogListener listener) {
        Dialogs.showFoodAllergyInfoDialog(context, fragmentManager, phoneNumber, url, phoneEnabled,
                urlEnabled, isCheckout, listener);
    }
}
