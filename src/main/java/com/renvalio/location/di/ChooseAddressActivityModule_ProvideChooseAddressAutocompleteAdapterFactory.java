/*
 * Builds a ChooseAddressAutocompleteAdapter from an Activity provider and a Filter provider. The
 * filter provider is never called here. get() wraps it with DoubleCheck.lazy, so the adapter
 * receives a Lazy that resolves the filter at most once, on its first get(). That deferral is what
 * lets the Filter's own provider depend on this adapter without a construction-time cycle.
 */
package com.renvalio.location.di;

import android.app.Activity;
import android.widget.Filter;

import com.renvalio.location.data.autocomplete.ChooseAddressAutocompleteAdapter;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseAddressActivityModule_ProvideChooseAddressAutocompleteAdapterFactory implements Factory<ChooseAddressAutocompleteAdapter> {
  private final ChooseAddressActivityModule module;

  private final Provider<Activity> activityProvider;

  /**
   * Held as a raw Provider and converted to Lazy only inside get().
   */
  private final Provider<Filter> filterProvider;

  public ChooseAddressActivityModule_ProvideChooseAddressAutocompleteAdapterFactory(
      ChooseAddressActivityModule module, Provider<Activity> activityProvider,
      Provider<Filter> filterProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.filterProvider = filterProvider;
  }

  public static ChooseAddressActivityModule_ProvideChooseAddressAutocompleteAdapterFactory create(
      ChooseAddressActivityModule module, Provider<Activity> activityProvider,
      Provider<Filter> filterProvider) {
    return new ChooseAddressActivityModule_ProvideChooseAddressAutocompleteAdapterFactory(module, activityProvider, filterProvider);
  }

  public static ChooseAddressAutocompleteAdapter provideChooseAddressAutocompleteAdapter(
      ChooseAddressActivityModule instance, Activity activity, Lazy<Filter> filterProvider) {
    // The null check turns a null module result into an immediate NullPointerException instead of
    // a later failure.
    return Preconditions.checkNotNull(instance.provideAutocompleteAdapter(activity, filterProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChooseAddressAutocompleteAdapter get() {
    // Each call yields a new adapter with its own new Lazy. Memoization holds only within that
    // Lazy, so the filter is resolved at most once per adapter.
    return provideChooseAddressAutocompleteAdapter(module, activityProvider.get(), DoubleCheck.lazy(filterProvider));
  }
}
