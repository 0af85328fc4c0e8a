/*
 * Lets a component obtain a PresenterManager from PresenterManagerModule. The create method wraps
 * a module instance, and get delegates to the static providePresenterManager, which calls the
 * module's method. A new PresenterManager results on every call, because nothing here caches it.
 */
package com.renvalio.app.di;

import com.renvalio.app.mvp.PresenterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterManagerModule_ProvidePresenterManagerFactory
    implements Factory<PresenterManager> {
  private final PresenterManagerModule module;

  public PresenterManagerModule_ProvidePresenterManagerFactory(PresenterManagerModule module) {
    this.module = module;
  }

  @Override
  public PresenterManager get() {
    return providePresenterManager(module);
  }

  public static PresenterManagerModule_ProvidePresenterManagerFactory create(
      PresenterManagerModule module) {
    return new PresenterManagerModule_ProvidePresenterManagerFactory(module);
  }

  public static PresenterManager providePresenterManager(PresenterManagerModule instance) {
    // If the module returns null, this throws a NullPointerException carrying the given message,
    // because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.providePresenterManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
