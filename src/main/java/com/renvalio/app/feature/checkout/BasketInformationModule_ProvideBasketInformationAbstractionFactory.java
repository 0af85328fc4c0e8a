/*
 * Supplies BasketInformationCompat values through Dagger's Factory interface by passing three
 * injected dependencies to a BasketInformationModule. The module and the three providers are
 * stored at construction. The providers are read only when get() runs, so each call hands the
 * module the values its providers return at that moment. The static
 * provideBasketInformationAbstraction holds the null check that get() relies on.
 */
package com.renvalio.app.feature.checkout;

import android.app.Activity;

import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.feature.checkout.basket.BasketInformationCompat;
import com.renvalio.basketapi.repository.BasketCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for BasketInformationCompat; each get() asks the module for a new one.
 */
public final class BasketInformationModule_ProvideBasketInformationAbstractionFactory implements Factory<BasketInformationCompat> {
  private final BasketInformationModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<BasketManager> basketManagerProvider;

  private final Provider<BasketCache> basketCacheProvider;

  public BasketInformationModule_ProvideBasketInformationAbstractionFactory(
      BasketInformationModule module, Provider<Activity> activityProvider,
      Provider<BasketManager> basketManagerProvider, Provider<BasketCache> basketCacheProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.basketManagerProvider = basketManagerProvider;
    this.basketCacheProvider = basketCacheProvider;
  }

  public static BasketInformationModule_ProvideBasketInformationAbstractionFactory create(
      BasketInformationModule module, Provider<Activity> activityProvider,
      Provider<BasketManager> basketManagerProvider, Provider<BasketCache> basketCacheProvider) {
    return new BasketInformationModule_ProvideBasketInformationAbstractionFactory(module, activityProvider, basketManagerProvider, basketCacheProvider);
  }

  /**
   * Lets a caller that has no Factory instance call the module directly. If the module returns
   * null, Preconditions.checkNotNull throws a NullPointerException with the given message instead
   * of returning it.
   */
  public static BasketInformationCompat provideBasketInformationAbstraction(
      BasketInformationModule instance, Activity activity, BasketManager basketManager,
      BasketCache basketCache) {
    return Preconditions.checkNotNull(instance.provideBasketInformationAbstraction(activity, basketManager, basketCache), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BasketInformationCompat get() {
    // The providers are read in the module method's parameter order: activity, basket manager,
    // then basket cache.
    return provideBasketInformationAbstraction(module, activityProvider.get(), basketManagerProvider.get(), basketCacheProvider.get());
  }
}
