/*
 * Fills the injected fields of a LoginLandingFragment from eight providers. Each injectMembers
 * call reads every provider once and assigns the result, starting with the two base-fragment
 * fields through JEFragment_MembersInjector. The Google sign-in client alone is wrapped in
 * DoubleCheck.lazy, so it is fetched on first use. The static inject methods each set one field
 * and work on their own, apart from injectMembers.
 */
package com.renvalio.app.ui.authentication;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.analytics.EventLogger;
import com.renvalio.api.Consumer;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.squareup.otto.Bus;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class LoginLandingFragment_MembersInjector implements MembersInjector<LoginLandingFragment> {
	private final Provider<CompositeSubscription> compositeSubscriptionProvider;
	private final Provider<EventLogger> eventLoggerProvider;
	private final Provider<JEAccountManager> accountManagerProvider;
	private final Provider<Bus> busProvider;
	private final Provider<Consumer> consumerProvider;
	private final Provider<RenvaLioPreferences> preferencesProvider;
	private final Provider<GoogleSignInClient> googleSignInClientProvider;
	private final Provider<NetworkConfiguration> networkConfigurationProvider;

	/**
	 * Only stores the providers; no dependency is obtained until injectMembers runs.
	 */
	public LoginLandingFragment_MembersInjector(Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<EventLogger> eventLoggerProvider, Provider<JEAccountManager> accountManagerProvider, Provider<Bus> busProvider, Provider<Consumer> consumerProvider, Provider<RenvaLioPreferences> preferencesProvider, Provider<GoogleSignInClient> googleSignInClientProvider, Provider<NetworkConfiguration> networkConfigurationProvider) {
		this.compositeSubscriptionProvider = compositeSubscriptionProvider;
		this.eventLoggerProvider = eventLoggerProvider;
		this.accountManagerProvider = accountManagerProvider;
		this.busProvider = busProvider;
		this.consumerProvider = consumerProvider;
		this.preferencesProvider = preferencesProvider;
		this.googleSignInClientProvider = googleSignInClientProvider;
		this.networkConfigurationProvider = networkConfigurationProvider;
	}

	@Override
	public void injectMembers(LoginLandingFragment instance) {
		// The base fragment's subscription and event-logger fields are set first, through the base
		// class's own injector.
		JEFragment_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
		JEFragment_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
		injectMJEAccountManager(instance, accountManagerProvider.get());
		injectMBus(instance, busProvider.get());
		injectMConsumer(instance, consumerProvider.get());
		injectMPreferences(instance, preferencesProvider.get());
		// DoubleCheck.lazy memoises: the first get() calls the provider and later calls return
		// that same client.
		injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClientProvider));
		injectMNetworkConfiguration(instance, networkConfigurationProvider.get());
	}

	/**
	 * Static factory equivalent to the constructor, taking the providers in the same order.
	 */
	public static MembersInjector<LoginLandingFragment> create(Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<EventLogger> eventLoggerProvider, Provider<JEAccountManager> accountManagerProvider, Provider<Bus> busProvider, Provider<Consumer> consumerProvider, Provider<RenvaLioPreferences> preferencesProvider, Provider<GoogleSignInClient> googleSignInClientProvider, Provider<NetworkConfiguration> networkConfigurationProvider) {
		return new LoginLandingFragment_MembersInjector(compositeSubscriptionProvider, eventLoggerProvider, accountManagerProvider, busProvider, consumerProvider, preferencesProvider, googleSignInClientProvider, networkConfigurationProvider);
	}

	public static void injectMBus(LoginLandingFragment instance, Bus mBus) {
		instance.eventBus = mBus;
	}

	public static void injectMConsumer(LoginLandingFragment instance, Consumer mConsumer) {
		instance.consumer = mConsumer;
	}

	public static void injectMJEAccountManager(LoginLandingFragment instance, JEAccountManager mJEAccountManager) {
		instance.accountManager = mJEAccountManager;
	}

	/**
	 * Stores the Lazy wrapper itself, so the fragment decides when the client is actually created.
	 */
	public static void injectMLazyGoogleSignInClient(LoginLandingFragment instance, Lazy<GoogleSignInClient> mLazyGoogleSignInClient) {
		instance.googleSignInClient = mLazyGoogleSignInClient;
	}

	public static void injectMNetworkConfiguration(LoginLandingFragment instance, NetworkConfiguration mNetworkConfiguration) {
		instance.networkConfiguration = mNetworkConfiguration;
	}

	public static void injectMPreferences(LoginLandingFragment instance, RenvaLioPreferences mPreferences) {
		instance.preferences = mPreferences;
	}
}
