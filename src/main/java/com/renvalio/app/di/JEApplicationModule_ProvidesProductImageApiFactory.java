/*
 * Supplies ProductImageApi by resolving a retrofit2 Retrofit from its provider and passing it to
 * JEApplicationModule.providesProductImageApi, then rejecting a null result.
 */
package com.renvalio.app.di;

import com.renvalio.app.feature.productlist.mvp.model.image.ProductImageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class JEApplicationModule_ProvidesProductImageApiFactory implements Factory<ProductImageApi> {
  private final JEApplicationModule module;

  /**
   * Queried on every get(), so the Retrofit used is whatever this provider returns at that moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  public JEApplicationModule_ProvidesProductImageApiFactory(
      JEApplicationModule module, 
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductImageApi get() {
    return providesProductImageApi(module, retrofitProvider.get());
  }

  public static JEApplicationModule_ProvidesProductImageApiFactory create(
      JEApplicationModule module, 
      Provider<Retrofit> retrofitProvider) {
    return new JEApplicationModule_ProvidesProductImageApiFactory(module, retrofitProvider);
  }

  /**
   * Static path for a caller already holding a Retrofit; it only forwards the argument and adds
   * the null check, which throws NullPointerException.
   */
  public static ProductImageApi providesProductImageApi(JEApplicationModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        module.providesProductImageApi(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
