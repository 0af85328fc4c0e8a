/*
 * Supplies a BasketItemToContentProviderOpsTransformer for injection. On each get() call it asks
 * the held JEApplicationModule for one and rejects a null result.
 */
package com.renvalio.app.di;

import com.renvalio.app.data.transformers.BasketItemToContentProviderOpsTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JEApplicationModule_ProvidesBasketItemToContentProviderOpsTransformerFactory implements Factory<BasketItemToContentProviderOpsTransformer> {
  /**
   * The module whose provides method runs on every request; this factory caches nothing itself.
   */
  private final JEApplicationModule module;

  public JEApplicationModule_ProvidesBasketItemToContentProviderOpsTransformerFactory(JEApplicationModule module) {
    this.module = module;
  }

  @Override
  public BasketItemToContentProviderOpsTransformer get() {
    return providesBasketItemToContentProviderOpsTransformer(module);
  }

  public static JEApplicationModule_ProvidesBasketItemToContentProviderOpsTransformerFactory create(JEApplicationModule module) {
    return new JEApplicationModule_ProvidesBasketItemToContentProviderOpsTransformerFactory(module);
  }

  public static BasketItemToContentProviderOpsTransformer providesBasketItemToContentProviderOpsTransformer(JEApplicationModule module) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(module.providesBasketItemToContentProviderOpsTransformer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
