/*
 * Supplies AuthorizeClientStatusPublisher by taking the Bus from its provider and calling the
 * module. The module builds the publisher and, if the dispatcher has no callbacks yet, registers
 * the global auth callbacks on that bus. A null result fails the check with a
 * NullPointerException.
 */
package com.renvalio.app.di;

import com.renvalio.api.clients.AuthorizeClientStatusPublisher;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JEApplicationModule_ProvidesAuthoriseClientStatusPublisherFactory implements Factory<AuthorizeClientStatusPublisher> {
  private final JEApplicationModule module;

  private final Provider<Bus> busProvider;

  public JEApplicationModule_ProvidesAuthoriseClientStatusPublisherFactory(JEApplicationModule module,
      Provider<Bus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public AuthorizeClientStatusPublisher get() {
    // Each get reaches the module again, but the registration inside takes effect only the first
    // time, so buses passed in later are not hooked up.
    return providesAuthoriseClientStatusPublisher(module, busProvider.get());
  }

  public static JEApplicationModule_ProvidesAuthoriseClientStatusPublisherFactory create(JEApplicationModule module,
      Provider<Bus> busProvider) {
    return new JEApplicationModule_ProvidesAuthoriseClientStatusPublisherFactory(module, busProvider);
  }

  public static AuthorizeClientStatusPublisher providesAuthoriseClientStatusPublisher(JEApplicationModule instance,
      Bus bus) {
    return Preconditions.checkNotNull(instance.providesAuthoriseClientStatusPublisher(bus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
