/*
 * Produces OrderHistoryUtils instances by reading a ContentResolver from its provider and passing
 * it to OrderHistoryPersistanceModule's provides method on every get(). The static create and
 * provides methods let callers build the factory or invoke the module directly.
 */
package com.renvalio.app.ui.module;

import android.content.ContentResolver;

import com.renvalio.app.data.orders.OrderHistoryUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderHistoryPersistanceModule_ProvidesOrderHistoryUtilsFactory implements Factory<OrderHistoryUtils> {
  private final OrderHistoryPersistanceModule module;
  private final Provider<ContentResolver> resolverProvider;

  public OrderHistoryPersistanceModule_ProvidesOrderHistoryUtilsFactory(OrderHistoryPersistanceModule module, Provider<ContentResolver> resolverProvider) {
    this.module = module;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public OrderHistoryUtils get() {
    return providesOrderHistoryUtils(module, resolverProvider.get());
  }

  public static OrderHistoryPersistanceModule_ProvidesOrderHistoryUtilsFactory create(OrderHistoryPersistanceModule module, Provider<ContentResolver> resolverProvider) {
    return new OrderHistoryPersistanceModule_ProvidesOrderHistoryUtilsFactory(module, resolverProvider);
  }

  public static OrderHistoryUtils providesOrderHistoryUtils(OrderHistoryPersistanceModule instance, ContentResolver contentResolver) {
    // Rejects a null utils object with NullPointerException carrying this message, so no null
    // reaches code that depends on OrderHistoryUtils.
    return Preconditions.checkNotNull(instance.providesOrderHistoryUtils(contentResolver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
