/*
 * Fills a RefineFragment's view-model factory and image loader fields from two providers. One
 * injector, made through create or the constructor, can serve many fragments. injectMembers takes
 * one value from each provider per fragment and passes it to a static setter that assigns the
 * field directly. The fields therefore have to be reachable from this package.
 */
package com.renvalio.serp.cuisinesfilters.ui;

import com.renvalio.media.ImageLoader;
import com.renvalio.serp.screen.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefineFragment_MembersInjector implements MembersInjector<RefineFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public RefineFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<RefineFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new RefineFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(RefineFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The image loader is fetched only after the view-model factory field is written. A failure in
    // the second get() leaves the fragment with a factory but no image loader.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectViewModelFactory(RefineFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(RefineFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
