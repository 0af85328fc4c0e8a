/*
 * Dagger module for the address book screen. The presenter is built from the bus, consumer, auth
 * state and logger taken from the graph, while the context, listener and resources come in through
 * the constructor. None of the provide methods has a scope, so each injection gets a new
 * presenter, layout manager or adapter.
 */
package com.renvalio.app.ui.address.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvalio.analytics.EventLogger;
import com.renvalio.api.Consumer;
import com.renvalio.app.ui.address.AddressBookListAdapter;
import com.renvalio.app.ui.address.AddressBookPresenter;
import com.renvalio.network.AuthStateProvider;
import com.squareup.otto.Bus;

import dagger.Provides;

@dagger.Module
public class AddressBookModule {

  /**
   * These values come from whoever builds the module, not from the dependency graph.
   */
  private Context context;
  private AddressBookListAdapter.AddressBookListener listener;
  private Resources resources;

  public AddressBookModule(Context context, AddressBookListAdapter.AddressBookListener addressBookListener,
      Resources resources) {
    this.context = context;
    this.resources = resources;
    listener = addressBookListener;
  }

  @Provides AddressBookPresenter provideAddressBookPresenter(Bus bus,
      Consumer consumer, AuthStateProvider authStateProvider, EventLogger eventLogger) {
    return new AddressBookPresenter(bus, consumer, authStateProvider, eventLogger);
  }

  @Provides RecyclerView.LayoutManager provideLayoutManager() {
    // LinearLayoutManager's default vertical orientation is used, so addresses are listed in a
    // single column.
    return new LinearLayoutManager(context);
  }

  @Provides AddressBookListAdapter provideAddressBookListAdapter() {
    return new AddressBookListAdapter(listener, resources);
  }
}
