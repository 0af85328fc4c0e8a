/*
 * Dagger Factory that supplies SharedPreferences for voucher state. On each get() it takes a
 * Context from its provider and passes it to the module's static method. Its output type matches
 * the input of the voucher-state recorder factory.
 */
package com.renvalio.offers.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfferPersistenceModule_ProvidesVoucherStateStore$offers_renvalioReleaseFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public OfferPersistenceModule_ProvidesVoucherStateStore$offers_renvalioReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is resolved on every call before the module method runs.
    return providesVoucherStateStore$offers_renvalioRelease(contextProvider.get());
  }

  public static OfferPersistenceModule_ProvidesVoucherStateStore$offers_renvalioReleaseFactory create(
      Provider<Context> contextProvider) {
    return new OfferPersistenceModule_ProvidesVoucherStateStore$offers_renvalioReleaseFactory(contextProvider);
  }

  public static SharedPreferences providesVoucherStateStore$offers_renvalioRelease(Context context) {
    // A null SharedPreferences from the module makes checkNotNull throw NullPointerException with
    // this message instead of returning null.
    return Preconditions.checkNotNull(OfferPersistenceModule.providesVoucherStateStore$authorization_ui_renvalioRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
