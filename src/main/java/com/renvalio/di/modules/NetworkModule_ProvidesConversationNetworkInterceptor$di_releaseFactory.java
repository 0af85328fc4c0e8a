/*
 * Supplies a ConversationNetworkInterceptor that NetworkModule creates without any injected input,
 * so the module is the only state this factory holds. Each get() goes through the static helper,
 * which calls the module and throws a NullPointerException if it returns null. create() does the
 * same as the constructor.
 */
package com.renvalio.di.modules;

import com.renvalio.network.ConversationNetworkInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory
    implements Factory<ConversationNetworkInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public ConversationNetworkInterceptor get() {
    return providesConversationNetworkInterceptor$di_release(module);
  }

  public static NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory(module);
  }

  /**
   * Can be used directly with just a module instance, since no other input is needed.
   */
  public static ConversationNetworkInterceptor providesConversationNetworkInterceptor$di_release(
      NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.providesConversationNetworkInterceptor$authorization_ui_renvalioRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
