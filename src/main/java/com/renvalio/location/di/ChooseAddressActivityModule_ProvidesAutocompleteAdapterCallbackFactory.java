/*
 * Resolves the Activity on each get() and passes it to the module's callback lookup, enforcing a
 * non-null result. Because the module already falls back to NO_OP, this check only fails if that
 * fallback is removed.
 */
package com.renvalio.location.di;

import android.app.Activity;

import com.renvalio.location.data.autocomplete.ChooseAddressAutocompleteAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseAddressActivityModule_ProvidesAutocompleteAdapterCallbackFactory implements Factory<ChooseAddressAutocompleteAdapter.Callback> {
  private final ChooseAddressActivityModule module;

  private final Provider<Activity> activityProvider;

  public ChooseAddressActivityModule_ProvidesAutocompleteAdapterCallbackFactory(
      ChooseAddressActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ChooseAddressActivityModule_ProvidesAutocompleteAdapterCallbackFactory create(
      ChooseAddressActivityModule module, Provider<Activity> activityProvider) {
    return new ChooseAddressActivityModule_ProvidesAutocompleteAdapterCallbackFactory(module, activityProvider);
  }

  public static ChooseAddressAutocompleteAdapter.Callback providesAutocompleteAdapterCallback(
      ChooseAddressActivityModule instance, Activity activity) {
    // Converts a null return from the module into an immediate NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideAutocompleteAdapterCallback(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChooseAddressAutocompleteAdapter.Callback get() {
    // The lookup runs on each call, so the result reflects whichever fragment occupies the
    // search-box container at that moment.
    return providesAutocompleteAdapterCallback(module, activityProvider.get());
  }
}
