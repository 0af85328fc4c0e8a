/*
 * Builds the ExperimentApi by passing a Retrofit instance, an ExperimentsRequestFactory and an
 * ExperimentsMapper to ExperimentsApiModule. Construction, directly or through create(), stores
 * the module and three providers. get() resolves the providers and forwards them to the static
 * providesExperimentApi$di_release. That method calls the module's
 * providesExperimentApi$authorization_ui_renvalioRelease and rejects a null result.
 */
package com.renvalio.di.modules;

import com.renvalio.experiment.ExperimentApi;
import com.renvalio.experiment.ExperimentsMapper;
import com.renvalio.experiment.ExperimentsRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ExperimentsApiModule_ProvidesExperimentApi$di_releaseFactory implements Factory<ExperimentApi> {
  private final ExperimentsApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ExperimentsRequestFactory> requestFactoryProvider;

  /**
   * Supplies the ExperimentsMapper, the last of the three dependencies resolved on each get().
   */
  private final Provider<ExperimentsMapper> mapperProvider;

  public ExperimentsApiModule_ProvidesExperimentApi$di_releaseFactory(ExperimentsApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ExperimentsRequestFactory> requestFactoryProvider,
      Provider<ExperimentsMapper> mapperProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ExperimentApi get() {
    // The providers are read in argument order: Retrofit, then the request factory, then the
    // mapper. Each call asks them again and keeps nothing, so each call produces a new module
    // invocation.
    return providesExperimentApi$di_release(module, retrofitProvider.get(), requestFactoryProvider.get(), mapperProvider.get());
  }

  public static ExperimentsApiModule_ProvidesExperimentApi$di_releaseFactory create(
      ExperimentsApiModule module, Provider<Retrofit> retrofitProvider,
      Provider<ExperimentsRequestFactory> requestFactoryProvider,
      Provider<ExperimentsMapper> mapperProvider) {
    return new ExperimentsApiModule_ProvidesExperimentApi$di_releaseFactory(module, retrofitProvider, requestFactoryProvider, mapperProvider);
  }

  public static ExperimentApi providesExperimentApi$di_release(ExperimentsApiModule instance,
      Retrofit retrofit, ExperimentsRequestFactory requestFactory, ExperimentsMapper mapper) {
    // The static method's name differs from the module method it calls. Only the module's
    // providesExperimentApi$authorization_ui_renvalioRelease builds the API, and checkNotNull
    // throws NullPointerException with this message if it returns null.
    return Preconditions.checkNotNull(instance.providesExperimentApi$authorization_ui_renvalioRelease(retrofit, requestFactory, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
