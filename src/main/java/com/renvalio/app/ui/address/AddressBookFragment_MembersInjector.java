/*
 * Fills the four package-visible injected fields of an AddressBookFragment: presenter, list
 * adapter, layout manager and intent creator. injectMembers calls get() on one provider per field,
 * in that order, on every call, and hands each value to the matching static setter. The setters
 * can also be called alone to set a single field, and create builds the same injector as the
 * constructor.
 */
package com.renvalio.app.ui.address;

import androidx.recyclerview.widget.RecyclerView;
import com.renvalio.app.IntentCreator;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressBookFragment_MembersInjector implements MembersInjector<AddressBookFragment> {
  /**
   * The providers are kept and queried on each injectMembers call instead of being resolved once
   * in the constructor.
   */
  private final Provider<AddressBookPresenter> presenterProvider;

  private final Provider<AddressBookListAdapter> listAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  public AddressBookFragment_MembersInjector(Provider<AddressBookPresenter> presenterProvider, Provider<AddressBookListAdapter> listAdapterProvider, Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<IntentCreator> intentCreatorProvider) {
    this.presenterProvider = presenterProvider;
    this.listAdapterProvider = listAdapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.intentCreatorProvider = intentCreatorProvider;
  }

  public static MembersInjector<AddressBookFragment> create(Provider<AddressBookPresenter> presenterProvider, Provider<AddressBookListAdapter> listAdapterProvider, Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<IntentCreator> intentCreatorProvider) {
    return new AddressBookFragment_MembersInjector(presenterProvider, listAdapterProvider, layoutManagerProvider, intentCreatorProvider);
  }

  /**
   * Values are fetched from the providers at this moment. Whether two injections receive the same
   * object depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(AddressBookFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectListAdapter(instance, listAdapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectIntentCreator(instance, intentCreatorProvider.get());
  }

  public static void injectPresenter(AddressBookFragment instance, AddressBookPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectListAdapter(AddressBookFragment instance, AddressBookListAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }

  public static void injectLayoutManager(AddressBookFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectIntentCreator(AddressBookFragment instance, IntentCreator intentCreator) {
    instance.intentCreator = intentCreator;
  }
}
