/*
 * Produces DeleteOrdersCommand instances by asking the OrderHistoryUtils provider for a value and
 * passing it to OrderHistoryPersistanceModule's provides method. The provider is read on each
 * get(), so each command is built with whatever utils instance the provider returns at that
 * moment.
 */
package com.renvalio.app.ui.module;

import com.renvalio.app.data.orders.DeleteOrdersCommand;
import com.renvalio.app.data.orders.OrderHistoryUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderHistoryPersistanceModule_ProvidesDeleteOrdersCommandFactory implements Factory<DeleteOrdersCommand> {
  private final OrderHistoryPersistanceModule module;
  private final Provider<OrderHistoryUtils> utilsProvider;

  public OrderHistoryPersistanceModule_ProvidesDeleteOrdersCommandFactory(OrderHistoryPersistanceModule module, Provider<OrderHistoryUtils> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public DeleteOrdersCommand get() {
    return providesDeleteOrdersCommand(module, utilsProvider.get());
  }

  public static OrderHistoryPersistanceModule_ProvidesDeleteOrdersCommandFactory create(OrderHistoryPersistanceModule module, Provider<OrderHistoryUtils> utilsProvider) {
    return new OrderHistoryPersistanceModule_ProvidesDeleteOrdersCommandFactory(module, utilsProvider);
  }

  public static DeleteOrdersCommand providesDeleteOrdersCommand(OrderHistoryPersistanceModule instance, OrderHistoryUtils orderHistoryUtils) {
    // Wraps the module result in a non-null check, so a null command fails here with this message
    // rather than at the injection site.
    return Preconditions.checkNotNull(instance.providesDeleteOrdersCommand(orderHistoryUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
