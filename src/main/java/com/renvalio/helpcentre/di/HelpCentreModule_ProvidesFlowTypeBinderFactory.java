/*
 * Supplies the FlowTypeBinder, which the module builds from HelpCentreAnalytics, so the binder
 * gets whatever analytics object the injected provider resolves. get() pulls the analytics afresh
 * and delegates through the static method, which turns a null binder into a NullPointerException.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.ui.order.chapi.FlowTypeBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpCentreModule_ProvidesFlowTypeBinderFactory implements Factory<FlowTypeBinder> {
  private final Provider<HelpCentreAnalytics> analyticsProvider;

  /**
   * Only the provider is stored, so no analytics object is created until get() runs.
   */
  public HelpCentreModule_ProvidesFlowTypeBinderFactory(
      Provider<HelpCentreAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static HelpCentreModule_ProvidesFlowTypeBinderFactory create(
      Provider<HelpCentreAnalytics> analyticsProvider) {
    return new HelpCentreModule_ProvidesFlowTypeBinderFactory(analyticsProvider);
  }

  public static FlowTypeBinder providesFlowTypeBinder(HelpCentreAnalytics analytics) {
    return Preconditions.checkNotNull(
        HelpCentreModule.providesFlowTypeBinder(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FlowTypeBinder get() {
    return providesFlowTypeBinder(analyticsProvider.get());
  }
}
