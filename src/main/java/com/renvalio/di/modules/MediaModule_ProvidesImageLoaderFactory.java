/*
 * Supplies an ImageLoader for injection by having MediaModule combine a Picasso and an
 * ImageProvider taken from two providers. get() resolves both and passes them to the static
 * helper, which calls the module and throws if it returns null.
 */
package com.renvalio.di.modules;

import com.renvalio.imageprovider.ImageProvider;
import com.renvalio.media.ImageLoader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  private final MediaModule module;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ImageProvider> imageProvider;

  public MediaModule_ProvidesImageLoaderFactory(
      MediaModule module, Provider<Picasso> picassoProvider, Provider<ImageProvider> imageProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
    this.imageProvider = imageProvider;
  }

  @Override
  public ImageLoader get() {
    // Java evaluates arguments left to right, so the Picasso is resolved before the ImageProvider,
    // and each call repeats both lookups and the module call.
    return providesImageLoader(module, picassoProvider.get(), imageProvider.get());
  }

  public static MediaModule_ProvidesImageLoaderFactory create(
      MediaModule module, Provider<Picasso> picassoProvider, Provider<ImageProvider> imageProvider) {
    return new MediaModule_ProvidesImageLoaderFactory(module, picassoProvider, imageProvider);
  }

  /**
   * Can be called without a factory instance; a null from the module makes checkNotNull throw a
   * NullPointerException carrying the message given here.
   */
  public static ImageLoader providesImageLoader(
      MediaModule instance, Picasso picasso, ImageProvider imageProvider) {
    return Preconditions.checkNotNull(
        instance.providesImageLoader(picasso, imageProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
