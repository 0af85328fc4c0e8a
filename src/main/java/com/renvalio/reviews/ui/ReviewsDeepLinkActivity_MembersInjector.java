/*
 * Sets the view-model factory field of a ReviewsDeepLinkActivity from one DeepLinkViewModelFactory
 * provider. injectMembers calls get() once per activity and passes the result to the static
 * setter, which writes the field directly.
 */
package com.renvalio.reviews.ui;

import com.renvalio.reviews.viewmodel.DeepLinkViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsDeepLinkActivity_MembersInjector
    implements MembersInjector<ReviewsDeepLinkActivity> {
  private final Provider<DeepLinkViewModelFactory> viewModelFactoryProvider;

  public ReviewsDeepLinkActivity_MembersInjector(
      Provider<DeepLinkViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReviewsDeepLinkActivity> create(
      Provider<DeepLinkViewModelFactory> viewModelFactoryProvider) {
    return new ReviewsDeepLinkActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReviewsDeepLinkActivity instance) {
    // get() runs again for every activity injected. Two activities share one factory only if the
    // provider's binding hands back the same object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ReviewsDeepLinkActivity instance,
      DeepLinkViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
