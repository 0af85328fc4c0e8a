/*
 * Lets Dagger obtain RestaurantsAdapter from RestaurantsAdapterModule. The factory keeps one
 * provider per parameter of provideRestaurantsAdapterModule. get resolves the activity,
 * preferences, intent creator and date formatter in that order. It passes them, with the module,
 * to the static method, which calls the module and rejects a null result.
 */
package com.renvalio.app.ui.module;

import android.app.Activity;

import com.renvalio.app.IntentCreator;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.ui.RestaurantsAdapter;
import com.renvalio.app.util.PrettyDateFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantsAdapterModule_ProvideRestaurantsAdapterModuleFactory implements Factory<RestaurantsAdapter> {
  /**
   * Module whose method builds the adapter, kept so that get and the static method can delegate to
   * it.
   */
  private final RestaurantsAdapterModule module;

  /**
   * Providers are resolved on each get rather than at construction, so every adapter is built from
   * the values the providers return at that time.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<PrettyDateFormatter> prettyDateFormatterProvider;

  public RestaurantsAdapterModule_ProvideRestaurantsAdapterModuleFactory(RestaurantsAdapterModule module,
      Provider<Activity> activityProvider, Provider<RenvaLioPreferences> preferencesProvider,
      Provider<IntentCreator> intentCreatorProvider, Provider<PrettyDateFormatter> prettyDateFormatterProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.preferencesProvider = preferencesProvider;
    this.intentCreatorProvider = intentCreatorProvider;
    this.prettyDateFormatterProvider = prettyDateFormatterProvider;
  }

  @Override
  public RestaurantsAdapter get() {
    // The argument order must match the module method's parameters: activity, preferences, intent
    // creator, then date formatter.
    return provideRestaurantsAdapterModule(module, activityProvider.get(), preferencesProvider.get(),
        intentCreatorProvider.get(), prettyDateFormatterProvider.get());
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static RestaurantsAdapterModule_ProvideRestaurantsAdapterModuleFactory create(RestaurantsAdapterModule module,
      Provider<Activity> activityProvider, Provider<RenvaLioPreferences> preferencesProvider,
      Provider<IntentCreator> intentCreatorProvider, Provider<PrettyDateFormatter> prettyDateFormatterProvider) {
    return new RestaurantsAdapterModule_ProvideRestaurantsAdapterModuleFactory(module, activityProvider,
        preferencesProvider, intentCreatorProvider, prettyDateFormatterProvider);
  }

  public static RestaurantsAdapter provideRestaurantsAdapterModule(RestaurantsAdapterModule instance,
      Activity activity, RenvaLioPreferences preferences, IntentCreator intentCreator,
      PrettyDateFormatter prettyDateFormatter) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideRestaurantsAdapterModule(activity, preferences,
        intentCreator, prettyDateFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
