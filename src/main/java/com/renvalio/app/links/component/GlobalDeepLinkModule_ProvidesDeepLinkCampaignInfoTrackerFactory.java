/*
 * Exposes GlobalDeepLinkModule.provideCampaignInfoTracker in two forms: as a Factory that reads
 * analytics from a Provider on each get(), and as a static proxy that takes the Analytics
 * directly. Both throw NullPointerException if the module returns null.
 */
package com.renvalio.app.links.component;

import com.renvalio.analytics.Analytics;
import com.renvalio.links.tracking.DeepLinkCampaignInfoTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalDeepLinkModule_ProvidesDeepLinkCampaignInfoTrackerFactory implements Factory<DeepLinkCampaignInfoTracker> {
  private final GlobalDeepLinkModule module;

  private final Provider<Analytics> analyticsProvider;

  public GlobalDeepLinkModule_ProvidesDeepLinkCampaignInfoTrackerFactory(
      GlobalDeepLinkModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DeepLinkCampaignInfoTracker get() {
    // Reads the provider and calls the module on every get(), so each call yields a new campaign
    // tracker.
    return Preconditions.checkNotNull(module.provideCampaignInfoTracker(analyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GlobalDeepLinkModule_ProvidesDeepLinkCampaignInfoTrackerFactory create(GlobalDeepLinkModule module,
      Provider<Analytics> analyticsProvider) {
    return new GlobalDeepLinkModule_ProvidesDeepLinkCampaignInfoTrackerFactory(module, analyticsProvider);
  }

  /** Proxies {@link GlobalDeepLinkModule#provideCampaignInfoTracker(Analytics)}. */
  public static DeepLinkCampaignInfoTracker providesDeepLinkCampaignInfoTracker(
      GlobalDeepLinkModule instance, Analytics analytics) {
    // The dispatcher component calls this with analytics it has already read from its parent, so
    // no Provider is involved.
    return Preconditions.checkNotNull(instance.provideCampaignInfoTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
