/*
 * Hands out ArticleBinder objects from HelpCentreModule with no inputs, so one shared factory
 * object serves every caller.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.ui.helpcentre.binder.ArticleBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCentreModule_ProvideArticleBinderFactory implements Factory<ArticleBinder> {
  private static final HelpCentreModule_ProvideArticleBinderFactory INSTANCE = new HelpCentreModule_ProvideArticleBinderFactory();

  public static HelpCentreModule_ProvideArticleBinderFactory create() {
    return INSTANCE;
  }

  /**
   * Each call asks the module again, so whether the binder is shared is up to that method; a null
   * from it fails with NullPointerException.
   */
  public static ArticleBinder provideArticleBinder() {
    return Preconditions.checkNotNull(
        HelpCentreModule.provideArticleBinder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ArticleBinder get() {
    return provideArticleBinder();
  }
}
