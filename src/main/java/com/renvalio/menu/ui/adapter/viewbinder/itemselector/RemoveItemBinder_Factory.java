package com.renvalio.menu.ui.adapter.viewbinder.itemselector;

import dagger.internal.Factory;

public final class RemoveItemBinder_Factory implements Factory<RemoveItemBinder> {
  @Override
  public RemoveItemBinder get() {
    return newInstance();
  }

  public static RemoveItemBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoveItemBinder newInstance() {
    return new RemoveItemBinder();
  }

  /**
   * The holder class loads on first use, giving a lazy, thread-safe single factory without locks.
   */
  private static final class InstanceHolder {
    private static final RemoveItemBinder_Factory INSTANCE = new RemoveItemBinder_Factory();
  }
}
