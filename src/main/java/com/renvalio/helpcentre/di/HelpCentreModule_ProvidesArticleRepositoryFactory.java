/*
 * Combines two ArticleSource instances into the ArticleRepository through
 * HelpCentreModule.providesArticleRepository. Both providers have the same ArticleSource type, so
 * only their position decides which source is first and which is second. Swapping the arguments to
 * create() or the constructor still compiles, but it changes which source the module receives in
 * each slot.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.repository.article.ArticleRepository;
import com.renvalio.helpcentre.repository.article.source.ArticleSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpCentreModule_ProvidesArticleRepositoryFactory implements Factory<ArticleRepository> {
  private final Provider<ArticleSource> firstSourceProvider;

  private final Provider<ArticleSource> secondSourceProvider;

  public HelpCentreModule_ProvidesArticleRepositoryFactory(
      Provider<ArticleSource> firstSourceProvider,
      Provider<ArticleSource> secondSourceProvider) {
    this.firstSourceProvider = firstSourceProvider;
    this.secondSourceProvider = secondSourceProvider;
  }

  public static HelpCentreModule_ProvidesArticleRepositoryFactory create(
      Provider<ArticleSource> firstSourceProvider,
      Provider<ArticleSource> secondSourceProvider) {
    return new HelpCentreModule_ProvidesArticleRepositoryFactory(firstSourceProvider, secondSourceProvider);
  }

  public static ArticleRepository providesArticleRepository(ArticleSource firstSource,
      ArticleSource secondSource) {
    return Preconditions.checkNotNull(
        HelpCentreModule.providesArticleRepository(firstSource, secondSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ArticleRepository get() {
    // Resolves the first source before the second, then passes them in that same order.
    return providesArticleRepository(firstSourceProvider.get(), secondSourceProvider.get());
  }
}
