/*
 * Supplies a PostcodeConverter built by SerpEventLoggerModule from Android Resources, refusing a
 * null result. get() fetches Resources from its provider per call; the static method is the route
 * the component uses with Resources it has already built.
 */
package com.renvalio.serp.screen.di;

import android.content.res.Resources;

import com.renvalio.utilities.PostcodeConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SerpEventLoggerModule_ProvidesPostcodeConverterFactory implements Factory<PostcodeConverter> {
  private final Provider<Resources> resourcesProvider;

  public SerpEventLoggerModule_ProvidesPostcodeConverterFactory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PostcodeConverter get() {
    // A new Resources request goes to the provider on every call.
    return providesPostcodeConverter(resourcesProvider.get());
  }

  public static SerpEventLoggerModule_ProvidesPostcodeConverterFactory create(Provider<Resources> resourcesProvider) {
    return new SerpEventLoggerModule_ProvidesPostcodeConverterFactory(resourcesProvider);
  }

  /**
   * A null from the module surfaces here as a NullPointerException carrying the message.
   */
  public static PostcodeConverter providesPostcodeConverter(Resources resources) {
    return Preconditions.checkNotNull(
        SerpEventLoggerModule.providesPostcodeConverter(resources),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
