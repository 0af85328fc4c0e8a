/*
 * Builds OrderDisplayInfoProvider for Dagger from three providers: the Application, the
 * PrettyDateFormatter and the Boolean feature flag. Each get() asks every provider for a value and
 * constructs a new OrderDisplayInfoProvider from them, while newInstance() builds one from values
 * given directly.
 */
package com.renvalio.orders.utils;

import android.app.Application;

import com.renvalio.utilities.formatting.PrettyDateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDisplayInfoProvider_Factory
    implements Factory<OrderDisplayInfoProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<PrettyDateFormatter> dateFormatterProvider;

  private final Provider<Boolean> featureFlagProvider;

  public OrderDisplayInfoProvider_Factory(Provider<Application> applicationProvider,
      Provider<PrettyDateFormatter> dateFormatterProvider,
      Provider<Boolean> featureFlagProvider) {
    this.applicationProvider = applicationProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public OrderDisplayInfoProvider get() {
    // The Boolean from featureFlagProvider is unboxed into the constructor's boolean parameter, so
    // a null value would throw a NullPointerException here.
    return newInstance(applicationProvider.get(), dateFormatterProvider.get(), featureFlagProvider.get());
  }

  /**
   * create() makes a new factory on each call, unlike the shared-instance factories that have no
   * dependencies.
   */
  public static OrderDisplayInfoProvider_Factory create(
      Provider<Application> applicationProvider, Provider<PrettyDateFormatter> dateFormatterProvider,
      Provider<Boolean> featureFlagProvider) {
    return new OrderDisplayInfoProvider_Factory(applicationProvider, dateFormatterProvider, featureFlagProvider);
  }

  public static OrderDisplayInfoProvider newInstance(Application context,
      PrettyDateFormatter dateFormatter, boolean featureOverdueStatusesEnabled) {
    return new OrderDisplayInfoProvider(context, dateFormatter, featureOverdueStatusesEnabled);
  }
}
