/*
 * Opens the feature-flag debug screen for country NO. It checks that GLOBAL_AUTH is listed with
 * entry Disabled while the flag manager reports it enabled. It then opens the flag's list dialog
 * by clicking its row, picks the second choice, and checks that the entry and the flag manager
 * both now report it off. The flag manager comes from the same shared graph instance the app uses,
 * so its answers before and after show the screen's effect.
 */
package com.renvalio.configuration.flags.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.di.AppComponent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Feature-flag debug screen: it lists the country's flags, and setting one to False turns the feature off in the app. */
@RunWith(RobolectricTestRunner.class)
public class FeatureFlagScreenTest {

    @Test
    public void settingAFlagToFalseTurnsItOff() {
        FeatureFlagManager flags = AppComponent.Companion.getInstance().featureFlagManager();
        // Precondition: the flag starts on, so the final check shows a change made by the screen.
        assertTrue(flags.isFlagEnabled(Flag.GLOBAL_AUTH));
        // The countryCode extra selects which country's flags the screen lists.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FeatureFlagActivity.class)
                .putExtra("countryCode", CountryCode.NO);

        PreferenceActivity activity = Robolectric.buildActivity(FeatureFlagActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceScreen screen = ((PreferenceFragment) activity.getFragmentManager()
                .findFragmentById(android.R.id.content)).getPreferenceScreen();
        ListPreference globalAuth = (ListPreference) screen.findPreference(Flag.GLOBAL_AUTH.getKey());
        assertEquals("GLOBAL_AUTH", globalAuth.getTitle().toString());
        assertEquals("Disabled", globalAuth.getEntry().toString());

        // A ListPreference opens its dialog only through a click on its row, so the loop finds the
        // row whose item is this preference and passes its position to the screen's item-click
        // handler.
        for (int i = 0; i < screen.getRootAdapter().getCount(); i++) {
            if (screen.getRootAdapter().getItem(i) == globalAuth) {
                screen.onItemClick(null, null, i, i);
            }
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 is the second choice, which the assertion below expects to read False.
        shadowOf(dialog).clickOnItem(1);
        dialog.dismiss();
        // Runs the main-thread work posted by the choice and dismissal before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("False", globalAuth.getEntry().toString());
        assertFalse(flags.isFlagEnabled(Flag.GLOBAL_AUTH));
    }
}
