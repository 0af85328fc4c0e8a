/*
 * Injects an AddressBookFragment using a parent JEPresenterFragmentComponent and an
 * AddressBookModule, both required by the builder. The fragment gets two base fields and the
 * presenter manager from the parent. It then gets a presenter, a list adapter and a layout manager
 * from the module. No provider or lazy value is kept, so the constructor only stores the two
 * inputs and everything else happens during inject.
 */
package com.renvalio.app.ui.address.di;

import com.renvalio.app.di.JEPresenterFragmentComponent;
import com.renvalio.app.mvp.PresenterFragment_MembersInjector;
import com.renvalio.app.ui.address.AddressBookFragment;
import com.renvalio.app.ui.address.AddressBookFragment_MembersInjector;
import com.renvalio.app.ui.address.AddressBookPresenter;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAddressBookFragmentComponent implements AddressBookFragmentComponent {
  private final AddressBookModule addressBookModule;

  private final JEPresenterFragmentComponent component;

  private AddressBookPresenter createAddressBookPresenter() {
    // Builds a new presenter on each call through the module, from four parent values that are
    // each null checked first.
    return AddressBookModule_ProvideAddressBookPresenterFactory.provideAddressBookPresenter(addressBookModule, Preconditions.checkNotNull(component.bus(), "Cannot return null from a non-@Nullable component method"),  Preconditions.checkNotNull(component.consumer(), "Cannot return null from a non-@Nullable component method"),  Preconditions.checkNotNull(component.authStateProvider(), "Cannot return null from a non-@Nullable component method"),  Preconditions.checkNotNull(component.eventLogger(), "Cannot return null from a non-@Nullable component method"));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Stores both inputs directly; there is no initialize step because this component keeps no
   * providers.
   */
  private DaggerAddressBookFragmentComponent(Builder builder) {
    this.component = builder.fragmentComponent;
    this.addressBookModule = builder.addressBookModule;
  }

  @Override
  public void inject(AddressBookFragment addressBookFragment) {
    injectAddressBookFragment(addressBookFragment);
  }

  /**
   * Base fragment fields are set first, then the presenter-fragment field, then the fragment's own
   * fields. The list adapter and layout manager are requested from the module on each inject, with
   * no parent involved.
   */
  private AddressBookFragment injectAddressBookFragment(AddressBookFragment instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(component.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(component.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    PresenterFragment_MembersInjector.injectMPresenterManager(instance, Preconditions.checkNotNull(component.presenterManager(), "Cannot return null from a non-@Nullable component method"));
    AddressBookFragment_MembersInjector.injectPresenter(instance, createAddressBookPresenter());
    AddressBookFragment_MembersInjector.injectListAdapter(instance, AddressBookModule_ProvideAddressBookListAdapterFactory.provideAddressBookListAdapter(addressBookModule));
    AddressBookFragment_MembersInjector.injectLayoutManager(instance, AddressBookModule_ProvideLayoutManagerFactory.provideLayoutManager(addressBookModule));
    AddressBookFragment_MembersInjector.injectIntentCreator(instance, Preconditions.checkNotNull(component.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both inputs must be set before build(), which otherwise throws an IllegalStateException naming
   * the missing type. Setters reject null at once and replace any earlier value.
   */
  public static final class Builder {
    private AddressBookModule addressBookModule;

    private JEPresenterFragmentComponent fragmentComponent;

    private Builder() {
    }

    public AddressBookFragmentComponent build() {
      Preconditions.checkBuilderRequirement(addressBookModule, AddressBookModule.class);
      Preconditions.checkBuilderRequirement(fragmentComponent, JEPresenterFragmentComponent.class);
      return new DaggerAddressBookFragmentComponent(this);
    }

    public Builder addressBookModule(AddressBookModule addressBookModule) {
      this.addressBookModule = Preconditions.checkNotNull(addressBookModule);
      return this;
    }

    public Builder jEPresenterFragmentComponent(JEPresenterFragmentComponent fragmentComponent) {
      this.fragmentComponent = Preconditions.checkNotNull(fragmentComponent);
      return this;
    }
  }
}
