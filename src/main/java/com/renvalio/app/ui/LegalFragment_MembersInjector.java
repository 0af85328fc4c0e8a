/*
 * Assigns the four injected fields of a LegalFragment. injectMembers fetches each provider's value
 * and writes it through a static setter that sets the package-private field directly.
 */
package com.renvalio.app.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.configuration.DynamicConfig;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalFragment_MembersInjector implements MembersInjector<LegalFragment> {
  private final Provider<DynamicConfig> dynamicConfigProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public LegalFragment_MembersInjector(
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<Bus> busProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.dynamicConfigProvider = dynamicConfigProvider;
    this.intentCreatorProvider = intentCreatorProvider;
    this.busProvider = busProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<LegalFragment> create(
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<Bus> busProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new LegalFragment_MembersInjector(dynamicConfigProvider, intentCreatorProvider, busProvider, eventLoggerProvider);
  }

  /**
   * The static setters take the instance explicitly and use no provider, so a value can be
   * assigned without building an injector. Their names keep an m prefix that the fields themselves
   * lack.
   */
  public static void injectMBus(LegalFragment instance, Bus mBus) {
    instance.bus = mBus;
  }

  public static void injectMDynamicConfig(LegalFragment instance,
      DynamicConfig mDynamicConfig) {
    instance.dynamicConfig = mDynamicConfig;
  }

  public static void injectMEventLogger(LegalFragment instance, EventLogger mEventLogger) {
    instance.eventLogger = mEventLogger;
  }

  public static void injectMIntents(LegalFragment instance, IntentCreator mIntents) {
    instance.intentCreator = mIntents;
  }

  /**
   * Sets the config, the intent creator, the bus and the event logger, in that order, with each
   * get() running at injection time. A failure partway leaves the later fields null.
   */
  @Override
  public void injectMembers(LegalFragment instance) {
    injectMDynamicConfig(instance, dynamicConfigProvider.get());
    injectMIntents(instance, intentCreatorProvider.get());
    injectMBus(instance, busProvider.get());
    injectMEventLogger(instance, eventLoggerProvider.get());
  }
}
