/*
 * Creates MessageGenerator instances for Dagger, pulling Resources from a provider each time one
 * is requested.
 */
package com.renvalio.helpcentre.util;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageGenerator_Factory implements Factory<MessageGenerator> {
  private final Provider<Resources> resourcesProvider;

  public MessageGenerator_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MessageGenerator get() {
    // The provider is read again on every get and a fresh MessageGenerator is built; nothing is
    // cached here.
    return newInstance(resourcesProvider.get());
  }

  public static MessageGenerator_Factory create(Provider<Resources> resourcesProvider) {
    return new MessageGenerator_Factory(resourcesProvider);
  }

  /**
   * Direct path for callers that already hold a Resources and need no provider.
   */
  public static MessageGenerator newInstance(Resources resources) {
    return new MessageGenerator(resources);
  }
}
