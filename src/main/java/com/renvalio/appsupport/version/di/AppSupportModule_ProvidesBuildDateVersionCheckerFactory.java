/*
 * Dagger Factory for BuildDateVersionChecker. On each get it pulls a BuildDateVersionCheckFeature
 * and RenvaLioPreferences from their providers and passes both to
 * AppSupportModule.providesBuildDateVersionChecker. It then rejects a null result from the module.
 * The static helper lets a component that already holds the two values call the module directly,
 * without building provider objects.
 */
package com.renvalio.appsupport.version.di;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.appsupport.version.BuildDateVersionChecker;
import com.renvalio.experiment.fullstack.BuildDateVersionCheckFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSupportModule_ProvidesBuildDateVersionCheckerFactory implements Factory<BuildDateVersionChecker> {
    private final AppSupportModule module;

    private final Provider<BuildDateVersionCheckFeature> featureProvider;

    private final Provider<RenvaLioPreferences> preferencesProvider;

    public AppSupportModule_ProvidesBuildDateVersionCheckerFactory(AppSupportModule appSupportModule, Provider<BuildDateVersionCheckFeature> provider, Provider<RenvaLioPreferences> provider2) {
        this.module = appSupportModule;
        this.featureProvider = provider;
        this.preferencesProvider = provider2;
    }

    public static AppSupportModule_ProvidesBuildDateVersionCheckerFactory create(AppSupportModule appSupportModule, Provider<BuildDateVersionCheckFeature> provider, Provider<RenvaLioPreferences> provider2) {
        return new AppSupportModule_ProvidesBuildDateVersionCheckerFactory(appSupportModule, provider, provider2);
    }

    public static BuildDateVersionChecker providesBuildDateVersionChecker(AppSupportModule appSupportModule, BuildDateVersionCheckFeature buildDateVersionCheckFeature, RenvaLioPreferences renvaLioPreferences) {
        // Fails fast with a NullPointerException carrying this message when the module returns
        // null, since the provider method is not declared @Nullable.
        return Preconditions.checkNotNull(appSupportModule.providesBuildDateVersionChecker(buildDateVersionCheckFeature, renvaLioPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public BuildDateVersionChecker get() {
        // Both providers are queried on every call, feature first and then preferences. The
        // checker is not cached here, so any reuse depends on the supplied providers.
        return providesBuildDateVersionChecker(this.module, this.featureProvider.get(), this.preferencesProvider.get());
    }
}
