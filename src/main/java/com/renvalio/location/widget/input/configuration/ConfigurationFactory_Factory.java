/*
 * Dagger factory for ConfigurationFactory. get() builds a new instance on each call from the
 * provider's current LocationSelectionFeature; create wraps a provider, and newInstance builds one
 * from a ready value. Being in the same package lets it reach the package-private constructor.
 */
package com.renvalio.location.widget.input.configuration;

import com.renvalio.experiment.fullstack.LocationSelectionFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationFactory_Factory implements Factory<ConfigurationFactory> {
    private final Provider<LocationSelectionFeature> locationSelectionFeatureProvider;

    public ConfigurationFactory_Factory(
            Provider<LocationSelectionFeature> locationSelectionFeatureProvider) {
        this.locationSelectionFeatureProvider = locationSelectionFeatureProvider;
    }

    @Override
    public ConfigurationFactory get() {
        return new ConfigurationFactory(locationSelectionFeatureProvider.get());
    }

    public static ConfigurationFactory_Factory create(
            Provider<LocationSelectionFeature> locationSelectionFeatureProvider) {
        return new ConfigurationFactory_Factory(locationSelectionFeatureProvider);
    }

    /** Proxies {@link ConfigurationFactory#ConfigurationFactory(LocationSelectionFeature)}. */
    public static ConfigurationFactory newInstance(
            LocationSelectionFeature locationSelectionFeature) {
        return new ConfigurationFactory(locationSelectionFeature);
    }
}
