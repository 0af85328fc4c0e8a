/*
 * Supplies a DeepLinkViewModel.Factory from LinksModule in one of two ways. get asks the
 * controller provider for a controller on each call. The static method is what
 * DaggerDeepLinkComponent calls, passing a controller it has already built.
 */
package com.renvalio.links.di;

import com.renvalio.links.api.DeepLinkController;
import com.renvalio.links.api.DeepLinkViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinksModule_ProvideDeepLinkViewModelProviderFactory implements Factory<DeepLinkViewModel.Factory> {
  private final Provider<DeepLinkController> controllerProvider;

  public LinksModule_ProvideDeepLinkViewModelProviderFactory(
      Provider<DeepLinkController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public DeepLinkViewModel.Factory get() {
    // Nothing is cached: each get fetches a controller and calls the module again.
    return provideDeepLinkViewModelProvider(controllerProvider.get());
  }

  public static LinksModule_ProvideDeepLinkViewModelProviderFactory create(
      Provider<DeepLinkController> controllerProvider) {
    return new LinksModule_ProvideDeepLinkViewModelProviderFactory(controllerProvider);
  }

  public static DeepLinkViewModel.Factory provideDeepLinkViewModelProvider(
      DeepLinkController controller) {
    // A null result from LinksModule throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        LinksModule.provideDeepLinkViewModelProvider(controller),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
