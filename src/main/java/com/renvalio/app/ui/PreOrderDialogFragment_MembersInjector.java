/*
 * Sets the bus and event logger fields of a PreOrderDialogFragment. The constructor stores both
 * providers, and injectMembers calls get() on each once and assigns the values through the static
 * setters, bus first.
 */
package com.renvalio.app.ui;

import com.renvalio.analytics.EventLogger;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreOrderDialogFragment_MembersInjector implements MembersInjector<PreOrderDialogFragment> {
  private final Provider<Bus> busProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public PreOrderDialogFragment_MembersInjector(
      Provider<Bus> busProvider, Provider<EventLogger> eventLoggerProvider) {
    this.busProvider = busProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<PreOrderDialogFragment> create(
      Provider<Bus> busProvider, Provider<EventLogger> eventLoggerProvider) {
    return new PreOrderDialogFragment_MembersInjector(busProvider, eventLoggerProvider);
  }

  public static void injectBus(PreOrderDialogFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectEventLogger(
      PreOrderDialogFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @Override
  public void injectMembers(PreOrderDialogFragment instance) {
    injectBus(instance, busProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }
}
