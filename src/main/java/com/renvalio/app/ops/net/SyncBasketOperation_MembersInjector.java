/*
 * Dagger members injector that fills nine fields of a SyncBasketOperation, each from its own
 * provider. The constructor and create only keep the providers. injectMembers resolves each with
 * get and passes the value to a static setter that assigns one package-visible field directly.
 * Several setter names do not match the fields they write, so trace a dependency by field name.
 */
package com.renvalio.app.ops.net;

import com.renvalio.analytics.EventLogger;
import com.renvalio.api.RxBasket;
import com.renvalio.app.basket.BasketApiPostcodeTransformer;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.utilities.ConnectivityChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the providers, so one injector can fill any number of operations.
 */
public final class SyncBasketOperation_MembersInjector implements MembersInjector<SyncBasketOperation> {
  private final Provider<JEServiceClient> serviceClientProvider;
  private final Provider<RxBasket> rxBasketProvider;
  private final Provider<AuthStateProvider> authStateProviderProvider;
  private final Provider<BasketManager> basketManagerProvider;
  private final Provider<RenvaLioPreferences> preferencesProvider;
  private final Provider<BasketApiPostcodeTransformer> postcodeTransformerProvider;
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;
  private final Provider<EventLogger> eventLoggerProvider;
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Stores the providers without calling them; no dependency is created until injectMembers runs.
   */
  public SyncBasketOperation_MembersInjector(Provider<JEServiceClient> serviceClientProvider, Provider<RxBasket> rxBasketProvider, Provider<AuthStateProvider> authStateProviderProvider, Provider<BasketManager> basketManagerProvider, Provider<RenvaLioPreferences> preferencesProvider, Provider<BasketApiPostcodeTransformer> postcodeTransformerProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<EventLogger> eventLoggerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.serviceClientProvider = serviceClientProvider;
    this.rxBasketProvider = rxBasketProvider;
    this.authStateProviderProvider = authStateProviderProvider;
    this.basketManagerProvider = basketManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.postcodeTransformerProvider = postcodeTransformerProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  /**
   * Static factory matching the constructor's parameter order.
   */
  public static MembersInjector<SyncBasketOperation> create(Provider<JEServiceClient> serviceClientProvider, Provider<RxBasket> rxBasketProvider, Provider<AuthStateProvider> authStateProviderProvider, Provider<BasketManager> basketManagerProvider, Provider<RenvaLioPreferences> preferencesProvider, Provider<BasketApiPostcodeTransformer> postcodeTransformerProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<EventLogger> eventLoggerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new SyncBasketOperation_MembersInjector(serviceClientProvider, rxBasketProvider, authStateProviderProvider, basketManagerProvider, preferencesProvider, postcodeTransformerProvider, connectivityCheckerProvider, eventLoggerProvider, featureFlagManagerProvider);  
  }

  @Override
  public void injectMembers(SyncBasketOperation instance) {
    // Setters run in parameter order. Each get may return a new or a shared object depending on
    // its binding, and calling this again replaces all nine fields.
    injectMBasketApi(instance, serviceClientProvider.get());
    injectMRxBasketApi(instance, rxBasketProvider.get());
    injectMAuthStateProvider(instance, authStateProviderProvider.get());
    injectMBasketManager(instance, basketManagerProvider.get());
    injectMPreferences(instance, preferencesProvider.get());
    injectMPostcodeTransformer(instance, postcodeTransformerProvider.get());
    injectMConnectivityChecker(instance, connectivityCheckerProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectMFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }

  /**
   * Writes serviceClient, and the next setter writes rxBasket; neither field is named after its
   * setter.
   */
  public static void injectMBasketApi(SyncBasketOperation instance, JEServiceClient mBasketApi) {
    instance.serviceClient = mBasketApi;
  }

  public static void injectMRxBasketApi(SyncBasketOperation instance, RxBasket mRxBasketApi) {
    instance.rxBasket = mRxBasketApi;
  }

  /**
   * From here each setter writes the field its name gives without the M prefix; injectEventLogger
   * alone has no prefix.
   */
  public static void injectMAuthStateProvider(SyncBasketOperation instance, AuthStateProvider mAuthStateProvider) {
    instance.authStateProvider = mAuthStateProvider;
  }

  public static void injectMBasketManager(SyncBasketOperation instance, BasketManager mBasketManager) {
    instance.basketManager = mBasketManager;
  }

  public static void injectMPreferences(SyncBasketOperation instance, RenvaLioPreferences mPreferences) {
    instance.preferences = mPreferences;
  }

  public static void injectMPostcodeTransformer(SyncBasketOperation instance, BasketApiPostcodeTransformer mPostcodeTransformer) {
    instance.postcodeTransformer = mPostcodeTransformer;
  }

  public static void injectMConnectivityChecker(SyncBasketOperation instance, ConnectivityChecker mConnectivityChecker) {
    instance.connectivityChecker = mConnectivityChecker;
  }

  public static void injectEventLogger(SyncBasketOperation instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  /**
   * Last in the injection order, so every other field is already set when this one is assigned.
   */
  public static void injectMFeatureFlagManager(SyncBasketOperation instance, FeatureFlagManager mFeatureFlagManager) {
    instance.featureFlagManager = mFeatureFlagManager;
  }
}
