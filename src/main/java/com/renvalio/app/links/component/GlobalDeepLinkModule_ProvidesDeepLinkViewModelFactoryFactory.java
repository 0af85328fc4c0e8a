/*
 * Exposes GlobalDeepLinkModule.provideViewModelFactory in two forms: as a Factory that reads the
 * activity from a Provider, and as a static proxy that takes the Activity directly. Both throw
 * NullPointerException if the module returns null.
 */
package com.renvalio.app.links.component;

import android.app.Activity;

import com.renvalio.links.api.DeepLinkViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalDeepLinkModule_ProvidesDeepLinkViewModelFactoryFactory implements Factory<DeepLinkViewModel.Factory> {
  private final GlobalDeepLinkModule module;

  private final Provider<Activity> activityProvider;

  public GlobalDeepLinkModule_ProvidesDeepLinkViewModelFactoryFactory(GlobalDeepLinkModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DeepLinkViewModel.Factory get() {
    // Each get() reads the activity again, and the module call also builds a whole new deep-link
    // component.
    return Preconditions.checkNotNull(module.provideViewModelFactory(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GlobalDeepLinkModule_ProvidesDeepLinkViewModelFactoryFactory create(GlobalDeepLinkModule module,
      Provider<Activity> activityProvider) {
    return new GlobalDeepLinkModule_ProvidesDeepLinkViewModelFactoryFactory(module, activityProvider);
  }

  /** Proxies {@link GlobalDeepLinkModule#provideViewModelFactory(Activity)}. */
  public static DeepLinkViewModel.Factory providesDeepLinkViewModelFactory(
      GlobalDeepLinkModule instance, Activity activity) {
    // The dispatcher component calls this with its parent's activity, both directly and while
    // building the integration.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
