/*
 * Dagger Factory that supplies PushConfiguration by calling providePushConfiguration on the module
 * instance it was created with. Every get() calls the module again, and this class caches nothing.
 */
package com.renvalio.notifications.di;

import com.renvalio.notifications.PushConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushConfigurationModule_ProvidePushConfigurationFactory implements Factory<PushConfiguration> {
  private final PushConfigurationModule module;

  public PushConfigurationModule_ProvidePushConfigurationFactory(PushConfigurationModule module) {
    this.module = module;
  }

  @Override
  public PushConfiguration get() {
    return providePushConfiguration(module);
  }

  public static PushConfigurationModule_ProvidePushConfigurationFactory create(
      PushConfigurationModule module) {
    return new PushConfigurationModule_ProvidePushConfigurationFactory(module);
  }

  public static PushConfiguration providePushConfiguration(PushConfigurationModule instance) {
    // Static form usable without a factory instance. If the module returns null, checkNotNull
    // throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.providePushConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
