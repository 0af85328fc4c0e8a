/*
 * Builds the network-backed ArticleSource from an ArticleApiService and the
 * HelpCentreConfiguration by delegating to HelpCentreModule.providesArticleNetworkSource. On every
 * call, get() resolves the service and then the configuration from their providers and passes both
 * on. Callers that already hold these values can use the static method directly.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.network.ArticleApiService;
import com.renvalio.helpcentre.repository.article.source.ArticleSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpCentreModule_ProvidesArticleNetworkSourceFactory implements Factory<ArticleSource> {
  private final Provider<ArticleApiService> serviceProvider;

  private final Provider<HelpCentreConfiguration> configurationProvider;

  /**
   * Only stores the providers and calls neither, so building this factory creates no service or
   * configuration. Both resolve only when get() runs.
   */
  public HelpCentreModule_ProvidesArticleNetworkSourceFactory(
      Provider<ArticleApiService> serviceProvider,
      Provider<HelpCentreConfiguration> configurationProvider) {
    this.serviceProvider = serviceProvider;
    this.configurationProvider = configurationProvider;
  }

  public static HelpCentreModule_ProvidesArticleNetworkSourceFactory create(
      Provider<ArticleApiService> serviceProvider,
      Provider<HelpCentreConfiguration> configurationProvider) {
    return new HelpCentreModule_ProvidesArticleNetworkSourceFactory(serviceProvider, configurationProvider);
  }

  public static ArticleSource providesArticleNetworkSource(ArticleApiService service,
      HelpCentreConfiguration configuration) {
    // A null source from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        HelpCentreModule.providesArticleNetworkSource(service, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ArticleSource get() {
    return providesArticleNetworkSource(serviceProvider.get(), configurationProvider.get());
  }
}
