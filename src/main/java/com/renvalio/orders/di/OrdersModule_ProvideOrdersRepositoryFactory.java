/*
 * Supplies OrdersRepository. On each request it fetches an OrderOrchestratorService, the network
 * Executor, a ConnectivityChecker, an AuthStateProvider and a CrashLogger from five providers. It
 * passes them to OrdersModule.provideOrdersRepository, which adds the default coroutine contexts
 * itself. Because the binding is unscoped, every get() yields a separate repository that still
 * shares the three-thread pool.
 */
package com.renvalio.orders.di;

import com.renvalio.logging.CrashLogger;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.ordersapi.service.OrderOrchestratorService;
import com.renvalio.utilities.ConnectivityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class OrdersModule_ProvideOrdersRepositoryFactory implements Factory<OrdersRepository> {
  /**
   * Each read makes a new Retrofit proxy, since OrdersModule's binding for the service is
   * unscoped.
   */
  private final Provider<OrderOrchestratorService> orderOrchestratorServiceProvider;

  /**
   * Yields OrdersModule's NETWORK_EXECUTOR, the same object on every read.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public OrdersModule_ProvideOrdersRepositoryFactory(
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

  public static OrdersModule_ProvideOrdersRepositoryFactory create(
      Provider<OrderOrchestratorService> orderOrchestratorServiceProvider,
      Provider<Executor> executorProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new OrdersModule_ProvideOrdersRepositoryFactory(orderOrchestratorServiceProvider, executorProvider, connectivityCheckerProvider, authStateProviderProvider, crashLoggerProvider);
  }

  /**
   * The coroutine contexts are not a parameter here, so they cannot be supplied through this
   * factory.
   */
  public static OrdersRepository provideOrdersRepository(
      OrderOrchestratorService orderOrchestratorService, Executor networkExecutor,
      ConnectivityChecker connectivityChecker, AuthStateProvider authStateProvider,
      CrashLogger crashLogger) {
    // Throws NullPointerException with this message if the module returns null, since the method
    // is not @Nullable.
    return Preconditions.checkNotNull(OrdersModule.provideOrdersRepository(orderOrchestratorService, networkExecutor, connectivityChecker, authStateProvider, crashLogger), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrdersRepository get() {
    // Argument order must match OrdersModule.provideOrdersRepository: service, executor,
    // connectivity checker, auth state provider, crash logger.
    return provideOrdersRepository(orderOrchestratorServiceProvider.get(), executorProvider.get(), connectivityCheckerProvider.get(), authStateProviderProvider.get(), crashLoggerProvider.get());
  }
}
