/*
 * Dagger members injector that sets ArticleSectionActivity's mArticleRepository from a Provider.
 */
package com.renvalio.helpcentre.ui.article;

import com.renvalio.helpcentre.repository.article.ArticleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleSectionActivity_MembersInjector implements MembersInjector<ArticleSectionActivity> {
  private final Provider<ArticleRepository> mArticleRepositoryProvider;

  public ArticleSectionActivity_MembersInjector(Provider<ArticleRepository> mArticleRepositoryProvider) {
    this.mArticleRepositoryProvider = mArticleRepositoryProvider;
  }

  public static MembersInjector<ArticleSectionActivity> create(
      Provider<ArticleRepository> mArticleRepositoryProvider) {
    return new ArticleSectionActivity_MembersInjector(mArticleRepositoryProvider);
  }

  @Override
  public void injectMembers(ArticleSectionActivity instance) {
    // The provider is asked once per injection, so its scoping decides whether activities share a
    // repository instance.
    injectMArticleRepository(instance, mArticleRepositoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. This plain assignment needs the
   * field to be non-private and visible from this package.
   */
  public static void injectMArticleRepository(ArticleSectionActivity instance,
      ArticleRepository mArticleRepository) {
    instance.mArticleRepository = mArticleRepository;
  }
}
