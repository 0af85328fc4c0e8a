/*
 * Supplies an OrdersRepository that OrdersCarouselModule assembles from an orchestrator service,
 * an Executor, a connectivity checker, an auth state provider and a crash logger. The Factory form
 * keeps one provider per input and resolves all five on each get. The static form takes ready
 * values and is what DaggerOrdersCarouselComponent calls. Both end in the same module call and the
 * same null check.
 */
package com.renvalio.orders.carousel.di;

import com.renvalio.logging.CrashLogger;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.ordersapi.service.OrderOrchestratorService;
import com.renvalio.utilities.ConnectivityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class OrdersCarouselModule_ProvideOrdersRepository$orders_carousel_renvalioReleaseFactory implements Factory<OrdersRepository> {
  /**
   * The five providers are stored unchecked and kept in the module method's parameter order.
   */
  private final Provider<OrderOrchestratorService> orderOrchestratorServiceProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public OrdersCarouselModule_ProvideOrdersRepository$orders_carousel_renvalioReleaseFactory(
      Provider<OrderOrchestratorService> orderOrchestratorServiceProvider,
      Provider<Executor> executorProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.orderOrchestratorServiceProvider = orderOrchestratorServiceProvider;
    this.executorProvider = executorProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.authStateProviderProvider = authStateProviderProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public OrdersRepository get() {
    // Providers are read left to right; if one throws, the later ones are not read and no
    // repository is built. Each call yields whatever the module returns for that set of inputs, so
    // nothing is cached here.
    return provideOrdersRepository$orders_carousel_renvalioRelease(orderOrchestratorServiceProvider.get(), executorProvider.get(), connectivityCheckerProvider.get(), authStateProviderProvider.get(), crashLoggerProvider.get());
  }

  public static OrdersCarouselModule_ProvideOrdersRepository$orders_carousel_renvalioReleaseFactory create(
      Provider<OrderOrchestratorService> orderOrchestratorServiceProvider,
      Provider<Executor> executorProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new OrdersCarouselModule_ProvideOrdersRepository$orders_carousel_renvalioReleaseFactory(orderOrchestratorServiceProvider, executorProvider, connectivityCheckerProvider, authStateProviderProvider, crashLoggerProvider);
  }

  public static OrdersRepository provideOrdersRepository$orders_carousel_renvalioRelease(
      OrderOrchestratorService orderOrchestratorService, Executor executor,
      ConnectivityChecker connectivityChecker, AuthStateProvider authStateProvider,
      CrashLogger crashLogger) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // an injected field.
    return Preconditions.checkNotNull(OrdersCarouselModule.provideOrdersRepository$authorization_ui_renvalioRelease(orderOrchestratorService, executor, connectivityChecker, authStateProvider, crashLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
