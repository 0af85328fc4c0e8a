/*
 * Gives typed access to debug settings kept in a private SharedPreferences file, one string key
 * per setting as listed in Keys. Getters fall back to false for booleans and null for strings when
 * a key is absent. Each update method opens its own editor and commits that one key synchronously,
 * while edit() returns a DebugPreferencesEditor whose chained put calls are stored together only
 * on commit() or apply(). The single instance is built lazily from Mechanoid's application
 * context.
 */
package com.renvalio.app.content;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.norterex.mechanoid.Mechanoid;

public class DebugPreferences {
    /**
     * Any other code that opens preferences under this name reads and writes the same stored
     * values.
     */
    public static final String PREFERENCES_NAME = "DebugPreferences";
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static DebugPreferences instance;
    private final SharedPreferences preferences;

    /**
     * Private, so getInstance is the only way to obtain an instance; MODE_PRIVATE keeps the file
     * readable only by this app.
     */
    private DebugPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Mechanoid's application context must already be available at the first call, because the
     * instance is built from it then.
     */
    public static DebugPreferences getInstance() {
        if (instance == null) {
            instance = new DebugPreferences(Mechanoid.getApplicationContext());
        }
        return instance;
    }

    /**
     * Each call wraps a fresh editor; nothing put through it is stored until that editor's commit
     * or apply.
     */
    public DebugPreferencesEditor edit() {
        return new DebugPreferencesEditor(this.preferences.edit());
    }

    /**
     * An unset key reads as false.
     */
    public boolean getAnalyticsShowLogs() {
        return preferences.getBoolean(Keys.ANALYTICS_SHOW_LOGS, false);
    }

    /**
     * Returns null when the key was never set, so callers must handle null.
     */
    public String getDebugAPIHostHeader() {
        return preferences.getString(Keys.DEBUG_A_P_I_HOST_HEADER, null);
    }

    public String getDebugEnvironment() {
        return preferences.getString(Keys.DEBUG_ENVIRONMENT, null);
    }

    public String getDebugEnvironmentApiUrl() {
        return preferences.getString(Keys.DEBUG_ENVIRONMENT_API_URL, null);
    }

    public String getDebugEnvironmentMobileWebCheckoutUrl() {
        return preferences.getString(Keys.DEBUG_ENVIRONMENT_MOBILE_WEB_CHECKOUT_URL, null);
    }

    public String getDebugEnvironmentResponsiveWebCheckoutUrl() {
        return preferences.getString(Keys.DEBUG_ENVIRONMENT_RESPONSIVE_WEB_CHECKOUT_URL, null);
    }

    /**
     * Like the other boolean getters, this reads false when the key is absent, so the flag is off
     * until something writes it.
     */
    public boolean getDebugEnvironmentSwitcherEnabled() {
        return preferences.getBoolean(Keys.DEBUG_ENVIRONMENT_SWITCHER_ENABLED, false);
    }

    public boolean getDebugFeatureFlagCommonSerp() {
        return preferences.getBoolean(Keys.DEBUG_FEATURE_FLAG_COMMON_SERP, false);
    }

    public boolean getDebugFeatureFlagGooglePlacesSearch() {
        return preferences.getBoolean(Keys.DEBUG_FEATURE_FLAG_GOOGLE_PLACES_SEARCH, false);
    }

    public boolean getDebugFeatureFlagNativeCustomerDetails() {
        return preferences.getBoolean(Keys.DEBUG_FEATURE_FLAG_NATIVE_CUSTOMER_DETAILS, false);
    }

    public boolean getDebugMockModeEnabled() {
        return preferences.getBoolean(Keys.DEBUG_MOCK_MODE_ENABLED, false);
    }

    public String getDebugMockScenario() {
        return preferences.getString(Keys.DEBUG_MOCK_SCENARIO, null);
    }

    public boolean getDebugNotificationPreferences() {
        return preferences.getBoolean(Keys.DEBUG_NOTIFICATION_PREFERENCES, false);
    }

    public boolean getDebugRefreshOrders() {
        return preferences.getBoolean(Keys.DEBUG_REFRESH_ORDERS, false);
    }

    /**
     * Exposes the underlying preferences, so callers can read or write these keys directly without
     * the typed methods.
     */
    public SharedPreferences getSharedPreferences() {
        return this.preferences;
    }

