/*
 * Builds the ArticleApiService from an OkHttpClient and the HelpCentreConfiguration by passing
 * both to HelpCentreModule.providesArticleApiService. Callers that already hold the two values can
 * use the static method and skip the providers. get() resolves the client first and then the
 * configuration, on every call.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.network.ArticleApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HelpCentreModule_ProvidesArticleApiServiceFactory implements Factory<ArticleApiService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<HelpCentreConfiguration> configurationProvider;

  public HelpCentreModule_ProvidesArticleApiServiceFactory(Provider<OkHttpClient> clientProvider,
      Provider<HelpCentreConfiguration> configurationProvider) {
    this.clientProvider = clientProvider;
    this.configurationProvider = configurationProvider;
  }

  public static HelpCentreModule_ProvidesArticleApiServiceFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<HelpCentreConfiguration> configurationProvider) {
    return new HelpCentreModule_ProvidesArticleApiServiceFactory(clientProvider, configurationProvider);
  }

  public static ArticleApiService providesArticleApiService(OkHttpClient client,
      HelpCentreConfiguration configuration) {
    // A null result from the module surfaces here as a NullPointerException with this message,
    // rather than reaching the consumers.
    return Preconditions.checkNotNull(
        HelpCentreModule.providesArticleApiService(client, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ArticleApiService get() {
    return providesArticleApiService(clientProvider.get(), configurationProvider.get());
  }
}
