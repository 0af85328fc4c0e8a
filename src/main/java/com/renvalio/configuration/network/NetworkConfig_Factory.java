/*
 * Hands out one shared factory instance, whose get builds a new NetworkConfig with the no-argument
 * constructor on every call.
 */
package com.renvalio.configuration.network;

import dagger.internal.Factory;

public final class NetworkConfig_Factory implements Factory<NetworkConfig> {
  private static final NetworkConfig_Factory INSTANCE = new NetworkConfig_Factory();

  @Override
  public NetworkConfig get() {
    return newInstance();
  }

  public static NetworkConfig_Factory create() {
    return INSTANCE;
  }

  public static NetworkConfig newInstance() {
    return new NetworkConfig();
  }
}
