/*
 * Dagger Factory for LayoutInflater: get resolves the Activity provider, and the module returns
 * LayoutInflater.from for that activity.
 */
package com.renvalio.app.di;

import android.app.Activity;
import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JEActivityModule_ProvidesLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final JEActivityModule module;

  private final Provider<Activity> activityProvider;

  public JEActivityModule_ProvidesLayoutInflaterFactory(
      JEActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LayoutInflater get() {
    return providesLayoutInflater(module, activityProvider.get());
  }

  public static JEActivityModule_ProvidesLayoutInflaterFactory create(
      JEActivityModule module, Provider<Activity> activityProvider) {
    return new JEActivityModule_ProvidesLayoutInflaterFactory(module, activityProvider);
  }

  public static LayoutInflater providesLayoutInflater(
      JEActivityModule instance, Activity activity) {
    // The inflater is bound to whichever Activity the provider returns, so views inflated with it
    // use that activity's context and theme.
    return Preconditions.checkNotNull(instance.providesLayoutInflater(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
