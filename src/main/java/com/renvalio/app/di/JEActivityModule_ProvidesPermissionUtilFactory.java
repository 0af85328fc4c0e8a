/*
 * Creates a PermissionUtil from an Activity through the module's providesPermissionUtil method.
 * get() resolves the Activity provider on every call, while the static helper lets a caller pass
 * an Activity directly. A null result is rejected by checkNotNull with its message.
 */
package com.renvalio.app.di;

import android.app.Activity;

import com.renvalio.utilities.compatibility.PermissionUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JEActivityModule_ProvidesPermissionUtilFactory implements Factory<PermissionUtil> {
  private final JEActivityModule module;

  private final Provider<Activity> activityProvider;

  public JEActivityModule_ProvidesPermissionUtilFactory(JEActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionUtil get() {
    // The Activity is taken from its provider only when a PermissionUtil is requested, not when
    // the factory is built.
    return providesPermissionUtil(module, activityProvider.get());
  }

  public static JEActivityModule_ProvidesPermissionUtilFactory create(JEActivityModule module, Provider<Activity> activityProvider) {
    return new JEActivityModule_ProvidesPermissionUtilFactory(module, activityProvider);
  }

  public static PermissionUtil providesPermissionUtil(JEActivityModule module, Activity activity) {
    return Preconditions.checkNotNull(module.providesPermissionUtil(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
