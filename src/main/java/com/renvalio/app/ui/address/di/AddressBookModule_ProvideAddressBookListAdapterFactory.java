/*
 * Dagger factory that calls the module's provideAddressBookListAdapter on every get(). A null
 * result is rejected with a NullPointerException carrying the fixed message.
 */
package com.renvalio.app.ui.address.di;

import com.renvalio.app.ui.address.AddressBookListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressBookModule_ProvideAddressBookListAdapterFactory implements Factory<AddressBookListAdapter> {
  private final AddressBookModule module;

  public AddressBookModule_ProvideAddressBookListAdapterFactory(AddressBookModule module) {
    this.module = module;
  }

  @Override public AddressBookListAdapter get() {
    return provideAddressBookListAdapter(module);
  }

  public static AddressBookModule_ProvideAddressBookListAdapterFactory create(AddressBookModule module) {
    return new AddressBookModule_ProvideAddressBookListAdapterFactory(module);
  }

  /**
   * Static form that takes the module directly, so the adapter can be obtained without a factory
   * instance.
   */
  public static AddressBookListAdapter provideAddressBookListAdapter(AddressBookModule instance) {
    return Preconditions.checkNotNull(instance.provideAddressBookListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
