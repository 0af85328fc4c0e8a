/*
 * Produces OrderHistoryManager instances by fetching the OrderHistory API, login manager,
 * Activity, OrderHistoryUtils and DeleteOrdersCommand from their providers and passing them to
 * OrderHistoryManagerModule's provides method. Every get() resolves all five providers again and
 * calls the module once, so any reuse of instances depends on the providers passed in. The static
 * helpers let a component create the factory, or invoke the module method directly with values
 * already resolved.
 */
package com.renvalio.app.ui.module;

import android.app.Activity;

import com.renvalio.api.OrderHistory;
import com.renvalio.app.data.orders.DeleteOrdersCommand;
import com.renvalio.app.data.orders.OrderHistoryUtils;
import com.renvalio.app.ui.orders.login.OrderHistoryLoginManager;
import com.renvalio.app.ui.orders.managers.OrderHistoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderHistoryManagerModule_ProvidesOrderHistoryManagerFactory implements Factory<OrderHistoryManager> {
  private final OrderHistoryManagerModule module;
  private final Provider<OrderHistory> historyProvider;
  private final Provider<OrderHistoryLoginManager> loginManagerProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<OrderHistoryUtils> utilsProvider;
  private final Provider<DeleteOrdersCommand> commandProvider;

  public OrderHistoryManagerModule_ProvidesOrderHistoryManagerFactory(OrderHistoryManagerModule module, Provider<OrderHistory> historyProvider, Provider<OrderHistoryLoginManager> loginManagerProvider, Provider<Activity> activityProvider, Provider<OrderHistoryUtils> utilsProvider, Provider<DeleteOrdersCommand> commandProvider) {
    this.module = module;
    this.historyProvider = historyProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.activityProvider = activityProvider;
    this.utilsProvider = utilsProvider;
    this.commandProvider = commandProvider;
  }

  @Override
  public OrderHistoryManager get() {
    // Providers are read in parameter order, and each may build its own object graph. For example,
    // the DeleteOrdersCommand from the persistence module wraps an OrderHistoryUtils that need not
    // be the instance passed here separately.
    return providesOrderHistoryManager(module, historyProvider.get(), loginManagerProvider.get(), activityProvider.get(), utilsProvider.get(), commandProvider.get());
  }

  public static OrderHistoryManagerModule_ProvidesOrderHistoryManagerFactory create(OrderHistoryManagerModule module, Provider<OrderHistory> historyProvider, Provider<OrderHistoryLoginManager> loginManagerProvider, Provider<Activity> activityProvider, Provider<OrderHistoryUtils> utilsProvider, Provider<DeleteOrdersCommand> commandProvider) {
    return new OrderHistoryManagerModule_ProvidesOrderHistoryManagerFactory(module, historyProvider, loginManagerProvider, activityProvider, utilsProvider, commandProvider);
  }

  public static OrderHistoryManager providesOrderHistoryManager(OrderHistoryManagerModule instance, OrderHistory api, OrderHistoryLoginManager loginManager, Activity activity, OrderHistoryUtils orderHistoryUtils, DeleteOrdersCommand deleteOrdersCommand) {
    // A null manager from the module is rejected with NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesOrderHistoryManager(api, loginManager, activity, orderHistoryUtils, deleteOrdersCommand), "Cannot return null from a non-@Nullable @Provides method");
  }
}
