/*
 * Dagger members injector for ArticleViewerFragment. It holds one Provider per dependency, and
 * injectMembers writes one instance from each into the fragment's field of the same name. The
 * assignments are plain field writes, so those fields must remain non-private and visible from
 * this package, and a null from a provider is stored as it is.
 */
package com.renvalio.helpcentre.ui.article;

import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;
import com.renvalio.helpcentre.repository.article.ArticleRepository;
import com.renvalio.helpcentre.util.MessageGenerator;
import com.renvalio.logging.CrashLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleViewerFragment_MembersInjector implements MembersInjector<ArticleViewerFragment> {
  /**
   * The m prefix of the fragment field carries over into this provider's name and into the setter
   * name, injectMAnalytics.
   */
  private final Provider<HelpCentreAnalytics> mAnalyticsProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<MessageGenerator> messageGeneratorProvider;

  private final Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider;

  /**
   * Arguments are matched by position and have five distinct types, so the wrong order fails to
   * compile.
   */
  public ArticleViewerFragment_MembersInjector(Provider<HelpCentreAnalytics> mAnalyticsProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<MessageGenerator> messageGeneratorProvider,
      Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.messageGeneratorProvider = messageGeneratorProvider;
    this.consumerHelpApiServiceProvider = consumerHelpApiServiceProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor.
   */
  public static MembersInjector<ArticleViewerFragment> create(Provider<HelpCentreAnalytics> mAnalyticsProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<MessageGenerator> messageGeneratorProvider,
      Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider) {
    return new ArticleViewerFragment_MembersInjector(mAnalyticsProvider, articleRepositoryProvider, crashLoggerProvider, messageGeneratorProvider, consumerHelpApiServiceProvider);
  }

  @Override
  public void injectMembers(ArticleViewerFragment instance) {
    // Called per fragment instance, so every fragment gets its own get() result from each
    // provider. If one provider throws, the fields after it stay unset.
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectArticleRepository(instance, articleRepositoryProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectMessageGenerator(instance, messageGeneratorProvider.get());
    injectConsumerHelpApiService(instance, consumerHelpApiServiceProvider.get());
  }

  /**
   * Static, so a single field can be filled without building the injector.
   */
  public static void injectMAnalytics(ArticleViewerFragment instance, HelpCentreAnalytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  public static void injectArticleRepository(ArticleViewerFragment instance, ArticleRepository articleRepository) {
    instance.articleRepository = articleRepository;
  }

  public static void injectCrashLogger(ArticleViewerFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  public static void injectMessageGenerator(ArticleViewerFragment instance, MessageGenerator messageGenerator) {
    instance.messageGenerator = messageGenerator;
  }

  /**
   * The last of the five setters called by injectMembers.
   */
  public static void injectConsumerHelpApiService(ArticleViewerFragment instance, ConsumerHelpApiService consumerHelpApiService) {
    instance.consumerHelpApiService = consumerHelpApiService;
  }
}
