/*
 * Fills a MenuFragment's injected fields from sixteen providers. The constructor or create only
 * stores the providers; nothing is resolved until injectMembers runs. injectMembers then calls
 * get() on each provider once and passes each value to a static setter that assigns one fragment
 * field. The composite subscription and event logger go through JEFragment_MembersInjector first,
 * and the fragment's own fields follow in a fixed order. Each static setter can also be called
 * alone to set or replace a single field.
 */
package com.renvalio.app.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.feature.productlist.mvp.model.image.ProductImageManager;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.app.util.Views;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.AllergyDialogPhoneNumberFeature;
import com.renvalio.experiment.fullstack.AllergyDialogUrlFeature;
import com.renvalio.logging.CrashLogger;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.renvalio.utilities.ui.icons.IconographyFormatFactory;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  /**
   * The value from this provider and from eventLoggerProvider is passed to setters in
   * JEFragment_MembersInjector, not to a setter in this class.
   */
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<BasketManager> basketManagerProvider;

  /**
   * Content-package preferences. injectPreferences writes them to the fragment's
   * renvaLioPreferences field, while the prefs-package type below goes to appPreferences.
   */
  private final Provider<RenvaLioPreferences> preferencesProvider;

  /**
   * This is a different type from the RenvaLioPreferences imported above; the two preference
   * providers must not be swapped, since the fully qualified name is the only thing telling them
   * apart.
   */
  private final Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider;

  private final Provider<PrettyDateFormatter> prettyDateFormatterProvider;

  private final Provider<Views> viewsProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<IconographyFormatFactory> iconographyFormatFactoryProvider;

  private final Provider<ProductImageManager> productImageManagerProvider;

  private final Provider<AllergyDialogPhoneNumberFeature> allergyDialogPhoneNumberFeatureProvider;

  private final Provider<AllergyDialogUrlFeature> allergyDialogUrlFeatureProvider;

  /**
   * Stores the providers without calling get(). The parameter order must match create, and two
   * parameters share the simple name RenvaLioPreferences but come from different packages.
   */
  public MenuFragment_MembersInjector(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<Bus> busProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<BasketManager> basketManagerProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider,
      Provider<PrettyDateFormatter> prettyDateFormatterProvider,
      Provider<Views> viewsProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<IconographyFormatFactory> iconographyFormatFactoryProvider,
      Provider<ProductImageManager> productImageManagerProvider,
      Provider<AllergyDialogPhoneNumberFeature> allergyDialogPhoneNumberFeatureProvider,
      Provider<AllergyDialogUrlFeature> allergyDialogUrlFeatureProvider) {
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.busProvider = busProvider;
    this.intentCreatorProvider = intentCreatorProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.basketManagerProvider = basketManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.prettyDateFormatterProvider = prettyDateFormatterProvider;
    this.viewsProvider = viewsProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.iconographyFormatFactoryProvider = iconographyFormatFactoryProvider;
    this.productImageManagerProvider = productImageManagerProvider;
    this.allergyDialogPhoneNumberFeatureProvider = allergyDialogPhoneNumberFeatureProvider;
    this.allergyDialogUrlFeatureProvider = allergyDialogUrlFeatureProvider;
  }

  /**
   * Static factory that takes the same sixteen providers in the same order and only forwards them
   * to the constructor.
   */
  public static MembersInjector<MenuFragment> create(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<Bus> busProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<BasketManager> basketManagerProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<com.renvalio.app.prefs.RenvaLioPreferences> globalPreferencesProvider,
      Provider<PrettyDateFormatter> prettyDateFormatterProvider,
      Provider<Views> viewsProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<IconographyFormatFactory> iconographyFormatFactoryProvider,
      Provider<ProductImageManager> productImageManagerProvider,
      Provider<AllergyDialogPhoneNumberFeature> allergyDialogPhoneNumberFeatureProvider,
      Provider<AllergyDialogUrlFeature> allergyDialogUrlFeatureProvider) {
    return new MenuFragment_MembersInjector(
        compositeSubscriptionProvider,
        eventLoggerProvider,
        busProvider,
        intentCreatorProvider,
        moneyFormatterProvider,
        basketManagerProvider,
        preferencesProvider,
        globalPreferencesProvider,
        prettyDateFormatterProvider,
        viewsProvider,
        crashLoggerProvider,
        featureFlagManagerProvider,
        iconographyFormatFactoryProvider,
        productImageManagerProvider,
        allergyDialogPhoneNumberFeatureProvider,
        allergyDialogUrlFeatureProvider);
  }

  /**
   * Each static inject method assigns one field directly, so the matching MenuFragment field must
   * be visible from this package and must not be private. The argument is stored as given, with no
   * null check.
   */
  public static void injectBasketManager(MenuFragment instance, BasketManager basketManager) {
    instance.basketManager = basketManager;
  }

  public static void injectBus(MenuFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectCrashLogger(MenuFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  /**
   * Takes the prefs-package RenvaLioPreferences, not the content-package one used by
   * injectPreferences.
   */
  public static void injectGlobalPreferences(
      MenuFragment instance, com.renvalio.app.prefs.RenvaLioPreferences globalPreferences) {
    // The value lands in the fragment's appPreferences field, not in a field named
    // globalPreferences.
    instance.appPreferences = globalPreferences;
  }

  /**
   * The setter is named for intents, but the field it writes is intentCreator.
   */
  public static void injectIntents(MenuFragment instance, IntentCreator intents) {
    instance.intentCreator = intents;
  }

  /**
   * Setters with the M prefix write fields without it. For example,
   * mAllergyDialogPhoneNumberFeature goes to allergyDialogPhoneNumberFeature.
   */
  public static void injectMAllergyDialogPhoneNumberFeature(
      MenuFragment instance, AllergyDialogPhoneNumberFeature mAllergyDialogPhoneNumberFeature) {
    instance.allergyDialogPhoneNumberFeature = mAllergyDialogPhoneNumberFeature;
  }

  public static void injectMAllergyDialogUrlFeature(
      MenuFragment instance, AllergyDialogUrlFeature mAllergyDialogUrlFeature) {
    instance.allergyDialogUrlFeature = mAllergyDialogUrlFeature;
  }

  public static void injectMFeatureFlagManager(
      MenuFragment instance, FeatureFlagManager mFeatureFlagManager) {
    instance.featureFlagManager = mFeatureFlagManager;
  }

  public static void injectMIconographyFormatFactory(
      MenuFragment instance, IconographyFormatFactory mIconographyFormatFactory) {
    instance.iconographyFormatFactory = mIconographyFormatFactory;
  }

  public static void injectMProductImageManager(
      MenuFragment instance, ProductImageManager mProductImageManager) {
    instance.productImageManager = mProductImageManager;
  }

  public static void injectMoneyFormatter(MenuFragment instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * Writes renvaLioPreferences, a separate field from appPreferences, which
   * injectGlobalPreferences sets.
   */
  public static void injectPreferences(MenuFragment instance, RenvaLioPreferences preferences) {
    instance.renvaLioPreferences = preferences;
  }

  public static void injectPrettyDateFormatter(
      MenuFragment instance, PrettyDateFormatter prettyDateFormatter) {
    instance.prettyDateFormatter = prettyDateFormatter;
  }

  public static void injectViews(MenuFragment instance, Views views) {
    instance.views = views;
  }

  /**
   * Calls get() on every provider once per call. Injecting the same fragment again overwrites all
   * sixteen fields with new get() results. Whether those results are new objects depends on how
   * each provider is scoped.
   */
  @Override
  public void injectMembers(MenuFragment instance) {
    // Base-class dependencies are assigned before the fragment's own fields. Their setters live in
    // JEFragment_MembersInjector, so a change to those two fields belongs there.
    JEFragment_MembersInjector.injectMCompositeSubscription(
        instance, compositeSubscriptionProvider.get());
    JEFragment_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
    injectBus(instance, busProvider.get());
    injectIntents(instance, intentCreatorProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectBasketManager(instance, basketManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectGlobalPreferences(instance, globalPreferencesProvider.get());
    injectPrettyDateFormatter(instance, prettyDateFormatterProvider.get());
    injectViews(instance, viewsProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectMFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectMIconographyFormatFactory(instance, iconographyFormatFactoryProvider.get());
    injectMProductImageManager(instance, productImageManagerProvider.get());
    injectMAllergyDialogPhoneNumberFeature(instance, allergyDialogPhoneNumberFeatureProvider.get());
    injectMAllergyDialogUrlFeature(instance, allergyDialogUrlFeatureProvider.get());
  }
}
