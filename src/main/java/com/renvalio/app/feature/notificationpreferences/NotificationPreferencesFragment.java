/*
 * Notification preference screen that inflates two-state toggles from an XML preference resource,
 * stores them in a private SharedPreferences file and passes every change to
 * NotificationPreferencesPresenter. Through the View methods the presenter can configure the
 * preference manager, reload the preferences, add or remove this fragment as the change listener,
 * and ask for retry dialogs after network or unknown errors. A per-fragment Dagger component fills
 * the @Inject fields, and a screen-view tracking event is logged in onCreate.
 */
package com.renvalio.app.feature.notificationpreferences;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.core.app.NotificationManagerCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.TwoStatePreference;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.api.data.preferences.ConsumerPreferenceResponse;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.feature.notificationpreferences.di.DaggerNotificationPreferencesFragmentComponent;
import com.renvalio.app.feature.notificationpreferences.di.NotificationPreferencesModule;
import com.renvalio.app.feature.notificationpreferences.mvp.NotificationPreferencesMvp;
import com.renvalio.app.feature.notificationpreferences.mvp.NotificationPreferencesPresenter;
import com.renvalio.app.feature.notificationpreferences.mvp.PresenterPreferenceFragment;
import com.renvalio.app.feature.notificationpreferences.util.RetryLastRequestDialogUtil;

import javax.inject.Inject;

public final class NotificationPreferencesFragment
        extends PresenterPreferenceFragment
        implements NotificationPreferencesMvp.View, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Preference keys resolved from string resources when ButterKnife binds in onCreateView; until
     * then both fields are null.
     */
    @BindString(R.string.notification_preferences_key_get_order_updates_by_app_notifications)
    String orderStatusAppNotificationsKey;

    @BindString(R.string.notification_preferences_key_get_news_and_offers_by_app_notifications)
    String newsAppNotificationsKey;

    /**
     * These fields are filled by the members injector during injectDependencies, and presenter is
     * set back to null in onDestroy.
     */
    @Inject NotificationPreferencesPresenter presenter;
    @Inject IntentCreator intentCreator;
    @Inject EventLogger eventLogger;

    @Override
    public boolean areNotificationsEnabled() {
        // Reads the system-level notification switch for the app, not any value stored by this
        // screen.
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getContext());
        return notificationManagerCompat.areNotificationsEnabled();
    }

    @Override
    public TwoStatePreference getTwoStatePreference(String key) {
        // Casts whatever preference has this key; the result is null when the key is absent, and
        // the cast throws ClassCastException if that preference is not two-state.
        return (TwoStatePreference) getPreferenceScreen().findPreference(key);
    }

    @Override
    public void goToPermissionsScreen(String key) {
        // Builds the intent through IntentCreator with this fragment's context and launches the
        // system notification permission screen.
        startActivity(intentCreator.openNotificationPermissionScreen(getContext()));
    }

    @Override
    public void initPreferenceManager() {
        final PreferenceManager manager = getPreferenceManager();
        // Set before any preferences are added, so their values are read from and written to this
        // private named file rather than to the default one.
        manager.setSharedPreferencesName("notification_preferences_screen");
        manager.setSharedPreferencesMode(Context.MODE_PRIVATE);
    }

    @Override protected void initPresenters() {
        // Links the injected presenter to this view under a fixed string key, which the base class
        // handles.
        initPresenter(presenter, this, "com.renvalio.app.KEY_PRESENTER_NOTIFICATION_PREFERENCES");
    }

    @Override
    public void initSharedPreferences() {
        final PreferenceManager manager = getPreferenceManager();
        // Unregisters first so the old SharedPreferences stop calling back into this fragment
        // while the screen is rebuilt; a later call to registerChangeListener adds it back.
        if (manager.getSharedPreferences() != null) {
            manager.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        }
        // Dropping the current screen makes addPreferencesFromResource build a fresh screen
        // instead of adding the XML preferences into the old one, which would duplicate them.
        setPreferenceScreen(null); //clears the existing preferences
        addPreferencesFromResource(R.xml.notification_preferences);
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        // Runs after the base injection. It builds this feature's component from the base fragment
        // component and a module that holds this view, then fills the @Inject fields.
        DaggerNotificationPreferencesFragmentComponent.builder()
                .jEPresenterFragmentComponent(getPresenterFragmentComponent())
                .notificationPreferencesModule(new NotificationPreferencesModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses eventLogger, so injection must already have happened by the time super.onCreate
        // returns.
        eventLogger.logEvent(TrackingEvent.builder()
                .setType("Screen")
                .addData("screen", "/account/preferences")
                .build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resolves the @BindString keys with the host activity as the context, before the
        // preference list view is created.
        ButterKnife.bind(this, getActivity());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The manager can be null at this point, hence the check; the screen is detached from it
        // and the presenter reference is released.
        final PreferenceManager manager = getPreferenceManager();
        if (manager != null) manager.setPreferences(null);
        presenter = null;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Reads every changed key as a boolean that defaults to false, so a removed key is
        // reported as false and a non-boolean value throws ClassCastException.
        presenter.changedValue(key, sharedPreferences.getBoolean(key, false));
    }

    @Override
    public void registerChangeListener() {
        // Requires a preference screen to be set, for example by an earlier call to
        // initSharedPreferences.
        final SharedPreferences preferences = getPreferenceScreen().getSharedPreferences();
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void retryLastRequest(final ConsumerPreferenceResponse lastSyncedResponse) {
        // The first callback resends the last synced response through the presenter; the second
        // finishes the host activity.
        RetryLastRequestDialogUtil.retryLastRequestNetworkErrorDialog(getJEActivity(),
                () -> presenter.retryLastSyncRequest(lastSyncedResponse),
                getJEActivity()::finish);
    }

    @Override
    public void showNetworkErrorOnScreenLoad() {
        // For a network failure on first load, the retry callback repeats the initial fetch and
        // the other callback closes the activity.
        RetryLastRequestDialogUtil.retryLastRequestNetworkErrorDialog(getJEActivity(), presenter::retryGetRequest, getJEActivity()::finish);
    }

    @Override
    public void showUnknownErrorOnScreenLoad() {
        // Offers the same two choices as the network case, but uses the generic error dialog.
        RetryLastRequestDialogUtil.retryLastRequestErrorDialog(getJEActivity(), presenter::retryGetRequest, getJEActivity()::finish);
    }

    @Override
    public void unregisterChangeListener() {
        // Mirrors registerChangeListener; removing a listener that was never registered has no
        // effect.
        final SharedPreferences preferences = getPreferenceScreen().getSharedPreferences();
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * Left empty because the screen is filled by initSharedPreferences rather than during
     * creation.
     */
    @Override public void onCreatePreferences(Bundle bundle, String rootKey) {
    }

    @Override public void initialize(Context context, @LayoutRes int layoutRes) {
    }

    @Override public void setPresenter(NotificationPreferencesMvp.Presenter presenter) {
    }

    @Override public void setupView(Activity baseActivity) {
    }

    @Override public void showUnauthorizedError() {
    }
}
