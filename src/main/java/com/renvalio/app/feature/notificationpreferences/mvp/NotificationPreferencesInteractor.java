package com.renvalio.app.feature.notificationpreferences.mvp;

import androidx.annotation.NonNull;

import com.renvalio.api.RxConsumer;
import com.renvalio.api.data.preferences.ConsumerPreferenceResponse;
import com.renvalio.network.AuthStateProvider;

import java.util.HashMap;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Wraps the consumer API calls and supplies the current auth token.
 */
public class NotificationPreferencesInteractor {

	private final AuthStateProvider authStateProvider;
	private final RxConsumer consumerApi;

	public NotificationPreferencesInteractor(RxConsumer consumerInterface, AuthStateProvider authStateProvider) {
		this.consumerApi = consumerInterface;

        new HashMap<>();
        this.authStateProvider = authStateProvider;

        // This Observable is never subscribed or stored, so its check never runs.
        Observable.create((Subscriber<? super String> subscriber) -> {
            // Make sure we have a valid authToken at the point of calling
            if (authStateProvider.peekAuthToken() == null || authStateProvider.peekAuthToken().isEmpty()) {
                subscriber.onError(new Exception("UserToken is null which invokes that the user is not logged in or it is expired."));
            } else {
                subscriber.onNext(authStateProvider.peekAuthToken());
                subscriber.onCompleted();
            }
        });
	}

	/**
	 * Returns an {@link rx.Observable} that will call the consumer service and fetch the consumer's preferences
	 * using the current authToken.
	 */
    public Observable<ConsumerPreferenceResponse> getConsumerPreferences() {
        // The token is read when this method is called, not when the Observable is subscribed. It
        // may be null if the user is logged out, despite the @NonNull on the overload.
        return getConsumerPreferences(authStateProvider.peekAuthToken());
    }

	/**
	 * Returns an {@link rx.Observable} that will call the consumer service and post the given
	 * {@link ConsumerPreferenceResponse} using the current authToken
	 */
    public Observable<Void> postConsumerPreferences(@NonNull ConsumerPreferenceResponse consumerPreference) {
        return postConsumerPreferences(authStateProvider.peekAuthToken(), consumerPreference);
    }

	/**
	 * Returns an {@link rx.Observable} that will call the consumer service and fetch the consumer's preferences
	 * using the passed in authToken. Same as {@link #getConsumerPreferences()}, but with a passed in authToken
	 */
	public Observable<ConsumerPreferenceResponse> getConsumerPreferences(@NonNull String authToken) {
		// Results are delivered on the main thread so subscribers can touch views.
		return consumerApi.getConsumerPreferences(authToken).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Returns an {@link rx.Observable} that will call the consumer service and post the given
	 * {@link ConsumerPreferenceResponse} using the passed in authToken. Same as
	 * {@link #postConsumerPreferences(ConsumerPreferenceResponse)}, but with a passed in authToken
	 */
	public Observable<Void> postConsumerPreferences(@NonNull String authToken, @NonNull ConsumerPreferenceResponse consumerPreference) {
		// No observeOn is applied here; the presenter adds it.
		return consumerApi.postConsumerPreference(authToken, consumerPreference);
	}
}
