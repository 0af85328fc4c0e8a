/*
 * Dagger factory that calls the module's provideLayoutManager on each get() and rejects a null
 * result with a NullPointerException carrying the fixed message.
 */
package com.renvalio.app.ui.address.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressBookModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final AddressBookModule module;

  public AddressBookModule_ProvideLayoutManagerFactory(AddressBookModule module) {
    this.module = module;
  }

  @Override public RecyclerView.LayoutManager get() {
    return provideLayoutManager(module);
  }

  public static AddressBookModule_ProvideLayoutManagerFactory create(AddressBookModule module) {
    return new AddressBookModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static form that takes the module directly, so no factory instance is needed.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(AddressBookModule instance) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
