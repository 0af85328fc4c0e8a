/*
 * Dagger Factory that supplies a VoucherStateRepository. Each get() obtains SharedPreferences from
 * its provider and hands them to the module's static method. The SharedPreferences type it
 * consumes is the same one the voucher-state store factory produces, so the two can be chained:
 * Context into SharedPreferences into repository.
 */
package com.renvalio.offers.di;

import android.content.SharedPreferences;

import com.renvalio.offers.persistence.VoucherStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfferPersistenceModule_ProvidesVoucherStateRecorder$offers_renvalioReleaseFactory implements Factory<VoucherStateRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  public OfferPersistenceModule_ProvidesVoucherStateRecorder$offers_renvalioReleaseFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public VoucherStateRepository get() {
    // The preferences are fetched before the repository is built, on every call, so each get() can
    // yield a new repository.
    return providesVoucherStateRecorder$offers_renvalioRelease(preferencesProvider.get());
  }

  public static OfferPersistenceModule_ProvidesVoucherStateRecorder$offers_renvalioReleaseFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new OfferPersistenceModule_ProvidesVoucherStateRecorder$offers_renvalioReleaseFactory(preferencesProvider);
  }

  public static VoucherStateRepository providesVoucherStateRecorder$offers_renvalioRelease(
      SharedPreferences preferences) {
    // Delegates to the module's static method named here as it stands. A null repository makes
    // checkNotNull throw NullPointerException with the message shown.
    return Preconditions.checkNotNull(OfferPersistenceModule.providesVoucherStateRecorder$authorization_ui_renvalioRelease(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
