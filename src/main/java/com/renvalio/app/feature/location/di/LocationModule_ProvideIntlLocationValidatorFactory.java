/*
 * Factory for IntlLocationValidator that holds providers for an EventLogger and an
 * IntlLocationInputEventFactory. On each get() it takes a value from each provider and passes both
 * to LocationModule, which builds the validator. The factory itself caches nothing.
 */
package com.renvalio.app.feature.location.di;

import com.renvalio.analytics.EventLogger;
import com.renvalio.location.validation.IntlLocationInputEventFactory;
import com.renvalio.location.validation.IntlLocationValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideIntlLocationValidatorFactory implements Factory<IntlLocationValidator> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<IntlLocationInputEventFactory> inputEventFactoryProvider;

  public LocationModule_ProvideIntlLocationValidatorFactory(
      Provider<EventLogger> eventLoggerProvider,
      Provider<IntlLocationInputEventFactory> inputEventFactoryProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.inputEventFactoryProvider = inputEventFactoryProvider;
  }

  @Override
  public IntlLocationValidator get() {
    // Dependencies are resolved here rather than in the constructor, so they are created only when
    // a validator is actually requested.
    return provideIntlLocationValidator(eventLoggerProvider.get(), inputEventFactoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, used to wire the two providers.
   */
  public static LocationModule_ProvideIntlLocationValidatorFactory create(
      Provider<EventLogger> eventLoggerProvider,
      Provider<IntlLocationInputEventFactory> inputEventFactoryProvider) {
    return new LocationModule_ProvideIntlLocationValidatorFactory(eventLoggerProvider, inputEventFactoryProvider);
  }

  public static IntlLocationValidator provideIntlLocationValidator(EventLogger eventLogger,
      IntlLocationInputEventFactory eventFactory) {
    // Enforces the non-null contract of the @Provides method by turning a null result into an
    // immediate NullPointerException that carries this message.
    return Preconditions.checkNotNull(LocationModule.provideIntlLocationValidator(eventLogger, eventFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
