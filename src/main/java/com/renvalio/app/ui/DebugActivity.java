/*
 * Debug settings screen built on the framework preference API, with an AppCompat delegate
 * supplying the toolbar and up navigation. onCreate picks one of two preference layouts depending
 * on the environment switcher flag, then fills list entries from the injected environments and the
 * bundled mock assets and wires click listeners. Changes to the API server, mock scenario or three
 * feature flags arrive through onSharedPreferenceChanged, which is registered only between
 * onResume and onPause. Each such change writes to DebugPreferences, updates the summary, then
 * resets the application and relaunches home. A background task can copy the app database to
 * external storage.
 */
package com.renvalio.app.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import com.renvalio.analytics.Analytics;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.R;
import com.renvalio.app.content.DebugPreferences;
import com.renvalio.app.ui.base.JEPreferenceActivity;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.Environments;
import com.renvalio.logging.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * The class uses deprecated android.preference, AsyncTask and ProgressDialog APIs, whose warnings
 * this annotation silences.
 */
@SuppressWarnings("deprecation")
public class DebugActivity extends JEPreferenceActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Created lazily by getDelegate; onCreate, onPostCreate, onPostResume, onStop and onDestroy
     * all forward to this one instance, so it must keep its identity for the activity's lifetime.
     */
    private AppCompatDelegate appCompatDelegate;

    @Inject IntentCreator intentCreator;
    @Inject Analytics analytics;
    @Inject DynamicConfig dynamicConfig;

    /**
     * Qualified set whose toString values become both the labels and the stored values of the API
     * server list.
     */
    @Environments @Inject Set<Environment> environments;

    /**
     * Builds the home intent with this activity's postcode extra (null when absent); if the up
     * target needs a new task the stack is rebuilt and this screen finished, otherwise it
     * navigates up within the current task.
     */
    @Override
    public void goUp() {
        String extra = getIntent().getStringExtra("postcode");
        Intent intent = intentCreator.newHomeActivityIntent(this, extra);
        if (NavUtils.shouldUpRecreateTask(this, intent)) {
            TaskStackBuilder.create(this)
                    .addNextIntent(intent)
                    .startActivities();
            finish();
        } else {
            NavUtils.navigateUpTo(this, intent);
        }
    }

    @Override protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // AppCompat requires installViewFactory and the delegate's onCreate before super.onCreate,
        // so the delegate can take over view inflation.
        getDelegate().installViewFactory();
        getDelegate().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // setContentView is overridden below to go through the delegate, so the layout and its
        // toolbar are inflated by AppCompat.
        setContentView(R.layout.activity_debug);
        // The getSupportActionBar calls on the next lines depend on this toolbar having been set
        // first.
        getDelegate().setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getDelegate().getSupportActionBar().setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active);
        getDelegate().getSupportActionBar().setTitle(R.string.label_debug_settings);

        // Flag set: reduced screen with version, API server, clear, crash and deeplink tester;
        // flag unset: full screen that adds mocks, feature flags, analytics and database export.
        if (DebugPreferences.getInstance().getDebugEnvironmentSwitcherEnabled()) {
            setupTempDebugPreferences();
        } else {
            setupFullDebugPreferences();
        }
    }

    /**
     * XML must be added first because every findPreference below looks up a key from that resource
     * and uses the result without a null check.
     */
    private void setupFullDebugPreferences() {
        addPreferencesFromResource(R.xml.full_debug_preferences);

        DebugPreferences prefs = DebugPreferences.getInstance();

        setupVersionPreference();
        setupApiServerPreference();
        bindApiServerPreference(prefs);
        setupMockModePreference(prefs);

        ListPreference apiMocksPreference =
                (ListPreference) findPreference(getString(R.string.pref_key_api_mocks));
        // Index 0 is always "none", followed by the file names under the mocks asset folder.
        List<String> mocks = loadMockScenarios();
        final CharSequence[] mockList = mocks.toArray(new CharSequence[mocks.size()]);

        // Entries and values are the same strings, so the stored value is the mock asset name
        // itself or "none".
        apiMocksPreference.setEntries(mockList);
        apiMocksPreference.setEntryValues(mockList);
        // Runs after the entries are set because the summary comes from getEntry, which maps the
        // current value to its entry.
        updateApiMocksSummary();

        // Each flag summary reads "disabled" when its key is absent from the shared preferences,
        // otherwise "true" or "false".
        updateGooglePlacesSearchSummary(prefs);
        updateNativeCustomerDetailsSummary(prefs);
        updateNotificationPreferencesSummary(prefs);

        setupAnalyticsPreferences();

        // These three clicks share preferenceClickListener, which dispatches on the preference
        // key.
        findPreference(getString(R.string.pref_key_save_db_to_sdcard))
                .setOnPreferenceClickListener(preferenceClickListener);

        findPreference(getString(R.string.pref_key_clear_debug_settings))
                .setOnPreferenceClickListener(preferenceClickListener);

        findPreference(getString(R.string.pref_key_debug_crash_app))
                .setOnPreferenceClickListener(preferenceClickListener);

        findPreference(getString(R.string.pref_debug_key_deeplinks_tester))
                .setOnPreferenceClickListener(preference -> {
                    openDeeplinkTester();
                    return true;
                });
    }

    /**
     * Same version and API server setup as the full screen, but none of the mock, feature flag,
     * analytics or export keys are looked up.
     */
    private void setupTempDebugPreferences() {
        addPreferencesFromResource(R.xml.temp_debug_preferences);

        DebugPreferences prefs = DebugPreferences.getInstance();

        setupVersionPreference();
        setupApiServerPreference();
        bindApiServerPreference(prefs);

        findPreference(getString(R.string.pref_key_clear_debug_settings))
                .setOnPreferenceClickListener(preferenceClickListener);

        findPreference(getString(R.string.pref_key_debug_crash_app))
                .setOnPreferenceClickListener(preferenceClickListener);

        findPreference(getString(R.string.pref_debug_key_deeplinks_tester))
                .setOnPreferenceClickListener(preference -> {
                    openDeeplinkTester();
                    return true;
                });
    }

    private void openDeeplinkTester() {
        Uri.Builder builder = new Uri.Builder()
                .scheme("debug")
                .authority("deeplink-tester");
        startActivity(new Intent(Intent.ACTION_VIEW, builder.build()));
    }

    /**
     * Export starts the async copy, clear wipes DebugPreferences and restarts, crash throws a
     * RuntimeException that nothing here catches, and mock mode toggles the stored flag. Returning
     * true marks the click handled; unknown keys return false so default handling proceeds.
     */
    private android.preference
            .Preference.OnPreferenceClickListener preferenceClickListener = preference -> {
        if (isPreferenceKey(preference, R.string.pref_key_save_db_to_sdcard)) {
            new ExportDatabaseFileTask().execute();
        } else if (isPreferenceKey(preference, R.string.pref_key_clear_debug_settings)) {
            // commit writes synchronously, so the cleared values are on disk before
            // resetAndRestart resets the application.
            DebugPreferences.getInstance().edit().clear().commit();
            resetAndRestart();
        } else if (isPreferenceKey(preference, R.string.pref_key_debug_crash_app)) {
            throw new RuntimeException("Application crashed by a developer");
        } else if (isPreferenceKey(preference, R.string.pref_key_mock_mode_enabled)) {
            DebugPreferences prefs = DebugPreferences.getInstance();
            // The new state is the negation of the stored flag, not a widget value, so each click
            // flips it.
            boolean enabled = !prefs.getDebugMockModeEnabled();
            prefs.updateDebugMockModeEnabled(enabled);
            updateMockModeSummary(preference, enabled);
        } else {
            return false;
        }
        return true;
    };

    /**
     * Resets the application with reset(true), then opens home through the debug-specific intent;
     * this activity is not finished here.
     */
    private void resetAndRestart() {
        JEBaseApplication.get(this).reset(true);
        startActivity(intentCreator.newHomeActivityIntentForDebug(this));
    }

    /**
     * Applies the stored show-logs flag to analytics at setup, then keeps analytics and
     * DebugPreferences in step on every change; the Boolean casts assume a two-state preference.
     */
    private void setupAnalyticsPreferences() {
        final DebugPreferences prefs = DebugPreferences.getInstance();
        analytics.enableLogging(prefs.getAnalyticsShowLogs());
        final android.preference.Preference analyticsShowLogs =
                findPreference(getString(R.string.pref_analytics_key_show_logs));
        analyticsShowLogs.setDefaultValue(prefs.getAnalyticsShowLogs());
        analyticsShowLogs.setOnPreferenceChangeListener((preference, newValue) -> {
            analytics.enableLogging((Boolean) newValue);
            prefs.updateAnalyticsShowLogs((Boolean) newValue);
            return true;
        });
    }

    /**
     * Environment order in the list follows the set's iteration order.
     */
    private void setupApiServerPreference() {
        ListPreference apiServer = (ListPreference) findPreference(getString(R.string.pref_key_api_server));
        final CharSequence[] env = new CharSequence[environments.size()];
        for (int i = 0; i < environments.size(); i++) {
            // Each pass converts the unchanged set to an array and takes element i, so env holds
            // each environment once.
            env[i] = environments.toArray()[i].toString();
        }

        apiServer.setEntries(env);
        apiServer.setEntryValues(env);
    }

    /**
     * When the stored scenario is null or empty it is written into the list value; the summary is
     * then the entry matching the list's current value, or null if none matches.
     */
    private void updateApiMocksSummary() {
        ListPreference apiMocks =
                (ListPreference) findPreference(getString(R.string.pref_key_api_mocks));
        // This DebugPreferences is the prefs-package class, distinct from the imported
        // content-package one used elsewhere in this activity.
        com.renvalio.app.prefs.DebugPreferences prefs = com.renvalio.app.prefs.DebugPreferences.getInstance();
        String mock = prefs.getDebugMockScenario();
        if (TextUtils.isEmpty(mock)) {
            apiMocks.setValue(mock);
        }
        apiMocks.setSummary(apiMocks.getEntry());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy();
    }

    /**
     * The toolbar's up button arrives as android.R.id.home and goes to goUp; other items fall
     * through to the base class.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                goUp();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with registration in onResume, so changes made while the screen is not in the
        // foreground update no summaries and cause no restarts.
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getDelegate().onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        getDelegate().onPostResume();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Keys without a preference on the current screen are ignored. The version branch only updates
     * the summary; the API server, mock scenario and three feature-flag branches persist the
     * value, update the summary, then reset and restart.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        DebugPreferences prefs = DebugPreferences.getInstance();

        android.preference.Preference preference = findPreference(key);
        if (preference == null) {
            return;
        }
        if (key.equals(getString(R.string.pref_key_version))) {
            preference.setSummary(sharedPreferences.getString(key, ""));
        } else if (key.equals(getString(R.string.pref_key_api_server))) {
            // An absent value becomes "" and is stored as the debug environment unchanged.
            String currentEnv = sharedPreferences.getString(key, "");
            prefs.edit().putDebugEnvironment(currentEnv).commit();
            preference.setSummary(currentEnv);
            resetAndRestart();
        } else if (isPreferenceKey(preference, R.string.pref_key_api_mocks)) {
            com.renvalio.app.prefs.DebugPreferences dp = com.renvalio.app.prefs.DebugPreferences.getInstance();
            ListPreference apiMocks = (ListPreference) preference;
            dp.updateDebugMockScenario(apiMocks.getValue());
            preference.setSummary(apiMocks.getEntry());
            resetAndRestart();
        } else if (isPreferenceKey(preference, R.string.pref_key_feature_flag_google_places_search)) {
            ListPreference gps = (ListPreference) preference;
            String googlePlacesSearch = gps.getValue();
            // Case is ignored: "Disabled" removes the key, "TRUE" stores true, and any other
            // value, such as "false", stores false.
            if (googlePlacesSearch.equalsIgnoreCase("disabled")) {
                removeDebugFlag("DEBUG_FEATURE_FLAG_GOOGLE_PLACES_SEARCH");
            } else {
                DebugPreferences.getInstance().updateDebugFeatureFlagGooglePlacesSearch(
                        googlePlacesSearch.equalsIgnoreCase("true"));
            }
            preference.setSummary(gps.getValue());
            resetAndRestart();
        } else if (isPreferenceKey(preference, R.string.pref_key_feature_flag_native_customer_details)) {
            ListPreference ncd = (ListPreference) preference;
            String nativeCustomerDetails = ncd.getValue();
            // Same three-way mapping as the Google Places flag, applied to the native customer
            // details key.
            if (nativeCustomerDetails.equalsIgnoreCase("disabled")) {
                removeDebugFlag("DEBUG_FEATURE_FLAG_NATIVE_CUSTOMER_DETAILS");
            } else {
                DebugPreferences.getInstance().updateDebugFeatureFlagNativeCustomerDetails(
                        nativeCustomerDetails.equalsIgnoreCase("true"));
            }
            preference.setSummary(ncd.getValue());
            resetAndRestart();
        } else if (isPreferenceKey(preference, R.string.pref_key_feature_flag_notification_preferences)) {
            ListPreference np = (ListPreference) preference;
            String notificationPreferences = np.getValue();
            // Same three-way mapping, applied to the notification preferences key.
            if (notificationPreferences.equalsIgnoreCase("disabled")) {
                removeDebugFlag("DEBUG_NOTIFICATION_PREFERENCES");
            } else {
                DebugPreferences.getInstance().updateDebugNotificationPreferences(
                        notificationPreferences.equalsIgnoreCase("true"));
            }
            preference.setSummary(np.getValue());
            resetAndRestart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    /**
     * Layout inflation goes through the AppCompat delegate instead of the framework activity.
     */
    @Override public void setContentView(@LayoutRes int layoutResID) {
        getDelegate().setContentView(layoutResID);
    }

    /**
     * Presence of the raw key decides between "disabled" and the stored boolean, matching
     * onSharedPreferenceChanged, which removes the key for "disabled".
     */
    private void updateGooglePlacesSearchSummary(DebugPreferences dPrefs) {
        ListPreference gps = (ListPreference) findPreference(
                getString(R.string.pref_key_feature_flag_google_places_search));
        boolean isGooglePlacesSearchSet = DebugPreferences.getInstance()
                .getSharedPreferences()
                .contains("DEBUG_FEATURE_FLAG_GOOGLE_PLACES_SEARCH");
        String prefKey = isGooglePlacesSearchSet
                ? (dPrefs.getDebugFeatureFlagGooglePlacesSearch()) ? "true" : "false"
                : "disabled";
        gps.setSummary(prefKey);
    }

    /**
     * Same three-state summary as the Google Places flag, for the native customer details key.
     */
    private void updateNativeCustomerDetailsSummary(DebugPreferences dPrefs) {
        ListPreference ncd = (ListPreference) findPreference(
                getString(R.string.pref_key_feature_flag_native_customer_details));
        boolean isNativeCustomerDetailsSet = DebugPreferences.getInstance()
                .getSharedPreferences()
                .contains("DEBUG_FEATURE_FLAG_NATIVE_CUSTOMER_DETAILS");
        String prefKey = isNativeCustomerDetailsSet
                ? (dPrefs.getDebugFeatureFlagNativeCustomerDetails()) ? "true" : "false"
                : "disabled";
        ncd.setSummary(prefKey);
    }

    /**
     * Same three-state summary, for the notification preferences key.
     */
    private void updateNotificationPreferencesSummary(DebugPreferences dPrefs) {
        ListPreference np = (ListPreference) findPreference(
                getString(R.string.pref_key_feature_flag_notification_preferences));
        boolean isNotificationPreferencesSet = DebugPreferences.getInstance()
                .getSharedPreferences()
                .contains("DEBUG_NOTIFICATION_PREFERENCES");
        String prefKey = isNotificationPreferencesSet
                ? (dPrefs.getDebugNotificationPreferences()) ? "true" : "false"
                : "disabled";
        np.setSummary(prefKey);
    }

    /**
     * Must follow setupApiServerPreference, which supplies the entries; if the stored environment
     * matches no entry, getEntry returns null and the summary is left empty.
     */
    private void bindApiServerPreference(final DebugPreferences prefs) {
        ListPreference apiServer =
                (ListPreference) findPreference(getString(R.string.pref_key_api_server));
        apiServer.setValue(prefs.getDebugEnvironment());
        apiServer.setSummary(apiServer.getEntry());
    }

    /**
     * Shows the installed versionName; if the package lookup fails, the trace is printed and the
     * preference keeps its XML summary.
     */
    private void setupVersionPreference() {
        PackageInfo info = null;
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (info == null) return;

        android.preference.Preference version = findPreference(getString(R.string.pref_key_version));
        version.setSummary(info.versionName);
    }

    /**
     * Mock mode uses the shared click listener, not a change listener, so that listener stores
     * each toggle; here the summary is only set from the stored flag.
     */
    private void setupMockModePreference(final DebugPreferences prefs) {
        final android.preference.Preference mockMode =
                findPreference(getString(R.string.pref_key_mock_mode_enabled));

        updateMockModeSummary(mockMode, prefs.getDebugMockModeEnabled());
        mockMode.setOnPreferenceClickListener(preferenceClickListener);
    }

    private List<String> loadMockScenarios() {
        List<String> mocks = new ArrayList<String>();
        mocks.add(0, "none");
        try {
            Collections.addAll(mocks, getAssets().list("mocks"));
        } catch (IOException e) {
            // without mock assets only "none" is offered
        }
        return mocks;
    }

    /**
     * Copies the app database file RenvaLio.db into the external storage root and reports the
     * result with a toast. The progress dialog is bound to this activity's context.
     */
    private class ExportDatabaseFileTask extends AsyncTask<String, Void, Boolean> {

        /**
         * Built when the task object is created, shown in onPreExecute and dismissed in
         * onPostExecute, both on the UI thread.
         */
        private final ProgressDialog progressDialog = new ProgressDialog(DebugActivity.this);

        /**
         * Runs on a worker thread and ignores args; source is <data
         * dir>/data/<package>/databases/RenvaLio.db, and any IOException is logged and reported as
         * false.
         */
        @Override protected Boolean doInBackground(final String... args) {
            File dbFile = new File(android.os.Environment.getDataDirectory(),
                    "data/" + getPackageName() + "/databases/RenvaLio.db");

            // The empty child name resolves to the external storage directory itself.
            File exportDir = new File(android.os.Environment.getExternalStorageDirectory(), "");
            if (!exportDir.exists()) {
                exportDir.mkdirs();
            }

            File file = new File(exportDir, dbFile.getName());
            try {
                // createNewFile returns false without error if the file exists; FileOutputStream
                // then truncates it, so an earlier export is overwritten.
                file.createNewFile();
                copyFile(dbFile, file);
                return true;
            } catch (IOException e) {
                Logger.e(e);
                return false;
            }
        }

        @Override protected void onPreExecute() {
            this.progressDialog.setMessage("Exporting database...");
            this.progressDialog.show();
        }

        /**
         * isShowing guards dismiss in case the dialog is already closed; true shows the success
         * toast, false the failure one.
         */
        @Override protected void onPostExecute(final Boolean success) {
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            if (success) {
                Toast.makeText(DebugActivity.this, "Export successful!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(DebugActivity.this, "Export failed", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Copies the whole source with one transferTo call from position 0 for inChannel.size()
         * bytes; closing each stream also closes its channel.
         */
        void copyFile(File src, File dst) throws IOException {
            FileInputStream inStream = new FileInputStream(src);
            FileOutputStream outStream = new FileOutputStream(dst);
            FileChannel inChannel = inStream.getChannel();
            FileChannel outChannel = outStream.getChannel();
            try {
                inChannel.transferTo(0, inChannel.size(), outChannel);
            } finally {
                if (inChannel != null) {
                    inStream.close();
                }
                if (outChannel != null) {
                    outStream.close();
                }
            }
        }
    }

    private void updateMockModeSummary(android.preference.Preference mockMode, boolean isEnabled) {
        mockMode.setSummary(isEnabled ? "Enabled" : "Disabled");
    }

    private boolean isPreferenceKey(
            android.preference.Preference pref,
            @StringRes int keyResId) {
        // Exact, case-sensitive comparison with the resolved string resource.
        return pref.getKey().equals(getString(keyResId));
    }

    @SuppressLint("CommitPrefEdits")
    private void removeDebugFlag(String prefKeyName) {
        SharedPreferences prefs = DebugPreferences.getInstance().getSharedPreferences();
        prefs.edit().remove(prefKeyName).commit();
    }

    /**
     * Created with a null callback on the first call, made in onCreate; later calls reuse that
     * instance.
     */
    private AppCompatDelegate getDelegate() {
        if (appCompatDelegate == null) {
            appCompatDelegate = AppCompatDelegate.create(this, null);
        }
        return appCompatDelegate;
    }
}
