/*
 * Dagger Factory for RecentSearchManager that delegates to the module, which fetches the manager
 * from the Application.
 */
package com.renvalio.app.di;

import com.renvalio.location.RecentSearchManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JEActivityModule_ProvideRecentSearchManagerFactory implements Factory<RecentSearchManager> {
  private final JEActivityModule module;

  public JEActivityModule_ProvideRecentSearchManagerFactory(JEActivityModule module) {
    this.module = module;
  }

  @Override
  public RecentSearchManager get() {
    return provideRecentSearchManager(module);
  }

  public static JEActivityModule_ProvideRecentSearchManagerFactory create(JEActivityModule module) {
    return new JEActivityModule_ProvideRecentSearchManagerFactory(module);
  }

  /**
   * A ClassCastException from the module's cast of the Application surfaces here, and a null
   * manager from the application makes checkNotNull throw NullPointerException.
   */
  public static RecentSearchManager provideRecentSearchManager(JEActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRecentSearchManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
