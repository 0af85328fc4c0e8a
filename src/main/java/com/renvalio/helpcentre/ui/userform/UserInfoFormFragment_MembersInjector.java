/*
 * Dagger members injector that sets the analytics, Kirk logger and time provider fields of
 * UserInfoFormFragment. injectMembers takes one value from each stored provider and passes it to a
 * static setter. Because the setters assign fields directly, those fields stay package-visible in
 * the fragment.
 */
package com.renvalio.helpcentre.ui.userform;

import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.kirk.Kirk;
import com.renvalio.utilities.time.TimeProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoFormFragment_MembersInjector implements MembersInjector<UserInfoFormFragment> {
  private final Provider<HelpCentreAnalytics> analyticsProvider;

  private final Provider<Kirk> kirkLoggerProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  public UserInfoFormFragment_MembersInjector(Provider<HelpCentreAnalytics> analyticsProvider,
      Provider<Kirk> kirkLoggerProvider, Provider<TimeProvider> timeProviderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.kirkLoggerProvider = kirkLoggerProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  public static MembersInjector<UserInfoFormFragment> create(
      Provider<HelpCentreAnalytics> analyticsProvider, Provider<Kirk> kirkLoggerProvider,
      Provider<TimeProvider> timeProviderProvider) {
    return new UserInfoFormFragment_MembersInjector(analyticsProvider, kirkLoggerProvider, timeProviderProvider);
  }

  @Override
  public void injectMembers(UserInfoFormFragment instance) {
    // Values are fetched once per injected fragment, in the order analytics, logger, time
    // provider; the setter names differ from the field names they write.
    injectMAnalytics(instance, analyticsProvider.get());
    injectMKirk(instance, kirkLoggerProvider.get());
    injectMTimeProvider(instance, timeProviderProvider.get());
  }

  public static void injectMAnalytics(UserInfoFormFragment instance,
      HelpCentreAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectMKirk(UserInfoFormFragment instance, Kirk kirkLogger) {
    instance.kirkLogger = kirkLogger;
  }

  public static void injectMTimeProvider(UserInfoFormFragment instance,
      TimeProvider timeProvider) {
    instance.timeProvider = timeProvider;
  }
}
