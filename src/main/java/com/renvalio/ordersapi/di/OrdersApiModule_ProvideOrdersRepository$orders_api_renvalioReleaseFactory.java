/*
 * Dagger factory for OrdersRepository. It gathers five dependencies: the orchestrator service, an
 * Executor, a ConnectivityChecker, an AuthStateProvider and a CrashLogger. It hands them to the
 * static provide method of OrdersApiModule. The providers are stored by the constructor or by
 * create and are read only in get, so each get resolves all five again before calling the module.
 * The static provide method lets callers that already hold the five objects build a repository
 * directly.
 */
package com.renvalio.ordersapi.di;

import com.renvalio.logging.CrashLogger;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.ordersapi.service.OrderOrchestratorService;
import com.renvalio.utilities.ConnectivityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class OrdersApiModule_ProvideOrdersRepository$orders_api_renvalioReleaseFactory implements Factory<OrdersRepository> {
  private final Provider<OrderOrchestratorService> orderOrchestratorServiceProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * Only stores the five providers. No dependency is resolved here, so this factory can be created
   * before any of them are ready.
   */
  public OrdersApiModule_ProvideOrdersRepository$orders_api_renvalioReleaseFactory(
      Provider<OrderOrchestratorService> orderOrchestratorServiceProvider,
      Provider<Executor> executorProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<CrashLogger> crashLoggerProvider) {
    this.orderOrchestratorServiceProvider = orderOrchestratorServiceProvider;
    this.executorProvider = executorProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.authStateProvider = authStateProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  public static OrdersApiModule_ProvideOrdersRepository$orders_api_renvalioReleaseFactory create(
      Provider<OrderOrchestratorService> orderOrchestratorServiceProvider,
      Provider<Executor> executorProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<CrashLogger> crashLoggerProvider) {
    return new OrdersApiModule_ProvideOrdersRepository$orders_api_renvalioReleaseFactory(orderOrchestratorServiceProvider, executorProvider, connectivityCheckerProvider, authStateProvider, crashLoggerProvider);
  }

  public static OrdersRepository provideOrdersRepository$orders_api_renvalioRelease(
      OrderOrchestratorService orderOrchestratorService, Executor executor,
      ConnectivityChecker connectivityChecker, AuthStateProvider authStateProvider,
      CrashLogger crashLogger) {
    // checkNotNull turns a null repository from the module method into a NullPointerException with
    // this message, so callers never receive null.
    return Preconditions.checkNotNull(OrdersApiModule.provideOrdersRepository$authorization_ui_renvalioRelease(orderOrchestratorService, executor, connectivityChecker, authStateProvider, crashLogger), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrdersRepository get() {
    // Providers are read in the module method's parameter order: service, executor, connectivity
    // checker, auth state, crash logger. A failure in any provider's get stops the call before the
    // module method runs.
    return provideOrdersRepository$orders_api_renvalioRelease(orderOrchestratorServiceProvider.get(), executorProvider.get(), connectivityCheckerProvider.get(), authStateProvider.get(), crashLoggerProvider.get());
  }
}
