/*
 * Supplies Boom to the graph by handing the Application from its provider to
 * OrdersModule.provideBoom on each request.
 */
package com.renvalio.orders.di;

import android.app.Application;

import com.renvalio.error.Boom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersModule_ProvideBoomFactory implements Factory<Boom> {
  private final Provider<Application> applicationProvider;

  public OrdersModule_ProvideBoomFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static OrdersModule_ProvideBoomFactory create(Provider<Application> applicationProvider) {
    return new OrdersModule_ProvideBoomFactory(applicationProvider);
  }

  public static Boom provideBoom(Application application) {
    // checkNotNull throws NullPointerException carrying this message if the module returns null,
    // because provideBoom is not @Nullable.
    return Preconditions.checkNotNull(OrdersModule.provideBoom(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Boom get() {
    // Nothing is cached: each get() fetches the Application and calls the module again.
    return provideBoom(applicationProvider.get());
  }
}
