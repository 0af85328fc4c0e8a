/*
 * Dagger factory for ProductionSuggestionSourceChecker. It holds providers for the dynamic config,
 * the country code and the location selection feature. get resolves all three and passes them to
 * newInstance, which calls the checker's constructor, so each get builds a new checker. create and
 * the constructor only store the providers, so nothing is created until get runs.
 */
package com.renvalio.location.util;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.experiment.fullstack.LocationSelectionFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductionSuggestionSourceChecker_Factory implements Factory<ProductionSuggestionSourceChecker> {
  private final Provider<DynamicConfig> dynamicConfigProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<LocationSelectionFeature> locationSelectionFeatureProvider;

  public ProductionSuggestionSourceChecker_Factory(Provider<DynamicConfig> dynamicConfigProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<LocationSelectionFeature> locationSelectionFeatureProvider) {
    this.dynamicConfigProvider = dynamicConfigProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.locationSelectionFeatureProvider = locationSelectionFeatureProvider;
  }

  @Override
  public ProductionSuggestionSourceChecker get() {
    // The country code resolved here stays fixed for the life of the returned checker, because the
    // checker stores the value rather than the provider. A later country change reaches only
    // checkers built by later get calls.
    return newInstance(dynamicConfigProvider.get(), countryCodeProvider.get(), locationSelectionFeatureProvider.get());
  }

  public static ProductionSuggestionSourceChecker_Factory create(
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<LocationSelectionFeature> locationSelectionFeatureProvider) {
    return new ProductionSuggestionSourceChecker_Factory(dynamicConfigProvider, countryCodeProvider, locationSelectionFeatureProvider);
  }

  /**
   * Takes resolved values directly, so a checker can be built without providers, with any
   * DynamicConfig and CountryCode the caller supplies.
   */
  public static ProductionSuggestionSourceChecker newInstance(DynamicConfig dynamicConfig,
      CountryCode countryCode, LocationSelectionFeature locationSelectionFeature) {
    return new ProductionSuggestionSourceChecker(dynamicConfig, countryCode, locationSelectionFeature);
  }
}
