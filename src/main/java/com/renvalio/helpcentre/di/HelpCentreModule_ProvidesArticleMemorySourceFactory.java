/*
 * Hands out the in-memory ArticleSource from HelpCentreModule.providesArticleMemorySource. With no
 * inputs the factory keeps no state, so create() returns one shared instance.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.repository.article.source.ArticleSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCentreModule_ProvidesArticleMemorySourceFactory implements Factory<ArticleSource> {
  private static final HelpCentreModule_ProvidesArticleMemorySourceFactory INSTANCE =
      new HelpCentreModule_ProvidesArticleMemorySourceFactory();

  public static HelpCentreModule_ProvidesArticleMemorySourceFactory create() {
    return INSTANCE;
  }

  public static ArticleSource providesArticleMemorySource() {
    return Preconditions.checkNotNull(
        HelpCentreModule.providesArticleMemorySource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ArticleSource get() {
    // Nothing is cached here. Each call asks the module again, so whether callers share one memory
    // source depends on the module method or on the caller.
    return providesArticleMemorySource();
  }
}
