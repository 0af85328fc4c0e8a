/*
 * Builds the HelpCentreNuggetResolver from three inputs, the HelpCentreConfiguration, the Android
 * Resources and the ArticleRepository, by passing them to
 * HelpCentreModule.providesHelpCentreNuggetResolver. The three providers are held separately and
 * resolved on each get() in parameter order: configuration, resources, repository. So every get()
 * also asks the repository provider for a repository. The static method accepts values that are
 * already resolved, and a null resolver from the module fails at once with a NullPointerException.
 */
package com.renvalio.helpcentre.di;

import android.content.res.Resources;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.repository.article.ArticleRepository;
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreNuggetResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpCentreModule_ProvidesHelpCentreNuggetResolverFactory implements Factory<HelpCentreNuggetResolver> {
  private final Provider<HelpCentreConfiguration> configurationProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ArticleRepository> repositoryProvider;

  /**
   * Arguments follow the module method's order: configuration, resources, repository. The
   * constructor only keeps the providers and calls none of them.
   */
  public HelpCentreModule_ProvidesHelpCentreNuggetResolverFactory(
      Provider<HelpCentreConfiguration> configurationProvider, Provider<Resources> resourcesProvider,
      Provider<ArticleRepository> repositoryProvider) {
    this.configurationProvider = configurationProvider;
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static HelpCentreModule_ProvidesHelpCentreNuggetResolverFactory create(
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<Resources> resourcesProvider, Provider<ArticleRepository> repositoryProvider) {
    return new HelpCentreModule_ProvidesHelpCentreNuggetResolverFactory(configurationProvider, resourcesProvider, repositoryProvider);
  }

  public static HelpCentreNuggetResolver providesHelpCentreNuggetResolver(
      HelpCentreConfiguration configuration, Resources resources, ArticleRepository repository) {
    return Preconditions.checkNotNull(
        HelpCentreModule.providesHelpCentreNuggetResolver(configuration, resources, repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HelpCentreNuggetResolver get() {
    return providesHelpCentreNuggetResolver(configurationProvider.get(), resourcesProvider.get(), repositoryProvider.get());
  }
}
