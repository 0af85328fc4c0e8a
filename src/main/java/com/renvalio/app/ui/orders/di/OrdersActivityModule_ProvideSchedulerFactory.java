/*
 * Dagger factory for the main-thread RxJava Scheduler from OrdersActivityModule. It holds no
 * state, so create always returns the one shared INSTANCE. Each get() reaches
 * AndroidSchedulers.mainThread() through the module's static method, wrapped in a null check.
 */
package com.renvalio.app.ui.orders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class OrdersActivityModule_ProvideSchedulerFactory implements Factory<Scheduler> {
  private static final OrdersActivityModule_ProvideSchedulerFactory INSTANCE = new OrdersActivityModule_ProvideSchedulerFactory();

  @Override
  public Scheduler get() {
    return provideScheduler();
  }

  public static OrdersActivityModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  public static Scheduler provideScheduler() {
    return Preconditions.checkNotNull(
        OrdersActivityModule.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
