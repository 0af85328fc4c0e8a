/*
 * Dagger members injector for ArticleSectionFragment. It holds one Provider per dependency, and on
 * injectMembers it asks each provider for an instance and writes that instance straight into the
 * matching fragment field through a static setter. The plain assignments compile only while those
 * fields stay non-private and visible from this package. No null check is made, so a provider
 * returning null leaves its field null.
 */
package com.renvalio.helpcentre.ui.article;

import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.chapi.DeferredActionHandler;
import com.renvalio.helpcentre.repository.article.ArticleRepository;
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreBinderRegistrar;
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreNuggetResolver;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleSectionFragment_MembersInjector implements MembersInjector<ArticleSectionFragment> {
  /**
   * Providers are held rather than instances, so each injection receives whatever the provider
   * yields at that moment; an unscoped binding gives each fragment its own object.
   */
  private final Provider<HelpCentreAnalytics> analyticsProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<HelpCentreNuggetResolver> helpCentreNuggetResolverProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<DeferredActionHandler> deferredActionHandlerProvider;

  private final Provider<HelpCentreBinderRegistrar> helpCentreBinderRegistrarProvider;

  /**
   * Parameters are matched by position here and in create. All six types differ, so passing them
   * in the wrong order fails to compile.
   */
  public ArticleSectionFragment_MembersInjector(Provider<HelpCentreAnalytics> analyticsProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<HelpCentreNuggetResolver> helpCentreNuggetResolverProvider,
      Provider<Picasso> picassoProvider,
      Provider<DeferredActionHandler> deferredActionHandlerProvider,
      Provider<HelpCentreBinderRegistrar> helpCentreBinderRegistrarProvider) {
    this.analyticsProvider = analyticsProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.helpCentreNuggetResolverProvider = helpCentreNuggetResolverProvider;
    this.picassoProvider = picassoProvider;
    this.deferredActionHandlerProvider = deferredActionHandlerProvider;
    this.helpCentreBinderRegistrarProvider = helpCentreBinderRegistrarProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor.
   */
  public static MembersInjector<ArticleSectionFragment> create(Provider<HelpCentreAnalytics> analyticsProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<HelpCentreNuggetResolver> helpCentreNuggetResolverProvider,
      Provider<Picasso> picassoProvider,
      Provider<DeferredActionHandler> deferredActionHandlerProvider,
      Provider<HelpCentreBinderRegistrar> helpCentreBinderRegistrarProvider) {
    return new ArticleSectionFragment_MembersInjector(analyticsProvider, articleRepositoryProvider, helpCentreNuggetResolverProvider, picassoProvider, deferredActionHandlerProvider, helpCentreBinderRegistrarProvider);
  }

  @Override
  public void injectMembers(ArticleSectionFragment instance) {
    // Fields are set in declaration order, each with a fresh get(). If a provider throws,
    // injection stops and the later fields stay unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectArticleRepository(instance, articleRepositoryProvider.get());
    injectHelpCentreNuggetResolver(instance, helpCentreNuggetResolverProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectDeferredActionHandler(instance, deferredActionHandlerProvider.get());
    injectHelpCentreBinderRegistrar(instance, helpCentreBinderRegistrarProvider.get());
  }

  /**
   * Each static inject method assigns exactly one field and can be called on its own, without
   * running the others.
   */
  public static void injectAnalytics(ArticleSectionFragment instance, HelpCentreAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectArticleRepository(ArticleSectionFragment instance, ArticleRepository articleRepository) {
    instance.articleRepository = articleRepository;
  }

  public static void injectHelpCentreNuggetResolver(ArticleSectionFragment instance, HelpCentreNuggetResolver helpCentreNuggetResolver) {
    instance.helpCentreNuggetResolver = helpCentreNuggetResolver;
  }

  public static void injectPicasso(ArticleSectionFragment instance, Picasso picasso) {
    // The fragment receives the Picasso instance bound in the graph; this injector neither creates
    // nor configures it.
    instance.picasso = picasso;
  }

  public static void injectDeferredActionHandler(ArticleSectionFragment instance, DeferredActionHandler deferredActionHandler) {
    // Assigned after the other five fields, since injectMembers calls this setter last.
    instance.deferredActionHandler = deferredActionHandler;
  }

  public static void injectHelpCentreBinderRegistrar(ArticleSectionFragment instance, HelpCentreBinderRegistrar helpCentreBinderRegistrar) {
    instance.helpCentreBinderRegistrar = helpCentreBinderRegistrar;
  }
}
