/*
 * Dagger Factory for UpgradeActionNavigator. Each get draws an Activity, a DynamicConfig, a
 * HomeDispatcher and a PlayStoreDispatcher from their providers and passes them to the constructor
 * through newInstance. The static newInstance lets callers that already hold the four values build
 * a navigator without providers.
 */
package com.renvalio.appsupport.version.ui;

import android.app.Activity;

import com.renvalio.configuration.DynamicConfig;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.dispatcher.PlayStoreDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeActionNavigator_Factory implements Factory<UpgradeActionNavigator> {
    private final Provider<Activity> activityProvider;
    private final Provider<DynamicConfig> configProvider;
    private final Provider<HomeDispatcher> homeDispatcherProvider;
    private final Provider<PlayStoreDispatcher> playStoreDispatcherProvider;

    public UpgradeActionNavigator_Factory(Provider<Activity> provider, Provider<DynamicConfig> provider2, Provider<HomeDispatcher> provider3, Provider<PlayStoreDispatcher> provider4) {
        this.activityProvider = provider;
        this.configProvider = provider2;
        this.homeDispatcherProvider = provider3;
        this.playStoreDispatcherProvider = provider4;
    }

    public static UpgradeActionNavigator_Factory create(Provider<Activity> provider, Provider<DynamicConfig> provider2, Provider<HomeDispatcher> provider3, Provider<PlayStoreDispatcher> provider4) {
        return new UpgradeActionNavigator_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Calls the constructor directly, so no null check on the result is needed, unlike the
     * module-backed factories.
     */
    public static UpgradeActionNavigator newInstance(Activity activity, DynamicConfig dynamicConfig, HomeDispatcher homeDispatcher, PlayStoreDispatcher playStoreDispatcher) {
        return new UpgradeActionNavigator(activity, dynamicConfig, homeDispatcher, playStoreDispatcher);
    }

    @Override // javax.inject.Provider
    public UpgradeActionNavigator get() {
        // Providers are queried in constructor-argument order on every call, so each get returns a
        // new navigator.
        return newInstance(this.activityProvider.get(), this.configProvider.get(), this.homeDispatcherProvider.get(), this.playStoreDispatcherProvider.get());
    }
}
