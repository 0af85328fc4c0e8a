/*
 * Supplies a SystemPromptLauncher to location code. ComponentFor is resolved eagerly, while the
 * Activity and Fragment arrive as DoubleCheck lazies that call their providers only on first use
 * and then reuse the value. The static providesSystemPromptLauncher forwards all three to
 * LocationModule.provideSystemPromptLauncher and rejects a null result.
 */
package com.renvalio.location.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.renvalio.utilities.system.SystemPromptLauncher;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvidesSystemPromptLauncherFactory
    implements Factory<SystemPromptLauncher> {
  private final Provider<ComponentFor> componentForProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<Fragment> fragmentProvider;

  public LocationModule_ProvidesSystemPromptLauncherFactory(
      Provider<ComponentFor> componentForProvider,
      Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider) {
    this.componentForProvider = componentForProvider;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SystemPromptLauncher get() {
    // Each get() builds fresh Lazy wrappers, so a Fragment or Activity cached inside one launcher
    // is never seen by another.
    return providesSystemPromptLauncher(componentForProvider.get(),
        DoubleCheck.lazy(activityProvider),
        DoubleCheck.lazy(fragmentProvider));
  }

  public static LocationModule_ProvidesSystemPromptLauncherFactory create(
      Provider<ComponentFor> componentForProvider,
      Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider) {
    return new LocationModule_ProvidesSystemPromptLauncherFactory(componentForProvider, activityProvider, fragmentProvider);
  }

  public static SystemPromptLauncher providesSystemPromptLauncher(
      ComponentFor componentFor,
      Lazy<Activity> activity,
      Lazy<Fragment> fragment) {
    // Fails with NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(
        LocationModule.provideSystemPromptLauncher(componentFor, activity, fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
