/*
 * Supplies the screen's SerpEventLogger by passing five collaborators to SerpEventLoggerModule and
 * rejecting a null result. The instance route pulls each collaborator from its own provider on
 * every get; the static route takes finished objects and is the one the search-result component
 * calls. Because the Outcode is itself built from a PostcodeConverter, a caller can end up
 * supplying two converters in one call, one directly and one inside the Outcode, and whether they
 * are the same object depends entirely on the providers or values passed in.
 */
package com.renvalio.serp.screen.di;

import android.content.SharedPreferences;

import com.renvalio.analytics.EventLogger;
import com.renvalio.serp.screen.model.Model;
import com.renvalio.serp.screen.model.tracker.Outcode;
import com.renvalio.serp.screen.model.tracker.RestaurantTrackerApi;
import com.renvalio.utilities.PostcodeConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SerpEventLoggerModule_ProvidesSerpEventLoggerFactory
    implements Factory<Model.SerpEventLogger> {
  /**
   * Passed straight to the module; the Outcode provider may use a separate converter of its own.
   */
  private final Provider<PostcodeConverter> postcodeConverterProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<RestaurantTrackerApi> restaurantTrackerApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Provider for the Outcode passed as the fifth argument.
   */
  private final Provider<Outcode> outcodeProvider;

  public SerpEventLoggerModule_ProvidesSerpEventLoggerFactory(
      Provider<PostcodeConverter> postcodeConverterProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<RestaurantTrackerApi> restaurantTrackerApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Outcode> outcodeProvider) {
    this.postcodeConverterProvider = postcodeConverterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.restaurantTrackerApiProvider = restaurantTrackerApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.outcodeProvider = outcodeProvider;
  }

  @Override
  public Model.SerpEventLogger get() {
    // Providers are asked in argument order, left to right; an exception from one means the later
    // providers are never called and no logger is built.
    return providesSerpEventLogger(
        postcodeConverterProvider.get(),
        eventLoggerProvider.get(),
        restaurantTrackerApiProvider.get(),
        sharedPreferencesProvider.get(),
        outcodeProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the five providers in the same order.
   */
  public static SerpEventLoggerModule_ProvidesSerpEventLoggerFactory create(
      Provider<PostcodeConverter> postcodeConverterProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<RestaurantTrackerApi> restaurantTrackerApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Outcode> outcodeProvider) {
    return new SerpEventLoggerModule_ProvidesSerpEventLoggerFactory(
        postcodeConverterProvider,
        eventLoggerProvider,
        restaurantTrackerApiProvider,
        sharedPreferencesProvider,
        outcodeProvider);
  }

  /**
   * Any null from the module becomes a NullPointerException here, so every caller receives a
   * non-null logger or an exception.
   */
  public static Model.SerpEventLogger providesSerpEventLogger(
      PostcodeConverter postcodeConverter,
      EventLogger eventLogger,
      RestaurantTrackerApi restaurantTrackerApi,
      SharedPreferences sharedPreferences,
      Outcode outcode) {
    return Preconditions.checkNotNull(
        SerpEventLoggerModule.providesSerpEventLogger(
            postcodeConverter,
            eventLogger,
            restaurantTrackerApi,
            sharedPreferences,
            outcode),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
