/*
 * Supplies an IconographyFormatFactory that UtilitiesModule builds from an IconographyLruCache.
 * Each get() resolves the cache first, so the module only runs once that binding has produced a
 * value. The result is then null-checked before it is returned.
 */
package com.renvalio.di.modules;

import com.renvalio.utilities.ui.icons.IconographyFormatFactory;
import com.renvalio.utilities.ui.icons.IconographyLruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilitiesModule_ProvideIconographyFormatterFactory$di_releaseFactory implements Factory<IconographyFormatFactory> {
  private final UtilitiesModule module;

  /**
   * Whether every formatter factory shares one cache depends on how the IconographyLruCache
   * binding is scoped, not on this class.
   */
  private final Provider<IconographyLruCache> iconographyLruCacheProvider;

  public UtilitiesModule_ProvideIconographyFormatterFactory$di_releaseFactory(
      UtilitiesModule module, Provider<IconographyLruCache> iconographyLruCacheProvider) {
    this.module = module;
    this.iconographyLruCacheProvider = iconographyLruCacheProvider;
  }

  @Override
  public IconographyFormatFactory get() {
    return provideIconographyFormatterFactory$di_release(module, iconographyLruCacheProvider.get());
  }

  public static UtilitiesModule_ProvideIconographyFormatterFactory$di_releaseFactory create(UtilitiesModule module, Provider<IconographyLruCache> iconographyLruCacheProvider) {
    return new UtilitiesModule_ProvideIconographyFormatterFactory$di_releaseFactory(module, iconographyLruCacheProvider);
  }

  /**
   * Callers that already hold a cache can use this directly and get the same NullPointerException
   * on a null result.
   */
  public static IconographyFormatFactory provideIconographyFormatterFactory$di_release(UtilitiesModule instance, IconographyLruCache iconographyLruCache) {
    return Preconditions.checkNotNull(instance.provideIconographyFormatterFactory$authorization_ui_renvalioRelease(iconographyLruCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
