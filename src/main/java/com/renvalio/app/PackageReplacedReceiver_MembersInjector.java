/*
 * Dagger members injector that fills the three package-private fields of PackageReplacedReceiver
 * from providers. injectMembers asks each provider for a value at injection time, in the order
 * basket manager, experiment manager, cache cleaner. The static inject methods let a single field
 * be set on its own.
 */
package com.renvalio.app;

import com.renvalio.app.basket.BasketManager;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.network.CacheCleaner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageReplacedReceiver_MembersInjector implements MembersInjector<PackageReplacedReceiver> {
  private final Provider<BasketManager> basketManagerProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<CacheCleaner> cacheCleanerProvider;

  /**
   * Providers are kept rather than their values, so values are fetched on each injectMembers call,
   * not at construction.
   */
  public PackageReplacedReceiver_MembersInjector(Provider<BasketManager> basketManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<CacheCleaner> cacheCleanerProvider) {
    this.basketManagerProvider = basketManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.cacheCleanerProvider = cacheCleanerProvider;
  }

  /**
   * Factory equivalent to calling the constructor.
   */
  public static MembersInjector<PackageReplacedReceiver> create(Provider<BasketManager> basketManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<CacheCleaner> cacheCleanerProvider) {
    return new PackageReplacedReceiver_MembersInjector (basketManagerProvider, experimentManagerProvider, cacheCleanerProvider);
  }

  @Override
  public void injectMembers(PackageReplacedReceiver instance) {
    injectBasketManager(instance, basketManagerProvider.get());
    injectExperimentManager(instance, experimentManagerProvider.get());
    injectCacheCleaner(instance, cacheCleanerProvider.get());
  }

  public static void injectBasketManager(PackageReplacedReceiver instance,
      BasketManager basketManager) {
    // Direct field writes work because this class shares the receiver's package.
    instance.basketManager = basketManager;
  }

  public static void injectExperimentManager(PackageReplacedReceiver instance,
      ExperimentManager experimentManager) {
    instance.experimentManager = experimentManager;
  }

  public static void injectCacheCleaner(PackageReplacedReceiver instance,
      CacheCleaner cacheCleaner) {
    instance.cacheCleaner = cacheCleaner;
  }
}
