/*
 * Exposes GlobalDeepLinkModule.provideGlobalDeepLinkIntegration as a Factory over six Providers
 * and as a static proxy that takes the six values directly. The Factory path reads each provider
 * at get() time. The proxy path expects the caller to build the view model factory and trackers
 * first, as the dispatcher component does. Both paths throw NullPointerException if the module
 * returns null. The module casts the activity to FragmentActivity, so the activity supplied by
 * either path must be one.
 */
package com.renvalio.app.links.component;

import android.app.Activity;

import com.renvalio.links.GlobalDeepLinkIntegration;
import com.renvalio.links.api.DeepLinkViewModel;
import com.renvalio.links.tracking.DeepLinkActivityTracker;
import com.renvalio.links.tracking.DeepLinkAppLaunchTracker;
import com.renvalio.links.tracking.DeepLinkCampaignInfoTracker;
import com.renvalio.logging.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalDeepLinkModule_ProvidesGlobalDeepLinkIntegrationFactory implements Factory<GlobalDeepLinkIntegration> {
  private final GlobalDeepLinkModule module;

  /**
   * The activity must be a FragmentActivity at get() time, or the module's cast throws
   * ClassCastException.
   */
  private final Provider<Activity> activityProvider;

  /**
   * Reading this provider may build a new deep-link component, depending on how the provider is
   * backed.
   */
  private final Provider<DeepLinkViewModel.Factory> viewModelFactoryProvider;

  private final Provider<DeepLinkActivityTracker> activityTrackerProvider;

  private final Provider<DeepLinkCampaignInfoTracker> campaignInfoTrackerProvider;

  private final Provider<DeepLinkAppLaunchTracker> appLaunchTrackerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * Only stores the providers; nothing is read or built until get().
   */
  public GlobalDeepLinkModule_ProvidesGlobalDeepLinkIntegrationFactory(GlobalDeepLinkModule module,
      Provider<Activity> activityProvider,
      Provider<DeepLinkViewModel.Factory> viewModelFactoryProvider,
      Provider<DeepLinkActivityTracker> activityTrackerProvider,
      Provider<DeepLinkCampaignInfoTracker> campaignInfoTrackerProvider,
      Provider<DeepLinkAppLaunchTracker> appLaunchTrackerProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityTrackerProvider = activityTrackerProvider;
    this.campaignInfoTrackerProvider = campaignInfoTrackerProvider;
    this.appLaunchTrackerProvider = appLaunchTrackerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public GlobalDeepLinkIntegration get() {
    // Reads all six providers once per call in parameter order, then the module makes a new
    // integration and HomeDispatcher. Only the module's result is null-checked.
    return Preconditions.checkNotNull(module.provideGlobalDeepLinkIntegration(activityProvider.get(), viewModelFactoryProvider.get(), activityTrackerProvider.get(), campaignInfoTrackerProvider.get(), appLaunchTrackerProvider.get(), crashLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GlobalDeepLinkModule_ProvidesGlobalDeepLinkIntegrationFactory create(GlobalDeepLinkModule module,
      Provider<Activity> activityProvider,
      Provider<DeepLinkViewModel.Factory> viewModelFactoryProvider,
      Provider<DeepLinkActivityTracker> activityTrackerProvider,
      Provider<DeepLinkCampaignInfoTracker> campaignInfoTrackerProvider,
      Provider<DeepLinkAppLaunchTracker> appLaunchTrackerProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    // Same as calling the constructor, with the arguments in the same order.
    return new GlobalDeepLinkModule_ProvidesGlobalDeepLinkIntegrationFactory(module, activityProvider, viewModelFactoryProvider, activityTrackerProvider, campaignInfoTrackerProvider, appLaunchTrackerProvider, crashLoggerProvider);
  }

  /** Proxies {@link GlobalDeepLinkModule#provideGlobalDeepLinkIntegration(Activity, DeepLinkViewModel.Factory, DeepLinkActivityTracker, DeepLinkCampaignInfoTracker, DeepLinkAppLaunchTracker, CrashLogger)}. */
  public static GlobalDeepLinkIntegration providesGlobalDeepLinkIntegration(
      GlobalDeepLinkModule instance, Activity activity, DeepLinkViewModel.Factory viewModelFactory,
      DeepLinkActivityTracker activityTracker,
      DeepLinkCampaignInfoTracker campaignInfoTracker,
      DeepLinkAppLaunchTracker appLaunchTracker, CrashLogger crashLogger) {
    // The dispatcher component uses this path with a view model factory and three trackers it has
    // just built, plus the crash logger from its parent.
    return Preconditions.checkNotNull(instance.provideGlobalDeepLinkIntegration(activity, viewModelFactory, activityTracker, campaignInfoTracker, appLaunchTracker, crashLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