    /**
     * Listeners get the key strings from Keys and are notified for writes made through the update
     * methods and through edit() alike, since both modify this same file.
     */
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * commit() writes synchronously and its success result is dropped here; changing several keys
     * this way costs one write per key, whereas edit() groups them into one.
     */
    public void updateAnalyticsShowLogs(boolean value) {
        preferences.edit().putBoolean(Keys.ANALYTICS_SHOW_LOGS, value).commit();
    }

    public void updateDebugAPIHostHeader(String value) {
        preferences.edit().putString(Keys.DEBUG_A_P_I_HOST_HEADER, value).commit();
    }

    public void updateDebugEnvironment(String value) {
        preferences.edit().putString(Keys.DEBUG_ENVIRONMENT, value).commit();
    }

    public void updateDebugEnvironmentApiUrl(String value) {
        preferences.edit().putString(Keys.DEBUG_ENVIRONMENT_API_URL, value).commit();
    }

    public void updateDebugEnvironmentMobileWebCheckoutUrl(String value) {
        preferences.edit().putString(Keys.DEBUG_ENVIRONMENT_MOBILE_WEB_CHECKOUT_URL, value).commit();
    }

    public void updateDebugEnvironmentResponsiveWebCheckoutUrl(String value) {
        preferences.edit().putString(Keys.DEBUG_ENVIRONMENT_RESPONSIVE_WEB_CHECKOUT_URL, value).commit();
    }

    public void updateDebugEnvironmentSwitcherEnabled(boolean value) {
        preferences.edit().putBoolean(Keys.DEBUG_ENVIRONMENT_SWITCHER_ENABLED, value).commit();
    }

    public void updateDebugFeatureFlagCommonSerp(boolean value) {
        preferences.edit().putBoolean(Keys.DEBUG_FEATURE_FLAG_COMMON_SERP, value).commit();
    }

    public void updateDebugFeatureFlagGooglePlacesSearch(boolean value) {
        preferences.edit().putBoolean(Keys.DEBUG_FEATURE_FLAG_GOOGLE_PLACES_SEARCH, value).commit();
    }

    public void updateDebugFeatureFlagNativeCustomerDetails(boolean value) {
        preferences.edit().putBoolean(Keys.DEBUG_FEATURE_FLAG_NATIVE_CUSTOMER_DETAILS, value).commit();
    }

    public void updateDebugMockModeEnabled(boolean value) {
        preferences.edit().putBoolean(Keys.DEBUG_MOCK_MODE_ENABLED, value).commit();
    }

    public void updateDebugMockScenario(String value) {
        preferences.edit().putString(Keys.DEBUG_MOCK_SCENARIO, value).commit();
    }

    public void updateDebugNotificationPreferences(boolean value) {
        preferences.edit().putBoolean(Keys.DEBUG_NOTIFICATION_PREFERENCES, value).commit();
    }

    public void updateDebugRefreshOrders(boolean value) {
        preferences.edit().putBoolean(Keys.DEBUG_REFRESH_ORDERS, value).commit();
    }

    /**
     * Wraps one SharedPreferences.Editor; put methods return this for chaining and only record
     * pending changes until commit() or apply() is called. As an inner class it keeps a reference
     * to the enclosing DebugPreferences.
     */
    public class DebugPreferencesEditor {
        private SharedPreferences.Editor editor;

        public DebugPreferencesEditor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        /**
         * apply() stores changes asynchronously and reports no result; the annotation marks its
         * use as needing Gingerbread, the API level that introduced Editor.apply.
         */
        @TargetApi(Build.VERSION_CODES.GINGERBREAD)
        public void apply() {
            editor.apply();
        }

        /**
         * On commit or apply the Android editor performs the clear first, so puts made in the same
         * edit are kept whether chained before or after clear(), while every other key in the file
         * is removed.
         */
        public DebugPreferencesEditor clear() {
            editor.clear();
            return this;
        }

        /**
         * Returns true when the new values were written to storage successfully.
         */
        public boolean commit() {
            return editor.commit();
        }

        /**
         * Like every put method here, records the value under its Keys constant and returns this
         * editor.
         */
        public DebugPreferencesEditor putAnalyticsShowLogs(boolean value) {
            editor.putBoolean(Keys.ANALYTICS_SHOW_LOGS, value);
            return this;
        }

        public DebugPreferencesEditor putDebugAPIHostHeader(String value) {
            editor.putString(Keys.DEBUG_A_P_I_HOST_HEADER, value);
            return this;
        }

        public DebugPreferencesEditor putDebugEnvironment(String value) {
            editor.putString(Keys.DEBUG_ENVIRONMENT, value);
            return this;
        }

