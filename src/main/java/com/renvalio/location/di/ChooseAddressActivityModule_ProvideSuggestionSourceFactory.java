/*
 * Supplies a SuggestionSource by calling ChooseAddressActivityModule with resources, a
 * CrashLogger, the CountryCode and a SuggestionSourceChecker, plus the dynamic config,
 * GooglePlaces and AreaSearchService as Lazy values. get() resolves the first four from their
 * providers at once and wraps the other three with DoubleCheck.lazy. It then calls the static
 * provideSuggestionSource, which forwards everything to the module and rejects a null result. The
 * module method, not this factory, decides which source comes back.
 */
package com.renvalio.location.di;

import android.content.res.Resources;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.location.autocomplete.network.AreaSearchService;
import com.renvalio.location.data.autocomplete.SuggestionSource;
import com.renvalio.location.network.api.GooglePlaces;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.logging.CrashLogger;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves the module's provideSuggestionSource, which may return either the Google Places source
 * or the area search source.
 */
public final class ChooseAddressActivityModule_ProvideSuggestionSourceFactory implements Factory<SuggestionSource> {
  private final ChooseAddressActivityModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<CrashLogger> loggerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  /**
   * This provider and the three above it are resolved on every get(), unlike the three below,
   * which are only wrapped.
   */
  private final Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider;

  /**
   * These three providers are never called directly in get(); each call wraps them in fresh
   * DoubleCheck instances, so two SuggestionSources never share a Lazy, and the first get() on a
   * wrapper is what reaches the provider.
   */
  private final Provider<DynamicConfig> dynamicConfigProvider;

  private final Provider<GooglePlaces> googlePlacesProvider;

  private final Provider<AreaSearchService> areaSearchServiceProvider;

  public ChooseAddressActivityModule_ProvideSuggestionSourceFactory(
      ChooseAddressActivityModule module, Provider<Resources> resourcesProvider,
      Provider<CrashLogger> loggerProvider, Provider<CountryCode> countryCodeProvider,
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider,
      Provider<DynamicConfig> dynamicConfigProvider, Provider<GooglePlaces> googlePlacesProvider,
      Provider<AreaSearchService> areaSearchServiceProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.loggerProvider = loggerProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.suggestionSourceCheckerProvider = suggestionSourceCheckerProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
    this.googlePlacesProvider = googlePlacesProvider;
    this.areaSearchServiceProvider = areaSearchServiceProvider;
  }

  public static ChooseAddressActivityModule_ProvideSuggestionSourceFactory create(
      ChooseAddressActivityModule module, Provider<Resources> resourcesProvider,
      Provider<CrashLogger> loggerProvider, Provider<CountryCode> countryCodeProvider,
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider,
      Provider<DynamicConfig> dynamicConfigProvider, Provider<GooglePlaces> googlePlacesProvider,
      Provider<AreaSearchService> areaSearchServiceProvider) {
    return new ChooseAddressActivityModule_ProvideSuggestionSourceFactory(module, resourcesProvider, loggerProvider, countryCodeProvider, suggestionSourceCheckerProvider, dynamicConfigProvider, googlePlacesProvider, areaSearchServiceProvider);
  }

  /**
   * Static entry for dependencies that are already resolved; a caller holding plain instances must
   * still wrap the last three as Lazy, for example with DoubleCheck.lazy.
   */
  public static SuggestionSource provideSuggestionSource(
      ChooseAddressActivityModule instance, Resources resources, CrashLogger logger,
      CountryCode countryCode, SuggestionSourceChecker suggestionSourceChecker,
      Lazy<DynamicConfig> configurationProvider,
      Lazy<GooglePlaces> googlePlacesApiServiceProvider,
      Lazy<AreaSearchService> areaSearchServiceProvider) {
    // The Lazy arguments reach the module untouched, so a backend is resolved only when the module
    // or the returned source calls get() on it.
    return Preconditions.checkNotNull(instance.provideSuggestionSource(resources, logger, countryCode, suggestionSourceChecker, configurationProvider, googlePlacesApiServiceProvider, areaSearchServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SuggestionSource get() {
    // All three services are handed over as memoized Lazy wrappers, so only the backend that gets
    // selected is resolved, and at most once per call.
    return provideSuggestionSource(module, resourcesProvider.get(), loggerProvider.get(), countryCodeProvider.get(), suggestionSourceCheckerProvider.get(), DoubleCheck.lazy(dynamicConfigProvider), DoubleCheck.lazy(googlePlacesProvider), DoubleCheck.lazy(areaSearchServiceProvider));
  }
}
