/*
 * Produces PersistRestaurantStatus instances by pulling an insert helper, DAO mapper, Executor,
 * Handler and FeatureFlagManager from their providers and calling PersistRestaurantStatusModule's
 * provides method with them. The providers are stored at construction and read only when get()
 * runs, so each request resolves all five again. The static create and provides methods give
 * callers the same two entry points, and both end in a null check on the module's result.
 */
package com.renvalio.app.ui.module;

import android.os.Handler;

import com.renvalio.app.data.RestaurantInsertHelper;
import com.renvalio.app.data.mapper.DaoModelMapper;
import com.renvalio.app.data.restaurant.status.PersistRestaurantStatus;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PersistRestaurantStatusModule_ProvidesPersistRestaurantStatusFactory implements Factory<PersistRestaurantStatus> {
  private final PersistRestaurantStatusModule module;
  private final Provider<RestaurantInsertHelper> helperProvider;
  private final Provider<DaoModelMapper> mapperProvider;
  /**
   * Executor and Handler both come from the graph; the threads they run work on are decided by
   * whatever binds them.
   */
  private final Provider<Executor> executorProvider;
  private final Provider<Handler> handlerProvider;
  private final Provider<FeatureFlagManager> managerProvider;

  public PersistRestaurantStatusModule_ProvidesPersistRestaurantStatusFactory(PersistRestaurantStatusModule module, Provider<RestaurantInsertHelper> helperProvider, Provider<DaoModelMapper> mapperProvider, Provider<Executor> executorProvider, Provider<Handler> handlerProvider, Provider<FeatureFlagManager> managerProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.mapperProvider = mapperProvider;
    this.executorProvider = executorProvider;
    this.handlerProvider = handlerProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public PersistRestaurantStatus get() {
    // Arguments follow the module method's signature (helper, mapper, executor, handler, manager).
    // The module then reorders them for the PersistRestaurantStatusImpl constructor.
    return providesPersistRestaurantStatus(module, helperProvider.get(), mapperProvider.get(), executorProvider.get(), handlerProvider.get(), managerProvider.get());
  }

  public static PersistRestaurantStatusModule_ProvidesPersistRestaurantStatusFactory create(PersistRestaurantStatusModule module, Provider<RestaurantInsertHelper> helperProvider, Provider<DaoModelMapper> mapperProvider, Provider<Executor> executorProvider, Provider<Handler> handlerProvider, Provider<FeatureFlagManager> managerProvider) {
    return new PersistRestaurantStatusModule_ProvidesPersistRestaurantStatusFactory(module, helperProvider, mapperProvider, executorProvider, handlerProvider, managerProvider);
  }

  public static PersistRestaurantStatus providesPersistRestaurantStatus(PersistRestaurantStatusModule instance, RestaurantInsertHelper helper, DaoModelMapper mapper, Executor executor, Handler handler, FeatureFlagManager featureFlagManager) {
    // A null return from the module raises NullPointerException with this message instead of being
    // handed to callers.
    return Preconditions.checkNotNull(instance.providesPersistRestaurantStatus(helper, mapper, executor, handler, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
