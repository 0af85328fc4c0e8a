/*
 * Assigns the five dependencies that SettingsFragment declares as package-private fields, each
 * from its own provider. injectMembers calls get() on the providers in field order, bus first and
 * feature flag manager last, and passes each value to a matching static setter. A component can
 * also call those setters directly with an instance it already has.
 */
package com.renvalio.app.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.squareup.otto.Bus;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injection asks for its instance at that moment.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<Bus> mBusProvider;

  private final Provider<IntentCreator> mIntentsProvider;

  private final Provider<JEAccountManager> mAccountManagerProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<FeatureFlagManager> mFeatureFlagManagerProvider;

  public SettingsFragment_MembersInjector(Provider<Bus> mBusProvider, Provider<IntentCreator> mIntentsProvider, Provider<JEAccountManager> mAccountManagerProvider, Provider<EventLogger> mEventLoggerProvider, Provider<FeatureFlagManager> mFeatureFlagManagerProvider) {
    this.mBusProvider = mBusProvider;
    this.mIntentsProvider = mIntentsProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mFeatureFlagManagerProvider = mFeatureFlagManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<Bus> mBusProvider, Provider<IntentCreator> mIntentsProvider, Provider<JEAccountManager> mAccountManagerProvider, Provider<EventLogger> mEventLoggerProvider, Provider<FeatureFlagManager> mFeatureFlagManagerProvider) {
    return new SettingsFragment_MembersInjector(mBusProvider, mIntentsProvider, mAccountManagerProvider, mEventLoggerProvider, mFeatureFlagManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // If a provider throws here, the remaining fields are left unset.
    injectMBus(instance, mBusProvider.get());
    injectMIntents(instance, mIntentsProvider.get());
    injectMAccountManager(instance, mAccountManagerProvider.get());
    injectMEventLogger(instance, mEventLoggerProvider.get());
    injectMFeatureFlagManager(instance, mFeatureFlagManagerProvider.get());
  }

  public static void injectMBus(SettingsFragment instance, Bus mBus) {
    instance.mBus = mBus;
  }

  /**
   * Used by every settings click that starts an activity.
   */
  public static void injectMIntents(SettingsFragment instance, IntentCreator mIntents) {
    instance.mIntents = mIntents;
  }

  /**
   * SettingsFragment reads this field in onResume, so it must be set before the fragment resumes.
   */
  public static void injectMAccountManager(SettingsFragment instance, JEAccountManager mAccountManager) {
    instance.mAccountManager = mAccountManager;
  }

  public static void injectMEventLogger(SettingsFragment instance, EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }

  /**
   * Also read in onResume to decide whether the notification preferences entry shows.
   */
  public static void injectMFeatureFlagManager(SettingsFragment instance, FeatureFlagManager mFeatureFlagManager) {
    instance.mFeatureFlagManager = mFeatureFlagManager;
  }
}
