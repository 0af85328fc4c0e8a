/*
 * Provides the account dispatcher by passing a GlobalAuthFeature and an AuthStateProvider to
 * LinksModule.providesAccountDispatcher. get pulls both values from their providers on each call.
 * DaggerDeepLinkComponent instead calls the static method with values from its AppComponent.
 */
package com.renvalio.links.di;

import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.GlobalAuthFeature;
import com.renvalio.network.AuthStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinksModule_ProvidesAccountDispatcherFactory implements Factory<Dispatcher.Account> {
  private final Provider<GlobalAuthFeature> featureProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  public LinksModule_ProvidesAccountDispatcherFactory(Provider<GlobalAuthFeature> featureProvider,
      Provider<AuthStateProvider> authStateProvider) {
    this.featureProvider = featureProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public Dispatcher.Account get() {
    // Both providers are asked again on each call, and nothing is cached.
    return providesAccountDispatcher(featureProvider.get(), authStateProvider.get());
  }

  public static LinksModule_ProvidesAccountDispatcherFactory create(
      Provider<GlobalAuthFeature> featureProvider, Provider<AuthStateProvider> authStateProvider) {
    // Wraps the constructor. The provider order is the feature first and the auth state second.
    return new LinksModule_ProvidesAccountDispatcherFactory(featureProvider, authStateProvider);
  }

  public static Dispatcher.Account providesAccountDispatcher(GlobalAuthFeature feature,
      AuthStateProvider authStateProvider) {
    // A null dispatcher from LinksModule throws a NullPointerException rather than being returned.
    return Preconditions.checkNotNull(
        LinksModule.providesAccountDispatcher(feature, authStateProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
