/*
 * Dagger Factory that supplies a Context. It takes an Application from its provider and passes it
 * to OfferPersistenceModule.providesContext. Each get() repeats both steps, and a null result from
 * the module is rejected.
 */
package com.renvalio.offers.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfferPersistenceModule_ProvidesContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public OfferPersistenceModule_ProvidesContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The provider is asked on every call, so whether the same Application comes back depends on
    // how that provider is bound.
    return providesContext(applicationProvider.get());
  }

  public static OfferPersistenceModule_ProvidesContextFactory create(
      Provider<Application> applicationProvider) {
    return new OfferPersistenceModule_ProvidesContextFactory(applicationProvider);
  }

  public static Context providesContext(Application application) {
    return Preconditions.checkNotNull(OfferPersistenceModule.providesContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
