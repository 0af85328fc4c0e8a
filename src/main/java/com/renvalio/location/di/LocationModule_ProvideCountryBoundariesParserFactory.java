/*
 * Supplies a JsonParser through Dagger's Factory interface by handing the Activity from its
 * provider to LocationModule.provideJsonParser. get() fetches the Activity and builds a new parser
 * on every call, and the static method turns a null result into a NullPointerException through
 * Dagger's checkNotNull.
 */
package com.renvalio.location.di;

import android.app.Activity;

import com.renvalio.utilities.JsonParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideCountryBoundariesParserFactory implements Factory<JsonParser> {
  private final Provider<Activity> activityProvider;

  public LocationModule_ProvideCountryBoundariesParserFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public JsonParser get() {
    return provideCountryBoundariesParser(activityProvider.get());
  }

  public static LocationModule_ProvideCountryBoundariesParserFactory create(Provider<Activity> activityProvider) {
    return new LocationModule_ProvideCountryBoundariesParserFactory(activityProvider);
  }

  public static JsonParser provideCountryBoundariesParser(Activity activity) {
    return Preconditions.checkNotNull(LocationModule.provideJsonParser(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
