package com.renvalio.app.feature.notificationpreferences.mvp;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.api.data.error.ErrorResponse;
import com.renvalio.api.data.preferences.ConsumerPreferenceResponse;
import com.renvalio.app.feature.notificationpreferences.util.NotificationPreferenceValidator;
import com.renvalio.app.mvp.BasePresenter;
import com.renvalio.logging.Logger;
import com.renvalio.network.RetrofitException;
import com.renvalio.notifications.channel.NotificationChannels;

import java.io.IOException;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Keeps the notification toggles in sync with the consumer service and with the OS notification
 * permission. Every user toggle is posted at once as a single-flag payload.
 */
public class NotificationPreferencesPresenter extends BasePresenter<NotificationPreferencesMvp.View>
		implements NotificationPreferencesMvp.Presenter {

	private final ConsumerPreferenceHelper keyHelper;
	private final NotificationPreferencesInteractor interactor;
	private final EventLogger eventLogger;

	// Analytics
	private boolean viewTracked = false;

	// State
	private ConsumerPreferenceResponse fetchedPreferences;
	/**
	 * The last payload posted, kept so a failed save can be retried and survive state restore.
	 */
	private ConsumerPreferenceResponse lastSyncRequest;
	private boolean listenerRegistered = false;
    private boolean notificationsEnabled = false;

	// Used for notification permission handling
	private String lastChangedKey = "";
	/**
	 * The last toggle the user changed. It is replayed once the user grants notification
	 * permission from the settings screen.
	 */
	private boolean lastChangedValue = false;

	public NotificationPreferencesPresenter(NotificationPreferencesInteractor interactor,
										 EventLogger eventLogger,
										 ConsumerPreferenceHelper keyHelper)
	{
		this.interactor = interactor;
		this.eventLogger = eventLogger;
		this.keyHelper = keyHelper;
	}

	/** Sets the checked state of the preference with the given key */
	private void setPreferenceChecked(String keyGroup, boolean value) {
        getView().getTwoStatePreference(keyGroup).setChecked(value);
    }

	/**
	 * Checks the notification permission. Reverts the push toggles if notifications are disabled,
	 * otherwise re-posts the last changed push key once notifications became enabled.
	 */
	private void syncNotificationPermission() {
        // Called on resume and after the first load. If permission was granted while the user was
        // away, the pending push toggle is posted. If permission is off, any push toggle that is
        // on gets turned off both remotely and locally.
        boolean nowNotificationsEnabled = getView().areNotificationsEnabled();

        if (!nowNotificationsEnabled) {
            // No notifications enabled. Clear everything
			revertPushToggles();
        } else {
            // Only want to revert value of the latest changed key
            if (nowNotificationsEnabled != this.notificationsEnabled) {
                // Values changed since last check, preference for changed key must remain changed
                if (isPushKey(lastChangedKey)) {
                    // Only fires on a disabled-to-enabled transition, so a plain resume does not
                    // post again.
                    postKeyChange(lastChangedKey, lastChangedValue);
                }
            }
        }

        this.notificationsEnabled = nowNotificationsEnabled;
        // Registered after the toggles are set, so the programmatic changes above do not echo back
        // as user changes.
        getView().registerChangeListener();
	}

	private void trackScreenView() {
		if (!viewTracked) {
			eventLogger.logEvent(TrackingEvent.builder()
					.setType("Screen")
					.addData("screen", "/account/preferences")
					.build());

			viewTracked = true;
		}
	}

    // ==== PUBLIC ============================================================================================================

    @Override //  from NotificationPreferencesMvp
    public void changedValue(String key, boolean v) {
		// Sets lastChangedKey before the permission check so resume can replay it. Turning a push
		// toggle on without permission opens the settings screen for the matching channel group
		// instead of posting.
		String pushKey = keyHelper.getNotificationKeyLookup().getOrderStatusPushName();
        this.lastChangedKey = key;
        this.lastChangedValue = v;

		// Actively reject certain settings if notifications were not enabled
		if (isPermissionRequired(key, lastChangedValue)) {
			if (pushKey.contentEquals(key)) {
                getView().goToPermissionsScreen(NotificationChannels.INSTANCE.getServiceGroup().getId());
			} else {
			    // News push notification
                getView().goToPermissionsScreen(NotificationChannels.INSTANCE.getOthersGroup().getId());
			}
		} else {
			postKeyChange(key, v);
		}
    }

	@Override //  from BasePresenter
	public void create() {
		super.create();

        getView().initPreferenceManager();

		getConsumerPreferences();
	}

    @Override //  from NotificationPreferencesMvp
	public void getConsumerPreferences() {
		// On success the result is only stored; it is applied in onCompleted. A stream that
		// completes without an item would pass null to setConsumerPreferences.
		interactor.getConsumerPreferences()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(consumerPreferenceResponse -> fetchedPreferences = consumerPreferenceResponse
						, throwable -> onRequestError(throwable, getView()::showNetworkErrorOnScreenLoad,
								getView()::showUnknownErrorOnScreenLoad,
                                getView()::showUnauthorizedError)
						, () -> setConsumerPreferences(fetchedPreferences));
	}

	@Override
	public Bundle getState() {
		Bundle bundle = new Bundle();
		// The key strings must match those in restoreState.
		bundle.putBoolean("NotificationPreferencesPresenter.Bundle.ViewTracked", viewTracked);
		bundle.putParcelable("NotificationPreferencesPresenter.Bundle.LastSyncRequest", lastSyncRequest);
		return bundle;
	}

	@Override
	public void restoreState(Bundle bundle) {
		viewTracked = bundle.getBoolean("NotificationPreferencesPresenter.Bundle.ViewTracked", false);
		lastSyncRequest = bundle.getParcelable("NotificationPreferencesPresenter.Bundle.LastSyncRequest");
		super.restoreState(bundle);
	}

	public interface UnknownErrorListener {
		void onUnknownError();
	}

	public interface NetworkErrorListener {
		void onNetworkError();
	}

    public interface UnauthorizedErrorListener {
        void onUnauthorizedError();
    }

    /**
     * Processes the given {@link Throwable} and hands off to network, unauthorized or unknown error
     * listeners depending on its contents.
     */
	public void onRequestError(Throwable error, NetworkErrorListener onNetworkError, UnknownErrorListener onUnknownError, UnauthorizedErrorListener onUnauthorisedError) {
        if (error instanceof RetrofitException) {
            RetrofitException exception = (RetrofitException) error;
            String errorBody;
            try {
                if (exception.getKind() == RetrofitException.Kind.NETWORK) {
                    onNetworkError.onNetworkError();
                } else if (exception.getResponse().code() == 404) {
                    Logger.d("Notification Preferences", "handleRetrofitException: 404'ed. Back end not implemented?");
                    onNetworkError.onNetworkError();
                } else if (exception.getKind() == RetrofitException.Kind.HTTP && exception.getResponse().code() == 401) {
                    // The API returns 401 and thinks the user doesn't have permission.
                    onUnauthorisedError.onUnauthorizedError();
                } else {
                    // A failure to parse the error body lands in the IOException branch and is
                    // reported as an unknown error.
                    errorBody = exception.getErrorBodyAs(ErrorResponse.class).getMessage();
                    Logger.d("Notification Preferences", "requestUserInfoWithRx: " + errorBody);
                    onUnknownError.onUnknownError();
                }
            } catch (IOException e) {
				Logger.e(e);
                onUnknownError.onUnknownError();
            }
        }
    }

	@Override // from BasePresenter
	public void pause() {
		super.pause();
		// Only unregisters once a successful load has registered the listener.
		if (listenerRegistered) {
			getView().unregisterChangeListener();
		}
	}

	@Override // from NotificationPreferencesMvp
	public void postConsumerPreferences(@NonNull ConsumerPreferenceResponse prefs) {
		// Stored before sending so a failure handler can retry exactly this payload.
		this.lastSyncRequest = prefs;
		interactor.postConsumerPreferences(prefs)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(aVoid -> {},
						throwable -> onRequestError(throwable, this::showNetworkErrorDuringToggle, this::showUnknownErrorDuringToggle,
                                getView()::showUnauthorizedError),
						() -> onSaveCompleted());
	}

	private void onSaveCompleted() {

	}

	@Override // from BasePresenter
	public void resume() {
		trackScreenView();
		// Before the first successful load there are no toggles to sync.
		if (listenerRegistered) {
            syncNotificationPermission();
		}
	}

	@Override // from NotificationPreferencesMvp
	public void retryLastSyncRequest(@NonNull ConsumerPreferenceResponse lastSyncRequest) {
		postConsumerPreferences(lastSyncRequest);
	}

	@Override // from NotificationPreferencesMvp
	public void retryGetRequest() {
		getConsumerPreferences();
	}

	/**
	 * Applies the fetched preferences to the view if they are valid, otherwise shows an unknown error.
	 * @param prefs - {@link ConsumerPreferenceResponse} of prefs to set
	 */
	public void setConsumerPreferences(ConsumerPreferenceResponse prefs) {
        // Records the permission state at load time, so a later change can be detected in
        // syncNotificationPermission.
        NotificationPreferencesMvp.View view = getView();

        notificationsEnabled = view.areNotificationsEnabled();

		if (NotificationPreferenceValidator.checkConsumerPreferenceResponseIsValid(prefs)) {
			view.initSharedPreferences();
			keyHelper.saveConsumerPrefs(prefs, view);

			// Marks the listener as active, since syncNotificationPermission registers it.
			listenerRegistered = true;
			syncNotificationPermission();
		} else {
			getView().showUnknownErrorOnScreenLoad();
		}
	}

	/**
	 * Method to handle putting the UI back into a state before the value was reverted by the
	 * android activity.
	 */
	public void showNetworkErrorDuringToggle() {
		// Only set the shared preference. If the pref changes from here, a request goes out
        setCheckedWithoutListener(lastChangedKey, lastChangedValue);
        // Restores the user's choice without reposting it, then offers to retry the stored
        // payload.
        NotificationPreferencesMvp.View view = getView();
        view.retryLastRequest(lastSyncRequest);
	}

	/**
	 * Method to handle an unknown error when trying to retrieve a request
	 */
    public void showUnknownErrorDuringToggle() {
        NotificationPreferencesMvp.View view = getView();
        view.retryLastRequest(lastSyncRequest);
    }

	// ==== PRIVATE ==============================================================================================

	/** Revert all push notifications if notifications are turned off */
	private void revertPushToggles() {
		NotificationKeyLookup keyLookup = keyHelper.getNotificationKeyLookup();
		String pushOrder = keyLookup.getOrderStatusPushName();
		String pushNews = keyLookup.getNewsPushName();

		// Only revert the push toggles that are currently on
		if (getView().getTwoStatePreference(pushOrder).isChecked()) {
			postKeyChange(pushOrder, false);
			// Set explicitly, because the listener may already be registered and would post a
			// second time.
			setPreferenceChecked(pushOrder,false);
		}

		if (getView().getTwoStatePreference(pushNews).isChecked()) {
			postKeyChange(pushNews, false);
			setPreferenceChecked(pushNews, false);
		}
	}

    /**
     * Refreshes the cached notificationsEnabled as a side effect, which affects the transition
     * check in syncNotificationPermission. Turning a push toggle off never needs permission.
     */
    private boolean isPermissionRequired(String k, boolean v) {
        notificationsEnabled = getView().areNotificationsEnabled();
        return isPushKey(k) && !notificationsEnabled && v;
    }

    private boolean isPushKey(String key) {
        return keyHelper.getNotificationKeyLookup().isPushNotification(key);
    }

	private void postKeyChange(String k, Boolean v) {
		postConsumerPreferences(keyHelper.createConsumerPreferenceWith(k, v));
	}

	/**
	 * Set the shared preference to the checked value, but <b>don't<b/> fire an update request
	 */
	private void setCheckedWithoutListener(String keyName, boolean checked) {
        NotificationPreferencesMvp.View view = getView();

        view.unregisterChangeListener();
        setPreferenceChecked(keyName, checked);
        view.registerChangeListener();
    }
}
