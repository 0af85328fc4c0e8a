/*
 * Supplies Android Resources for Dagger by reading the Application from its provider and passing
 * it to BotChatModule.providesResources, and a null result is rejected.
 */
package com.renvalio.helpcentre.di;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BotChatModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final BotChatModule module;

  private final Provider<Application> applicationProvider;

  public BotChatModule_ProvidesResourcesFactory(
      BotChatModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // The Application provider is queried on every call.
    return providesResources(module, applicationProvider.get());
  }

  public static BotChatModule_ProvidesResourcesFactory create(
      BotChatModule module,
      Provider<Application> applicationProvider) {
    // Only stores the module and provider; nothing is resolved until get.
    return new BotChatModule_ProvidesResourcesFactory(module, applicationProvider);
  }

  public static Resources providesResources(BotChatModule instance, Application application) {
    // A null from the module ends in NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesResources(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
