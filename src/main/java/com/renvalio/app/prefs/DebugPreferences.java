/*
 * Stores developer debug settings (an environment string, a mock-mode flag, a mock scenario string
 * and a flag to mark orders complete) in one private SharedPreferences file, held by a single
 * process-wide instance. init must run once with any Context before getInstance, which throws
 * until then. Reads go straight to the file and return null or false when a key is unset. Writes
 * go either through single-key update methods that each apply at once, or through the editor from
 * edit, which batches puts until apply or commit.
 */
package com.renvalio.app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class DebugPreferences {

    /**
     * Null until init runs, then set once and never replaced, so later init calls return the first
     * instance and ignore their Context.
     */
    private static DebugPreferences instance;

    private final SharedPreferences preferences;

    /**
     * Key names inside the file; change listeners receive these same strings as the changed key.
     */
    public interface Keys {
        String DEBUG_ENVIRONMENT = "DEBUG_ENVIRONMENT";

        String DEBUG_MOCK_MODE_ENABLED = "DEBUG_MOCK_MODE_ENABLED";

        String DEBUG_MOCK_SCENARIO = "DEBUG_MOCK_SCENARIO";

        String DEBUG_MARK_ORDERS_COMPLETE = "DEBUG_MARK_ORDERS_COMPLETE";
    }

    private DebugPreferences(Context context) {
        this.preferences =
            context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static DebugPreferences getInstance() {
        if (null == instance) {
            throw new IllegalStateException("We are not yet initialised :(!");
        }
        return instance;
    }

    public static DebugPreferences init(Context context) {
        if (null == instance) {
            // The application context is kept rather than the caller's, so the singleton does not
            // hold on to a short-lived activity.
            instance = new DebugPreferences(context.getApplicationContext());
        }
        return instance;
    }

    public static final String PREFERENCES_NAME = "DebugPreferences";

    /**
     * Each call wraps a fresh editor, so puts made on one returned editor are written only when
     * that editor's apply or commit is called.
     */
    public DebugPreferencesEditor edit() {
        return new DebugPreferencesEditor(preferences.edit());
    }

    public static class DebugPreferencesEditor {

        private SharedPreferences.Editor editor;

        public DebugPreferencesEditor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public DebugPreferencesEditor putDebugEnvironment(String value) {
            editor.putString(DebugPreferences.Keys.DEBUG_ENVIRONMENT, value);
            return this;
        }

        public DebugPreferencesEditor putDebugMarkOrdersComplete(boolean value) {
            editor.putBoolean(DebugPreferences.Keys.DEBUG_MARK_ORDERS_COMPLETE, value);
            return this;
        }

        public DebugPreferencesEditor clear() {
            editor.clear();
            return this;
        }

        /**
         * Writes asynchronously; commit instead blocks and returns whether the write succeeded.
         */
        public void apply() {
            editor.apply();
        }

        @SuppressWarnings("SameReturnValue")
        public boolean commit() {
            return editor.commit();
        }
    }

    public String getDebugEnvironment() {
        return preferences
            .getString(Keys.DEBUG_ENVIRONMENT, null);
    }

    /**
     * Each update method opens and applies its own edit, so setting several keys this way issues
     * several separate writes.
     */
    public void updateDebugEnvironment(String value) {
        preferences.edit()
            .putString(Keys.DEBUG_ENVIRONMENT, value)
            .apply();
    }

    public boolean getDebugMarkOrdersComplete() {
        return preferences
            .getBoolean(Keys.DEBUG_MARK_ORDERS_COMPLETE, false);
    }

    public void updateDebugMarkOrdersComplete(boolean value) {
        preferences.edit()
            .putBoolean(Keys.DEBUG_MARK_ORDERS_COMPLETE, value)
            .apply();
    }

    public boolean getDebugMockModeEnabled() {
        return preferences
                .getBoolean(Keys.DEBUG_MOCK_MODE_ENABLED, false);
    }

    public void updateDebugMockModeEnabled(boolean value) {
        preferences.edit()
                .putBoolean(Keys.DEBUG_MOCK_MODE_ENABLED, value)
                .apply();
    }

    public String getDebugMockScenario() {
        return preferences
                .getString(Keys.DEBUG_MOCK_SCENARIO, null);
    }

    public void updateDebugMockScenario(String value) {
        preferences.edit()
                .putString(Keys.DEBUG_MOCK_SCENARIO, value)
                .apply();
    }

    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }
}
