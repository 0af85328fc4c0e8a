/*
 * Assembles an OrdersRepository for dependency injection from five dependencies: the order
 * orchestrator service, an Executor, a connectivity checker, an auth state provider and a crash
 * logger. Each dependency is held as a Provider and resolved only when get() is called, then
 * passed in a fixed order to the static provide method. That method delegates to OrdersApiModule
 * and throws if the module returns null, so callers of get() never receive a null repository.
 */
package com.renvalio.links.di;

import com.renvalio.logging.CrashLogger;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.ordersapi.service.OrderOrchestratorService;
import com.renvalio.utilities.ConnectivityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class OrdersApiModule_ProvideOrdersRepository$links_renvalioReleaseFactory implements Factory<OrdersRepository> {
  private final Provider<OrderOrchestratorService> orderOrchestratorServiceProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * Only stores the providers without calling them, so building the factory creates none of the
   * dependencies.
   */
  public OrdersApiModule_ProvideOrdersRepository$links_renvalioReleaseFactory(
      Provider<OrderOrchestratorService> orderOrchestratorServiceProvider,
      Provider<Executor> executorProvider, Provider<ConnectivityChecker> connectivityCheckerProvider,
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
    // Each get() resolves all five providers again, left to right in argument order, and a
    // provider that throws stops the build before the module method runs.
    return provideOrdersRepository$links_renvalioRelease(orderOrchestratorServiceProvider.get(), executorProvider.get(), connectivityCheckerProvider.get(), authStateProviderProvider.get(), crashLoggerProvider.get());
  }

  public static OrdersApiModule_ProvideOrdersRepository$links_renvalioReleaseFactory create(
      Provider<OrderOrchestratorService> orderOrchestratorServiceProvider,
      Provider<Executor> executorProvider, Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new OrdersApiModule_ProvideOrdersRepository$links_renvalioReleaseFactory(orderOrchestratorServiceProvider, executorProvider, connectivityCheckerProvider, authStateProviderProvider, crashLoggerProvider);
  }

  /**
   * Static entry point for dependencies that are already built, so a repository can be made
   * without Provider wrappers; the arguments are passed to the module method in the same order.
   */
  public static OrdersRepository provideOrdersRepository$links_renvalioRelease(
      OrderOrchestratorService orderOrchestratorService, Executor executor,
      ConnectivityChecker connectivityChecker, AuthStateProvider authStateProvider,
      CrashLogger crashLogger) {
    return Preconditions.checkNotNull(OrdersApiModule.provideOrdersRepository$authorization_ui_renvalioRelease(orderOrchestratorService, executor, connectivityChecker, authStateProvider, crashLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