        public DebugPreferencesEditor putDebugEnvironmentApiUrl(String value) {
            editor.putString(Keys.DEBUG_ENVIRONMENT_API_URL, value);
            return this;
        }

        public DebugPreferencesEditor putDebugEnvironmentMobileWebCheckoutUrl(String value) {
            editor.putString(Keys.DEBUG_ENVIRONMENT_MOBILE_WEB_CHECKOUT_URL, value);
            return this;
        }

        public DebugPreferencesEditor putDebugEnvironmentResponsiveWebCheckoutUrl(String value) {
            editor.putString(Keys.DEBUG_ENVIRONMENT_RESPONSIVE_WEB_CHECKOUT_URL, value);
            return this;
        }

        public DebugPreferencesEditor putDebugEnvironmentSwitcherEnabled(boolean value) {
            editor.putBoolean(Keys.DEBUG_ENVIRONMENT_SWITCHER_ENABLED, value);
            return this;
        }

        public DebugPreferencesEditor putDebugFeatureFlagCommonSerp(boolean value) {
            editor.putBoolean(Keys.DEBUG_FEATURE_FLAG_COMMON_SERP, value);
            return this;
        }

        public DebugPreferencesEditor putDebugFeatureFlagGooglePlacesSearch(boolean value) {
            editor.putBoolean(Keys.DEBUG_FEATURE_FLAG_GOOGLE_PLACES_SEARCH, value);
            return this;
        }

        public DebugPreferencesEditor putDebugFeatureFlagNativeCustomerDetails(boolean value) {
            editor.putBoolean(Keys.DEBUG_FEATURE_FLAG_NATIVE_CUSTOMER_DETAILS, value);
            return this;
        }

        public DebugPreferencesEditor putDebugMockModeEnabled(boolean value) {
            editor.putBoolean(Keys.DEBUG_MOCK_MODE_ENABLED, value);
            return this;
        }

        public DebugPreferencesEditor putDebugMockScenario(String value) {
            editor.putString(Keys.DEBUG_MOCK_SCENARIO, value);
            return this;
        }

        public DebugPreferencesEditor putDebugNotificationPreferences(boolean value) {
            editor.putBoolean(Keys.DEBUG_NOTIFICATION_PREFERENCES, value);
            return this;
        }

        public DebugPreferencesEditor putDebugRefreshOrders(boolean value) {
            editor.putBoolean(Keys.DEBUG_REFRESH_ORDERS, value);
            return this;
        }
    }

    /**
     * These strings are the stored key names, so changing a value leaves settings saved under the
     * old name unreachable.
     */
    public interface Keys {
        String ANALYTICS_SHOW_LOGS = "ANALYTICS_SHOW_LOGS";
        String DEBUG_A_P_I_HOST_HEADER = "DEBUG_A_P_I_HOST_HEADER";
        String DEBUG_ENVIRONMENT = "DEBUG_ENVIRONMENT";
        String DEBUG_ENVIRONMENT_API_URL = "DEBUG_ENVIRONMENT_API_URL";
        String DEBUG_ENVIRONMENT_MOBILE_WEB_CHECKOUT_URL = "DEBUG_ENVIRONMENT_MOBILE_WEB_CHECKOUT_URL";
        String DEBUG_ENVIRONMENT_RESPONSIVE_WEB_CHECKOUT_URL = "DEBUG_ENVIRONMENT_RESPONSIVE_WEB_CHECKOUT_URL";
        String DEBUG_ENVIRONMENT_SWITCHER_ENABLED = "DEBUG_ENVIRONMENT_SWITCHER_ENABLED";
        String DEBUG_FEATURE_FLAG_COMMON_SERP = "DEBUG_FEATURE_FLAG_COMMON_SERP";
        String DEBUG_FEATURE_FLAG_GOOGLE_PLACES_SEARCH = "DEBUG_FEATURE_FLAG_GOOGLE_PLACES_SEARCH";
        String DEBUG_FEATURE_FLAG_NATIVE_CUSTOMER_DETAILS = "DEBUG_FEATURE_FLAG_NATIVE_CUSTOMER_DETAILS";
        String DEBUG_MOCK_MODE_ENABLED = "DEBUG_MOCK_MODE_ENABLED";
        String DEBUG_MOCK_SCENARIO = "DEBUG_MOCK_SCENARIO";
        String DEBUG_NOTIFICATION_PREFERENCES = "DEBUG_NOTIFICATION_PREFERENCES";
        String DEBUG_REFRESH_ORDERS = "DEBUG_REFRESH_ORDERS";
    }
}
