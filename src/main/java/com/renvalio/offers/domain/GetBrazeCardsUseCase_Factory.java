/*
 * Builds GetBrazeCardsUseCase objects for Dagger from a BrazeMessageFeed provider and an
 * AuthStateProvider provider. create wraps the two providers in a factory. Each get call pulls one
 * value from each provider and hands them to newInstance, which calls the use case constructor
 * directly.
 */
package com.renvalio.offers.domain;

import com.renvalio.network.AuthStateProvider;
import com.renvalio.offers.io.BrazeMessageFeed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBrazeCardsUseCase_Factory implements Factory<GetBrazeCardsUseCase> {
  private final Provider<BrazeMessageFeed> brazeMessageFeedProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  public GetBrazeCardsUseCase_Factory(Provider<BrazeMessageFeed> brazeMessageFeedProvider,
      Provider<AuthStateProvider> authStateProvider) {
    this.brazeMessageFeedProvider = brazeMessageFeedProvider;
    this.authStateProvider = authStateProvider;
  }

  /**
   * Each call builds a new use case. The feed provider is asked first and the auth provider
   * second, because Java evaluates arguments left to right.
   */
  @Override
  public GetBrazeCardsUseCase get() {
    return newInstance(brazeMessageFeedProvider.get(), authStateProvider.get());
  }

  public static GetBrazeCardsUseCase_Factory create(
      Provider<BrazeMessageFeed> brazeMessageFeedProvider,
      Provider<AuthStateProvider> authStateProvider) {
    return new GetBrazeCardsUseCase_Factory(brazeMessageFeedProvider, authStateProvider);
  }

  /**
   * Static, so a caller that already holds both values can build the use case without any factory
   * or providers.
   */
  public static GetBrazeCardsUseCase newInstance(BrazeMessageFeed brazeMessageFeed,
      AuthStateProvider authStateProvider) {
    return new GetBrazeCardsUseCase(brazeMessageFeed, authStateProvider);
  }
}
