/*
 * Supplies the FeatureFlagManager to Dagger from a CountryCode and the Application. No module
 * instance is involved; get() calls a static method on FeatureFlagModule. The two providers are
 * stored at construction and resolved on every get(), so each call builds through the module
 * again. A null result is rejected with NullPointerException.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagModule_ProvidesFeatureFlagManager$di_releaseFactory implements Factory<FeatureFlagManager> {
  /**
   * Resolved first on each get(), because it is the first argument.
   */
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Application> applicationProvider;

  public FeatureFlagModule_ProvidesFeatureFlagManager$di_releaseFactory(Provider<CountryCode> countryCodeProvider, Provider<Application> applicationProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeatureFlagManager get() {
    // Country is resolved before the application, and both are passed to the static helper below.
    return providesFeatureFlagManager$di_release(countryCodeProvider.get(), applicationProvider.get());
  }

  public static FeatureFlagModule_ProvidesFeatureFlagManager$di_releaseFactory create(Provider<CountryCode> countryCodeProvider, Provider<Application> applicationProvider) {
    return new FeatureFlagModule_ProvidesFeatureFlagManager$di_releaseFactory(countryCodeProvider, applicationProvider);
  }

  /**
   * Calls the module's static method directly rather than through an instance, then applies the
   * non-null check, throwing NullPointerException with this message on null.
   */
  public static FeatureFlagManager providesFeatureFlagManager$di_release(CountryCode countryCode, Application application) {
    return Preconditions.checkNotNull(FeatureFlagModule.providesFeatureFlagManager$authorization_ui_renvalioRelease(countryCode, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
