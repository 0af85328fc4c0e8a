/*
 * Supplies a PermissionUtil from a ComponentFor value plus an Activity and a Fragment that are
 * handed over lazily. get() resolves ComponentFor right away. The Activity and Fragment providers
 * are wrapped in DoubleCheck lazies, so each is obtained only if the module code asks for it, and
 * at most once per Lazy.
 */
package com.renvalio.location.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.renvalio.utilities.compatibility.PermissionUtil;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvidesPermissionUtilFactory
    implements Factory<PermissionUtil> {
  private final Provider<ComponentFor> componentForProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<Fragment> fragmentProvider;

  public LocationModule_ProvidesPermissionUtilFactory(Provider<ComponentFor> componentForProvider,
      Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider) {
    this.componentForProvider = componentForProvider;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PermissionUtil get() {
    // A new pair of Lazy wrappers is made on each get(), so caching is per PermissionUtil and not
    // shared across calls.
    return providesPermissionUtil(componentForProvider.get(), DoubleCheck.lazy(activityProvider), DoubleCheck.lazy(fragmentProvider));
  }

  public static LocationModule_ProvidesPermissionUtilFactory create(
      Provider<ComponentFor> componentForProvider, Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider) {
    return new LocationModule_ProvidesPermissionUtilFactory(componentForProvider, activityProvider, fragmentProvider);
  }

  public static PermissionUtil providesPermissionUtil(ComponentFor componentFor,
      Lazy<Activity> activity, Lazy<Fragment> fragment) {
    // A null PermissionUtil from the module raises NullPointerException here.
    return Preconditions.checkNotNull(
        LocationModule.providePermissionUtil(componentFor, activity, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
