/*
 * Supplies an ImageProvider for injection, built by MediaModule from a country code, the
 * Application, the network configuration and a debug flag. Each input sits behind its own
 * provider. get() resolves all four in argument order and passes them with the module to the
 * static helper, which makes the module call and rejects a null result.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.imageprovider.ImageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ProvidesImageUriProviderFactory implements Factory<ImageProvider> {
  private final MediaModule module;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  /**
   * Yields a boxed Boolean that get() unboxes into the helper's primitive boolean parameter.
   */
  private final Provider<Boolean> debugProvider;

  public MediaModule_ProvidesImageUriProviderFactory(
      MediaModule module,
      Provider<CountryCode> countryCodeProvider,
      Provider<Application> applicationProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<Boolean> debugProvider) {
    this.module = module;
    this.countryCodeProvider = countryCodeProvider;
    this.applicationProvider = applicationProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.debugProvider = debugProvider;
  }

  @Override
  public ImageProvider get() {
    // If debugProvider returns null, unboxing throws a NullPointerException before the module
    // method is reached, and the three providers listed before it have already been called by
    // then.
    return providesImageUriProvider(
        module,
        countryCodeProvider.get(),
        applicationProvider.get(),
        networkConfigurationProvider.get(),
        debugProvider.get());
  }

  public static MediaModule_ProvidesImageUriProviderFactory create(
      MediaModule module,
      Provider<CountryCode> countryCodeProvider,
      Provider<Application> applicationProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<Boolean> debugProvider) {
    return new MediaModule_ProvidesImageUriProviderFactory(
        module,
        countryCodeProvider,
        applicationProvider,
        networkConfigurationProvider,
        debugProvider);
  }

  /**
   * Takes a primitive boolean, so a direct caller can't pass null for the flag, while the module's
   * result still goes through checkNotNull.
   */
  public static ImageProvider providesImageUriProvider(
      MediaModule instance,
      CountryCode countryCode,
      Application application,
      NetworkConfiguration networkConfiguration,
      boolean debug) {
    return Preconditions.checkNotNull(
        instance.providesImageUriProvider(
            countryCode, application, networkConfiguration, debug),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
