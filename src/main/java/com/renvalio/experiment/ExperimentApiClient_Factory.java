/*
 * Supplies ExperimentApiClient instances to Dagger from three providers, one per constructor
 * argument; create wraps the providers in a factory and newInstance builds a client directly from
 * ready values.
 */
package com.renvalio.experiment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentApiClient_Factory implements Factory<ExperimentApiClient> {
  private final Provider<ExperimentsRequestFactory> requestFactoryProvider;

  private final Provider<ExperimentsService> serviceProvider;

  private final Provider<ExperimentsMapper> mapperProvider;

  public ExperimentApiClient_Factory(
      Provider<ExperimentsRequestFactory> requestFactoryProvider,
      Provider<ExperimentsService> serviceProvider,
      Provider<ExperimentsMapper> mapperProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Returns a new factory on every call.
   */
  public static ExperimentApiClient_Factory create(
      Provider<ExperimentsRequestFactory> requestFactoryProvider,
      Provider<ExperimentsService> serviceProvider,
      Provider<ExperimentsMapper> mapperProvider) {
    return new ExperimentApiClient_Factory(requestFactoryProvider, serviceProvider, mapperProvider);
  }

  public static ExperimentApiClient newInstance(
      ExperimentsRequestFactory requestFactory,
      ExperimentsService service,
      ExperimentsMapper mapper) {
    return new ExperimentApiClient(requestFactory, service, mapper);
  }

  /**
   * Each call asks every provider for a value and builds a new client, so nothing is cached here;
   * any scoping depends on the providers.
   */
  @Override
  public ExperimentApiClient get() {
    return new ExperimentApiClient(
        requestFactoryProvider.get(), serviceProvider.get(), mapperProvider.get());
  }
}
