/*
 * Supplies FeaturedArticlesBinder from HelpCentreModule; with no dependencies to hold, one static
 * INSTANCE is created when the class loads and returned by every create call.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.ui.helpcentre.binder.FeaturedArticlesBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCentreModule_ProvideFeaturedArticlesBinderFactory implements Factory<FeaturedArticlesBinder> {
  private static final HelpCentreModule_ProvideFeaturedArticlesBinderFactory INSTANCE = new HelpCentreModule_ProvideFeaturedArticlesBinderFactory();

  public static HelpCentreModule_ProvideFeaturedArticlesBinderFactory create() {
    return INSTANCE;
  }

  /**
   * Asks the module for a binder on each call and throws NullPointerException if it returns null.
   */
  public static FeaturedArticlesBinder provideFeaturedArticlesBinder() {
    return Preconditions.checkNotNull(
        HelpCentreModule.provideFeaturedArticlesBinder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeaturedArticlesBinder get() {
    return provideFeaturedArticlesBinder();
  }
}
