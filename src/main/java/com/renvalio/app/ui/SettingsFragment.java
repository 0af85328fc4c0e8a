/*
 * Builds the settings screen from an XML preference resource. On each resume it shows or hides the
 * account entries by login state. A click on each known key starts the matching activity through
 * IntentCreator, and any other key is left unhandled.
 */
package com.renvalio.app.ui;

import android.os.Bundle;

import androidx.preference.Preference;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.ui.base.JEPreferenceFragment;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.squareup.otto.Bus;

/**
 * Settings list: the account screens while logged in (notification preferences when their feature flag is on), and
 * the legal pages.
 */
public class SettingsFragment extends JEPreferenceFragment {

    Bus mBus;
    IntentCreator mIntents;
    JEAccountManager mAccountManager;
    EventLogger mEventLogger;
    FeatureFlagManager mFeatureFlagManager;

    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        addPreferencesFromResource(R.xml.app_preferences_settings);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked in onResume rather than once at creation, so logging in or out elsewhere and
        // coming back updates which entries show.
        boolean loggedIn = mAccountManager.isLoggedIn();
        findPreference(getString(R.string.pref_key_settings_account_info)).setVisible(loggedIn);
        findPreference(getString(R.string.pref_key_settings_change_password)).setVisible(loggedIn);
        findPreference(getString(R.string.pref_key_settings_account_credit)).setVisible(loggedIn);
        // Needs both conditions: when logged out the entry is hidden whatever the flag, and when
        // logged in with the flag off it is also hidden.
        findPreference(getString(R.string.pref_key_settings_notification_preferences)).setVisible(loggedIn
                && mFeatureFlagManager.isFlagEnabled(Flag.NOTIFICATION_PREFERENCES));
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        // Each comparison puts the resource string on the left, so a preference with a null key
        // falls through to false rather than throwing.
        String key = preference.getKey();
        if (getString(R.string.pref_key_settings_account_info).equals(key)) {
            startActivity(mIntents.newAccountActivityIntent(getActivity()));
        } else if (getString(R.string.pref_key_settings_change_password).equals(key)) {
            startActivity(mIntents.newChangePasswordActivityIntent(getActivity()));
        } else if (getString(R.string.pref_key_settings_account_credit).equals(key)) {
            startActivity(mIntents.newAccountCreditActivityIntent(getActivity()));
        } else if (getString(R.string.pref_key_settings_notification_preferences).equals(key)) {
            startActivity(mIntents.newNotificationPreferencesActivityIntent(getActivity()));
        } else if (getString(R.string.pref_key_settings_legal).equals(key)) {
            startActivity(mIntents.newLegalActivityIntent(getActivity()));
        } else {
            // An unmatched key returns false, leaving the click unconsumed. Each matched key
            // returns true below after starting its activity.
            return false;
        }
        return true;
    }
}
