package com.renvalio.app.feature.notificationpreferences.mvp;

import androidx.annotation.NonNull;
import androidx.preference.TwoStatePreference;

import com.renvalio.api.data.preferences.ConsumerPreferenceResponse;
import com.renvalio.app.feature.mvp.view.MvpView;

public interface NotificationPreferencesMvp
{
	/**
	 * Everything the presenter needs from the preference screen.
	 */
	interface View extends MvpView {

		/**
		 * Returns if notifications are currently enabled or not. Used to identify if permissions
		 * need to be revoked, or granted along with turning on a push notification
		 */
		boolean areNotificationsEnabled();

		/**
		 * Gets the Preference from the shared prefs file via a key string. This is used to set and
		 * check the state of each key in the UI.
		 * @param keyGroup - Name of the key to find
		 */
		TwoStatePreference getTwoStatePreference(String keyGroup);

		/**
		 * Navigates the user to the notification settings for the given notification group.
		 */
		void goToPermissionsScreen(String group);

        /**
		 * Initialize the preference manager.
		 */
		void initPreferenceManager();

		/**
		 * Sets the shared preference file and mode. Loads the shared preferences xml into this screen.
		 */
		void initSharedPreferences();

		/**
		 * Setup the {@OnSharedPreferenceChangeListener} and register it
		 */
		void registerChangeListener();

		/**
		 * Retries a failed update.
		 * @param lastSyncRequest - The request that last went out that didn't update remote prefs
		 *                          correctly
		 */
        void retryLastRequest(ConsumerPreferenceResponse lastSyncRequest);

		/**
		 * Sets the {@Presenter} instance up
		 */
		void setPresenter(Presenter presenter);

		/**
		 * Shows the network error screen only when active. A network error occurred when trying to
		 * load the prefs on screen load
		 */
		void showNetworkErrorOnScreenLoad();

        /**
         * Shows the unauthorized error screen only when active. A unauthorized error occurred when trying to
         * load or save the prefs
         */
        void showUnauthorizedError();

		/**
		 * Show the unknown error screen only when active. An unknown error occurred when trying to
		 * load the prefs on screen load
		 */
		void showUnknownErrorOnScreenLoad();


        /**
         * Unregisters the {@link OnSharedPreferenceChangeListener}.
         */
		void unregisterChangeListener();
	}

	/**
	 * KEY_PRESENTER is the registration key used with the PresenterManager.
	 */
	interface Presenter {

		String KEY_PRESENTER = "com.renvalio.app.KEY_PRESENTER_NOTIFICATION_PREFERENCES";

        /**
		 * Method to call when a key's value has been changed in the
		 * {@link OnSharedPreferenceChangeListener} callback
		 */
		void changedValue(String key, boolean value);

		/**
		 * Kick off a call to the service side to retrieve the user's preferences and populate
		 * the state.
		 */
		void getConsumerPreferences();

		/**
		 * Method to allow the view to notify the presenter of an attempt to save out preferences to the
		 * backend
		 */
		void postConsumerPreferences(@NonNull ConsumerPreferenceResponse prefs);

		/**
		 * Retries the last preference change that had problems {@link OnSharedPreferenceChangeListener}
		 * saving remotely.
		 * @param lastSyncRequest - The request that last went out that didn't update remote prefs
		 *                          correctly
		 */
        void retryLastSyncRequest(@NonNull ConsumerPreferenceResponse lastSyncRequest);

        /**
         * Call to retry a failed network call to get preferences.
         */
		void retryGetRequest();
    }
}
