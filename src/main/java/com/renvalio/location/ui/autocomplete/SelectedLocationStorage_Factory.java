/*
 * Dagger factory for the selected-location storage, whose only dependency is an Android Context.
 * get asks the context provider on every call and builds a new storage each time, while
 * newInstance takes a context the caller already holds.
 */
package com.renvalio.location.ui.autocomplete;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedLocationStorage_Factory implements Factory<SelectedLocationStorage> {
  private final Provider<Context> contextProvider;

  /**
   * Keeps the provider and does not resolve a Context until get is called.
   */
  public SelectedLocationStorage_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  public static SelectedLocationStorage_Factory create(Provider<Context> contextProvider) {  
      return new SelectedLocationStorage_Factory(contextProvider);
  }

  public static SelectedLocationStorage newInstance(Context context) {  
    return new SelectedLocationStorage(context);
  }

  @Override
  public SelectedLocationStorage get() {  
    return new SelectedLocationStorage(contextProvider.get());
  }
}
