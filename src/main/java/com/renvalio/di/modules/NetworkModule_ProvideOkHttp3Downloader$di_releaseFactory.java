/*
 * Supplies the OkHttp3Downloader that the Picasso factory in this package asks for, created by
 * NetworkModule from an OkHttpClient obtained through a provider. get() resolves the client and
 * hands it to the static helper, which makes the module call and throws if the downloader is null.
 */
package com.renvalio.di.modules;

import com.jakewharton.picasso.OkHttp3Downloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttp3Downloader$di_releaseFactory
    implements Factory<OkHttp3Downloader> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideOkHttp3Downloader$di_releaseFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttp3Downloader get() {
    return provideOkHttp3Downloader$di_release(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideOkHttp3Downloader$di_releaseFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideOkHttp3Downloader$di_releaseFactory(
        module, okHttpClientProvider);
  }

  /**
   * The helper's name and the module method it calls carry different suffixes; the call binds to
   * that exact module method name, so renaming it in NetworkModule breaks this line.
   */
  public static OkHttp3Downloader provideOkHttp3Downloader$di_release(
      NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideOkHttp3Downloader$authorization_ui_renvalioRelease(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
