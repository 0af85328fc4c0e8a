/*
 * Supplies the Picasso instance that NetworkModule builds from the Application and an
 * OkHttp3Downloader. The downloader can come from the OkHttp3Downloader factory in this package,
 * and the Picasso this factory yields is what the ImageLoader factory asks for.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidePicasso$di_releaseFactory implements Factory<Picasso> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttp3Downloader> downloaderProvider;

  public NetworkModule_ProvidePicasso$di_releaseFactory(
      NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<OkHttp3Downloader> downloaderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public Picasso get() {
    // Resolves the Application before the downloader and then lets the helper call the module, and
    // every call repeats these lookups.
    return providePicasso$di_release(
        module, applicationProvider.get(), downloaderProvider.get());
  }

  public static NetworkModule_ProvidePicasso$di_releaseFactory create(
      NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<OkHttp3Downloader> downloaderProvider) {
    return new NetworkModule_ProvidePicasso$di_releaseFactory(
        module, applicationProvider, downloaderProvider);
  }

  /**
   * Throws a NullPointerException with the given message when the module returns null, so
   * injection fails at that point and the null never reaches a caller.
   */
  public static Picasso providePicasso$di_release(
      NetworkModule instance, Application application, OkHttp3Downloader downloader) {
    return Preconditions.checkNotNull(
        instance.providePicasso$authorization_ui_renvalioRelease(application, downloader),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
