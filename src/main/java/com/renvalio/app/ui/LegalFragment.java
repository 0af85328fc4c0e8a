/*
 * Presents a preference list of legal documents and opens the matching screen when an entry is
 * tapped. The entries are loaded from an XML resource. onCreate then drops the terms, privacy and
 * cookies entries whose URL from DynamicConfig is null or empty. A tap is matched to an entry by
 * comparing its key with string resources; it logs a screen-view event through EventLogger and
 * starts an activity built by IntentCreator.
 */
package com.renvalio.app.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.ui.base.JEPreferenceFragment;
import com.renvalio.configuration.DynamicConfig;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class LegalFragment extends JEPreferenceFragment {

    /**
     * Package-private so the generated injector in this package can assign it. All four fields
     * stay null until injectDependencies has run.
     */
    @Inject
    DynamicConfig dynamicConfig;

    @Inject
    IntentCreator intentCreator;

    @Inject
    Bus bus;

    @Inject
    EventLogger eventLogger;

    /**
     * The host activity must be a JEActivity, or this cast throws ClassCastException.
     */
    @Override
    protected JEActivity getJEActivity() {
        return (JEActivity) getActivity();
    }

    /**
     * Records a tracking event of type Screen with the given path under the screen key. For
     * example, tapping the EULA entry logs /legal/eula.
     */
    private void logScreenView(final String screenName) {
        eventLogger.logEvent(TrackingEvent.builder()
                .setType("Screen")
                .addData("screen", screenName)
                .build());
    }

    /**
     * Hides the cookies entry when the cookies URL is null or empty.
     */
    private void removeCookiesPolicyPreference() {
        if (TextUtils.isEmpty(dynamicConfig.getCookiesPolicyUrl())) {
            // Both lookups go by key string resources: first the top-level screen, then the entry
            // inside it. They rely on those keys being present in the loaded XML.
            PreferenceScreen preferenceScreen
                    = (PreferenceScreen) findPreference(getResources().getString(R.string.pref_key_screen));
            Preference cookiesPolicypref
                    = preferenceScreen.
                    findPreference(getResources().getString(R.string.pref_key_legal_cookies));
            preferenceScreen.removePreference(cookiesPolicypref);
        }
    }

    /**
     * Same check as for cookies, applied to the privacy policy URL and its entry.
     */
    private void removePrivacyPreference() {
        if (TextUtils.isEmpty(dynamicConfig.getPrivacyPolicyUrl())) {
            PreferenceScreen preferenceScreen
                    = (PreferenceScreen) findPreference(getResources().getString(R.string.pref_key_screen));
            Preference privacyPref
                    = preferenceScreen.findPreference(getResources().getString(R.string.pref_key_legal_privacy));
            preferenceScreen.removePreference(privacyPref);
        }
    }

    /**
     * Same check again for the terms and conditions URL and its entry.
     */
    private void removeTermsPreference() {
        if (TextUtils.isEmpty(dynamicConfig.getTermsAndConditionsUrl())) {
            PreferenceScreen preferenceScreen
                    = (PreferenceScreen) findPreference(getResources().getString(R.string.pref_key_screen));
            Preference tAndCPref
                    = preferenceScreen.findPreference(getResources().getString(R.string.pref_key_legal_tandc));
            preferenceScreen.removePreference(tAndCPref);
        }
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    /**
     * Runs the removals after super.onCreate, which must already have loaded the XML for the
     * lookups to find the entries. The config is read once here, so a URL that is set later does
     * not bring a removed entry back.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        removeTermsPreference();
        removePrivacyPreference();
        removeCookiesPolicyPreference();
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        addPreferencesFromResource(R.xml.app_preferences_legal);
    }

    /**
     * Checks each known key in turn. It returns true once an entry is handled, marking the tap as
     * consumed, and returns false for any other key. The acknowledgements entry logs under the
     * /settings path rather than /legal.
     */
    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        // equals is called on the resource string, so a preference with a null key simply fails
        // every check instead of throwing.
        if (getResources().getString(R.string.pref_key_legal_cookies).equals(preference.getKey())) {
            logScreenView("/legal/cookies_policy");
            startActivity(intentCreator.newCookiesPolicyActivityIntent(getActivity()));
            return true;
        }

        if (getResources().getString(R.string.pref_key_legal_privacy).equals(preference.getKey())) {
            logScreenView("/legal/privacy_policy");
            startActivity(intentCreator.newPrivacyPolicyActivityIntent(getActivity()));
            return true;
        }

        if (getResources().getString(R.string.pref_key_legal_tandc).equals(preference.getKey())) {
            logScreenView("/legal/terms_and_conditions");
            startActivity(intentCreator.newTermsAndConditionsActivityIntent(getActivity()));
            return true;
        }

        if (getResources().getString(R.string.pref_key_legal_acknowledgements).equals(preference.getKey())) {
            logScreenView("/settings/acknowledgements");
            startActivity(intentCreator.newAcknowledgmentsActivityIntent(getActivity()));
            return true;
        }

        if (getResources().getString(R.string.pref_key_legal_eula).equals(preference.getKey())){
            logScreenView("/legal/eula");
            startActivity(intentCreator.newEulaActivityIntent(getActivity()));
            return true;
        }

        return false;
    }
}
