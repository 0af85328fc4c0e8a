/*
 * Exposes GlobalDeepLinkModule.provideActivityTracker in two forms: as a Factory whose get() reads
 * analytics from a Provider, and as a static proxy that takes the Analytics directly. Both throw
 * NullPointerException if the module returns null.
 */
package com.renvalio.app.links.component;

import com.renvalio.analytics.Analytics;
import com.renvalio.links.tracking.DeepLinkActivityTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalDeepLinkModule_ProvidesDeepLinkActivityTrackerFactory implements Factory<DeepLinkActivityTracker> {
  private final GlobalDeepLinkModule module;

  private final Provider<Analytics> analyticsProvider;

  public GlobalDeepLinkModule_ProvidesDeepLinkActivityTrackerFactory(GlobalDeepLinkModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DeepLinkActivityTracker get() {
    // Reads the provider and calls the module on every get(), so each call yields a new tracker.
    return Preconditions.checkNotNull(module.provideActivityTracker(analyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GlobalDeepLinkModule_ProvidesDeepLinkActivityTrackerFactory create(GlobalDeepLinkModule module,
      Provider<Analytics> analyticsProvider) {
    return new GlobalDeepLinkModule_ProvidesDeepLinkActivityTrackerFactory(module, analyticsProvider);
  }

  /** Proxies {@link GlobalDeepLinkModule#provideActivityTracker(Analytics)}. */
  public static DeepLinkActivityTracker providesDeepLinkActivityTracker(
      GlobalDeepLinkModule instance, Analytics analytics) {
    // The dispatcher component calls this with the analytics it has already read from its parent.
    return Preconditions.checkNotNull(instance.provideActivityTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
