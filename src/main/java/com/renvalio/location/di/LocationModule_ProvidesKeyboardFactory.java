/*
 * Supplies a Keyboard built from the current Activity. get() reads the Activity provider and
 * passes the Activity to the static providesKeyboard, which calls LocationModule.provideKeyboard
 * and fails fast if that returns null.
 */
package com.renvalio.location.di;

import android.app.Activity;

import com.renvalio.utilities.ui.Keyboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvidesKeyboardFactory implements Factory<Keyboard> {
  private final Provider<Activity> activityProvider;

  public LocationModule_ProvidesKeyboardFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Keyboard get() {
    // Nothing is cached, so every get() returns whatever the module method yields for the Activity
    // at that moment.
    return providesKeyboard(activityProvider.get());
  }

  public static LocationModule_ProvidesKeyboardFactory create(Provider<Activity> activityProvider) {
    return new LocationModule_ProvidesKeyboardFactory(activityProvider);
  }

  public static Keyboard providesKeyboard(Activity activity) {
    return Preconditions.checkNotNull(
        LocationModule.provideKeyboard(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
