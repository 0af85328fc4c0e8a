/*
 * Fills SettingsActivity's Analytics field. injectMembers fetches a value from the provider on
 * every call and hands it to the static setter.
 */
package com.renvalio.app.ui;

import com.renvalio.analytics.Analytics;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<Analytics> mAnalyticsProvider;

  public SettingsActivity_MembersInjector(Provider<Analytics> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<Analytics> mAnalyticsProvider) {
    return new SettingsActivity_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  /**
   * Can be called on its own when a component already holds the Analytics instance to assign.
   */
  public static void injectMAnalytics(SettingsActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
