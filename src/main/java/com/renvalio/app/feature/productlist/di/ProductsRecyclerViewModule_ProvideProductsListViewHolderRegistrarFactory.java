/*
 * Exposes ProductsRecyclerViewModule.provideProductsListViewHolderRegistrar to Dagger, either
 * through a Factory built from ten Providers plus the module, or through a static method taking
 * resolved values. On each call, get resolves all ten dependencies in field order and forwards
 * them to the static method, which calls the module and throws a NullPointerException on a null
 * result. The module also adds values read from the activity's intent, so the registrar depends on
 * the activity's launch extras as well as on these providers. DaggerProductsRecyclerViewComponent
 * calls the static method directly with values taken from the activity component.
 */
package com.renvalio.app.feature.productlist.di;

import android.app.Activity;
import android.view.LayoutInflater;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.viewholder.ProductsListViewHolderRegistrar;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.AllergyDialogPhoneNumberFeature;
import com.renvalio.experiment.fullstack.AllergyDialogUrlFeature;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductsRecyclerViewModule_ProvideProductsListViewHolderRegistrarFactory implements Factory<ProductsListViewHolderRegistrar> {
  /**
   * Called on each get; the factory holds no state beyond these final references.
   */
  private final ProductsRecyclerViewModule module;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<BasketManager> basketManagerProvider;

  private final Provider<Activity> activityProvider;

  /**
   * Passed on as featureFlagManager. DaggerProductsRecyclerViewComponent supplies this value from
   * configFeatureFlagManager.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Becomes the module's imageLoader parameter.
   */
  private final Provider<Picasso> picassoProvider;

  /**
   * DaggerProductsRecyclerViewComponent supplies this value from renvaLioGlobalPreferences.
   */
  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Both allergy dialog features come from providers, unlike the allergy phone number and URL
   * strings, which the module reads from intent extras.
   */
  private final Provider<AllergyDialogPhoneNumberFeature> allergyDialogPhoneNumberFeatureProvider;

  private final Provider<AllergyDialogUrlFeature> allergyDialogUrlFeatureProvider;

  public ProductsRecyclerViewModule_ProvideProductsListViewHolderRegistrarFactory(
      ProductsRecyclerViewModule module, Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<BasketManager> basketManagerProvider, Provider<Activity> activityProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<Picasso> picassoProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<AllergyDialogPhoneNumberFeature> allergyDialogPhoneNumberFeatureProvider,
      Provider<AllergyDialogUrlFeature> allergyDialogUrlFeatureProvider) {
    this.module = module;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.basketManagerProvider = basketManagerProvider;
    this.activityProvider = activityProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.picassoProvider = picassoProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.allergyDialogPhoneNumberFeatureProvider = allergyDialogPhoneNumberFeatureProvider;
    this.allergyDialogUrlFeatureProvider = allergyDialogUrlFeatureProvider;
  }

  /**
   * All ten providers are queried in field order before the module runs. If any of them throws,
   * the remaining ones are not queried and nothing is built.
   */
  @Override
  public ProductsListViewHolderRegistrar get() {
    return provideProductsListViewHolderRegistrar(module, layoutInflaterProvider.get(), moneyFormatterProvider.get(), basketManagerProvider.get(), activityProvider.get(), featureFlagManagerProvider.get(), picassoProvider.get(), renvaLioPreferencesProvider.get(), eventLoggerProvider.get(), allergyDialogPhoneNumberFeatureProvider.get(), allergyDialogUrlFeatureProvider.get());
  }

  /**
   * Only stores the providers; none is queried until get.
   */
  public static ProductsRecyclerViewModule_ProvideProductsListViewHolderRegistrarFactory create(
      ProductsRecyclerViewModule module, Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<BasketManager> basketManagerProvider, Provider<Activity> activityProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<Picasso> picassoProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<AllergyDialogPhoneNumberFeature> allergyDialogPhoneNumberFeatureProvider,
      Provider<AllergyDialogUrlFeature> allergyDialogUrlFeatureProvider) {
    return new ProductsRecyclerViewModule_ProvideProductsListViewHolderRegistrarFactory(module, layoutInflaterProvider, moneyFormatterProvider, basketManagerProvider, activityProvider, featureFlagManagerProvider, picassoProvider, renvaLioPreferencesProvider, eventLoggerProvider, allergyDialogPhoneNumberFeatureProvider, allergyDialogUrlFeatureProvider);
  }

  /**
   * Proxies {@link ProductsRecyclerViewModule#provideProductsListViewHolderRegistrar(LayoutInflater,
   * MoneyFormatter, BasketManager, Activity, FeatureFlagManager, Picasso, RenvaLioPreferences,
   * EventLogger, AllergyDialogPhoneNumberFeature, AllergyDialogUrlFeature)}.
   */
  public static ProductsListViewHolderRegistrar provideProductsListViewHolderRegistrar(
      ProductsRecyclerViewModule instance, LayoutInflater layoutInflater,
      MoneyFormatter moneyFormatter, BasketManager basketManager, Activity activity,
      FeatureFlagManager featureFlagManager, Picasso imageLoader,
      RenvaLioPreferences renvaLioPreferences, EventLogger eventLogger,
      AllergyDialogPhoneNumberFeature allergyDialogPhoneNumberFeature,
      AllergyDialogUrlFeature allergyDialogUrlFeature) {
    // The module casts activity to JEActivity, so any other Activity type throws a
    // ClassCastException from this call. A null result from the module throws a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideProductsListViewHolderRegistrar(layoutInflater, moneyFormatter, basketManager, activity, featureFlagManager, imageLoader, renvaLioPreferences, eventLogger, allergyDialogPhoneNumberFeature, allergyDialogUrlFeature), "Cannot return null from a non-@Nullable @Provides method");
  }
}
