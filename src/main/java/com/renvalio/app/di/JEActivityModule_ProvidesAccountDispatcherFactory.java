/*
 * Dagger Factory for Dispatcher.Account. It holds the module plus one Provider per dependency. get
 * resolves all four and passes them to the module method, which picks AccountDispatcher or
 * IntlLegacyAccountDispatcher from the GlobalAuthFeature flag.
 */
package com.renvalio.app.di;

import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.GlobalAuthFeature;
import com.renvalio.network.AuthStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JEActivityModule_ProvidesAccountDispatcherFactory implements Factory<Dispatcher.Account> {
  private final JEActivityModule module;

  private final Provider<JEAccountManager> accountManagerProvider;

  private final Provider<GlobalAuthFeature> authFeatureProvider;

  private final Provider<BasketManager> basketManagerProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  public JEActivityModule_ProvidesAccountDispatcherFactory(
      JEActivityModule module,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<GlobalAuthFeature> authFeatureProvider,
      Provider<BasketManager> basketManagerProvider,
      Provider<AuthStateProvider> authStateProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.authFeatureProvider = authFeatureProvider;
    this.basketManagerProvider = basketManagerProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public Dispatcher.Account get() {
    // All four providers are resolved before the flag is read. The account and basket managers are
    // therefore obtained even when the feature is enabled and only authStateProvider is used, and
    // authStateProvider is obtained when the feature is disabled.
    return providesAccountDispatcher(module, accountManagerProvider.get(), authFeatureProvider.get(), basketManagerProvider.get(), authStateProvider.get());
  }

  /**
   * create only stores the providers; no dependency is resolved until get is called.
   */
  public static JEActivityModule_ProvidesAccountDispatcherFactory create(
      JEActivityModule module,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<GlobalAuthFeature> authFeatureProvider,
      Provider<BasketManager> basketManagerProvider,
      Provider<AuthStateProvider> authStateProvider) {
    return new JEActivityModule_ProvidesAccountDispatcherFactory(module, accountManagerProvider, authFeatureProvider, basketManagerProvider, authStateProvider);
  }

  public static Dispatcher.Account providesAccountDispatcher(
      JEActivityModule instance,
      JEAccountManager jeAccountManager,
      GlobalAuthFeature globalAuthFeature,
      BasketManager basketManager,
      AuthStateProvider authStateProvider) {
    // Both branches of the module method construct a new object, so for the code as it stands this
    // null check passes.
    return Preconditions.checkNotNull(instance.providesAccountDispatcher(jeAccountManager, globalAuthFeature, basketManager, authStateProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
