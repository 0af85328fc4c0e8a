/*
 * Supplies the IconographyLruCache by passing the Application to UtilitiesModule, which builds the
 * cache from it. The Application is resolved on each get() call, and a null cache from the module
 * is rejected with a NullPointerException.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.utilities.ui.icons.IconographyLruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilitiesModule_ProvideIconographyLruCache$di_releaseFactory implements Factory<IconographyLruCache> {
  private final UtilitiesModule module;

  private final Provider<Application> applicationProvider;

  public UtilitiesModule_ProvideIconographyLruCache$di_releaseFactory(UtilitiesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached here, so sharing one cache across consumers rests on the binding's scope.
   */
  @Override
  public IconographyLruCache get() {
    return provideIconographyLruCache$di_release(module, applicationProvider.get());
  }

  public static UtilitiesModule_ProvideIconographyLruCache$di_releaseFactory create(UtilitiesModule module, Provider<Application> applicationProvider) {
    return new UtilitiesModule_ProvideIconographyLruCache$di_releaseFactory(module, applicationProvider);
  }

  /**
   * Static path used by get(). Callers holding the Application can call it directly and keep the
   * same null check.
   */
  public static IconographyLruCache provideIconographyLruCache$di_release(UtilitiesModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideIconographyLruCache$authorization_ui_renvalioRelease(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
