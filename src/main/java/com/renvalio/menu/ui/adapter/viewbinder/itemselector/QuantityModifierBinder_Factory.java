package com.renvalio.menu.ui.adapter.viewbinder.itemselector;

import dagger.internal.Factory;

public final class QuantityModifierBinder_Factory implements Factory<QuantityModifierBinder> {
  @Override
  public QuantityModifierBinder get() {
    return newInstance();
  }

  public static QuantityModifierBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuantityModifierBinder newInstance() {
    return new QuantityModifierBinder();
  }

  /**
   * The JVM initializes this holder class on first access, so the single factory is created lazily
   * and thread-safely.
   */
  private static final class InstanceHolder {
    private static final QuantityModifierBinder_Factory INSTANCE = new QuantityModifierBinder_Factory();
  }
}
