/*
 * Supplies PaymentEventNotifications through Dagger's Factory interface. create always returns the
 * same stateless factory, while get and newInstance each construct a new instance with no
 * arguments.
 */
package com.renvalio.di.lunch;

import dagger.internal.Factory;

public final class PaymentEventNotifications_Factory implements Factory<PaymentEventNotifications> {
  private static final PaymentEventNotifications_Factory INSTANCE = new PaymentEventNotifications_Factory();

  @Override
  public PaymentEventNotifications get() {
    return new PaymentEventNotifications();
  }

  public static PaymentEventNotifications_Factory create() {
    return INSTANCE;
  }

  public static PaymentEventNotifications newInstance() {
    return new PaymentEventNotifications();
  }
}
