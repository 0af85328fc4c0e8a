/*
 * Supplies PreorderAvailabilityChecker by calling PreorderAvailabilityCheckerModule through a
 * static helper that rejects a null result. The module picks the implementation, so code that
 * depends on the interface never names the concrete class.
 */
package com.renvalio.app.module;

import com.renvalio.app.feature.productlist.mvp.model.preorder.PreorderAvailabilityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreorderAvailabilityCheckerModule_ProvidePreorderAvailabilityCheckerFactory implements Factory<PreorderAvailabilityChecker> {
  private final PreorderAvailabilityCheckerModule module;

  public PreorderAvailabilityCheckerModule_ProvidePreorderAvailabilityCheckerFactory(
      PreorderAvailabilityCheckerModule module) {
    this.module = module;
  }

  @Override
  public PreorderAvailabilityChecker get() {
    // There are no inputs and no caching, so every call gets whatever the module method builds.
    return providePreorderAvailabilityChecker(module);
  }

  public static PreorderAvailabilityCheckerModule_ProvidePreorderAvailabilityCheckerFactory create(
      PreorderAvailabilityCheckerModule module) {
    return new PreorderAvailabilityCheckerModule_ProvidePreorderAvailabilityCheckerFactory(module);
  }

  public static PreorderAvailabilityChecker providePreorderAvailabilityChecker(
      PreorderAvailabilityCheckerModule instance) {
    // A subclass of the module can override the protected method to change the implementation, but
    // it must still return a non-null checker.
    return Preconditions.checkNotNull(instance.providePreorderAvailabilityChecker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
