/*
 * Builds a ProductImageManager on demand by handing an image API and a feature object to
 * JEApplicationModule.providesProductImageManager. get() resolves both providers at call time and
 * passes the results to the static helper, which rejects a null result. The factory keeps no
 * manager of its own, so each get() calls the module method again.
 */
package com.renvalio.app.di;

import com.renvalio.app.feature.productlist.mvp.model.image.ProductImageApi;
import com.renvalio.app.feature.productlist.mvp.model.image.ProductImageManager;
import com.renvalio.experiment.fullstack.HungryJacksProductImageFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JEApplicationModule_ProvidesProductImageManagerFactory implements Factory<ProductImageManager> {
  private final JEApplicationModule module;

  private final Provider<ProductImageApi> apiProvider;

  private final Provider<HungryJacksProductImageFeature> featureProvider;

  public JEApplicationModule_ProvidesProductImageManagerFactory(JEApplicationModule module,
      Provider<ProductImageApi> apiProvider,
      Provider<HungryJacksProductImageFeature> featureProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public ProductImageManager get() {
    // Java evaluates arguments left to right, so on every call the API provider is resolved before
    // the feature provider.
    return providesProductImageManager(module, apiProvider.get(), featureProvider.get());
  }

  public static JEApplicationModule_ProvidesProductImageManagerFactory create(
      JEApplicationModule module, Provider<ProductImageApi> apiProvider,
      Provider<HungryJacksProductImageFeature> featureProvider) {
    return new JEApplicationModule_ProvidesProductImageManagerFactory(module, apiProvider, featureProvider);
  }

  public static ProductImageManager providesProductImageManager(JEApplicationModule module,
      ProductImageApi api, HungryJacksProductImageFeature feature) {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of letting null reach the injection site.
    return Preconditions.checkNotNull(module.providesProductImageManager(api, feature),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
