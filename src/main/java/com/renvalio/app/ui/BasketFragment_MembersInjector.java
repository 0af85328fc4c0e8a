/*
 * Assigns seventeen fields of a BasketFragment from providers held since construction.
 * injectMembers reads each provider once per call, in declaration order. It passes each value to a
 * static setter that writes the matching field directly, and those setters can also be used alone
 * to set a single field. Several setter names differ from the fields they write, so when a field
 * is renamed the setter's body must change while its name can stay as it is.
 */
package com.renvalio.app.ui;

import android.app.Application;
import com.renvalio.api.RxGetRestaurantDetails;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.feature.productlist.mvp.model.image.ProductImageManager;
import com.renvalio.app.feature.productlist.mvp.model.preorder.PreorderAvailabilityChecker;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.app.util.LifecycleHandler;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.renvalio.app.util.Views;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.AllergyDialogPhoneNumberFeature;
import com.renvalio.experiment.fullstack.AllergyDialogUrlFeature;
import com.renvalio.experiment.fullstack.AllergyReminderDialogFeature;
import com.squareup.otto.Bus;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  private final Provider<IntentCreator> intentsProvider;

  private final Provider<Bus> busProvider;

  private final Provider<JEAccountManager> accountManagerProvider;

  private final Provider<Dispatcher.Account> accountDispatcherProvider;

  /**
   * Its value ends up in the fragment's restaurantDetailsApi field.
   */
  private final Provider<RxGetRestaurantDetails> getRestaurantDetailsProvider;

  private final Provider<Views> viewsProvider;

  private final Provider<PreorderAvailabilityChecker> preorderAvailabilityCheckerProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<BasketManager> basketManagerProvider;

  /**
   * The handler is typed to FragmentEvent, matching the fragment lifecycle events of the
   * rxlifecycle library.
   */
  private final Provider<LifecycleHandler<FragmentEvent>> lifecycleHandlerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<ProductImageManager> productImageManagerProvider;

  /**
   * Provides the Application itself, which is stored in the fragment's applicationContext field.
   */
  private final Provider<Application> applicationContextProvider;

  /**
   * This RenvaLioPreferences is the prefs-package class, not the content-package one that
   * BasketActivity receives.
   */
  private final Provider<RenvaLioPreferences> mGlobalPreferencesProvider;

  private final Provider<AllergyReminderDialogFeature> mAllergyReminderFeatureProvider;

  private final Provider<AllergyDialogPhoneNumberFeature> mAllergyDialogPhoneNumberFeatureProvider;

  private final Provider<AllergyDialogUrlFeature> mAllergyDialogUrlFeatureProvider;

  /**
   * Arguments are positional in field order. All seventeen provider types differ, so swapping two
   * at a call site fails to compile instead of wiring a value into the wrong field.
   */
  public BasketFragment_MembersInjector(Provider<IntentCreator> intentsProvider, Provider<Bus> busProvider, Provider<JEAccountManager> accountManagerProvider, Provider<Dispatcher.Account> accountDispatcherProvider, Provider<RxGetRestaurantDetails> getRestaurantDetailsProvider, Provider<Views> viewsProvider, Provider<PreorderAvailabilityChecker> preorderAvailabilityCheckerProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<BasketManager> basketManagerProvider, Provider<LifecycleHandler<FragmentEvent>> lifecycleHandlerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<ProductImageManager> productImageManagerProvider, Provider<Application> applicationContextProvider, Provider<RenvaLioPreferences> mGlobalPreferencesProvider, Provider<AllergyReminderDialogFeature> mAllergyReminderFeatureProvider, Provider<AllergyDialogPhoneNumberFeature> mAllergyDialogPhoneNumberFeatureProvider, Provider<AllergyDialogUrlFeature> mAllergyDialogUrlFeatureProvider) {
    this.intentsProvider = intentsProvider;
    this.busProvider = busProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.accountDispatcherProvider = accountDispatcherProvider;
    this.getRestaurantDetailsProvider = getRestaurantDetailsProvider;
    this.viewsProvider = viewsProvider;
    this.preorderAvailabilityCheckerProvider = preorderAvailabilityCheckerProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.basketManagerProvider = basketManagerProvider;
    this.lifecycleHandlerProvider = lifecycleHandlerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.productImageManagerProvider = productImageManagerProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.mGlobalPreferencesProvider = mGlobalPreferencesProvider;
    this.mAllergyReminderFeatureProvider = mAllergyReminderFeatureProvider;
    this.mAllergyDialogPhoneNumberFeatureProvider = mAllergyDialogPhoneNumberFeatureProvider;
    this.mAllergyDialogUrlFeatureProvider = mAllergyDialogUrlFeatureProvider;
  }

  /**
   * Static counterpart of the constructor that returns the injector through the MembersInjector
   * interface.
   */
  public static MembersInjector<BasketFragment> create(Provider<IntentCreator> intentsProvider, Provider<Bus> busProvider, Provider<JEAccountManager> accountManagerProvider, Provider<Dispatcher.Account> accountDispatcherProvider, Provider<RxGetRestaurantDetails> getRestaurantDetailsProvider, Provider<Views> viewsProvider, Provider<PreorderAvailabilityChecker> preorderAvailabilityCheckerProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<BasketManager> basketManagerProvider, Provider<LifecycleHandler<FragmentEvent>> lifecycleHandlerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<ProductImageManager> productImageManagerProvider, Provider<Application> applicationContextProvider, Provider<RenvaLioPreferences> mGlobalPreferencesProvider, Provider<AllergyReminderDialogFeature> mAllergyReminderFeatureProvider, Provider<AllergyDialogPhoneNumberFeature> mAllergyDialogPhoneNumberFeatureProvider, Provider<AllergyDialogUrlFeature> mAllergyDialogUrlFeatureProvider) {
    return new BasketFragment_MembersInjector(intentsProvider, busProvider, accountManagerProvider, accountDispatcherProvider, getRestaurantDetailsProvider, viewsProvider, preorderAvailabilityCheckerProvider, moneyFormatterProvider, basketManagerProvider, lifecycleHandlerProvider, featureFlagManagerProvider, productImageManagerProvider, applicationContextProvider, mGlobalPreferencesProvider, mAllergyReminderFeatureProvider, mAllergyDialogPhoneNumberFeatureProvider, mAllergyDialogUrlFeatureProvider);
  }

  @Override
  public void injectMembers(BasketFragment instance) {
    // Nothing is cached in the injector, so injecting two fragments calls every provider twice;
    // whether the fragments share objects depends only on the providers.
    injectIntents(instance, intentsProvider.get());
    injectBus(instance, busProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectAccountDispatcher(instance, accountDispatcherProvider.get());
    injectGetRestaurantDetails(instance, getRestaurantDetailsProvider.get());
    injectViews(instance, viewsProvider.get());
    injectPreorderAvailabilityChecker(instance, preorderAvailabilityCheckerProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectBasketManager(instance, basketManagerProvider.get());
    injectLifecycleHandler(instance, lifecycleHandlerProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectProductImageManager(instance, productImageManagerProvider.get());
    injectApplicationContext(instance, applicationContextProvider.get());
    injectMGlobalPreferences(instance, mGlobalPreferencesProvider.get());
    injectMAllergyReminderFeature(instance, mAllergyReminderFeatureProvider.get());
    injectMAllergyDialogPhoneNumberFeature(instance, mAllergyDialogPhoneNumberFeatureProvider.get());
    injectMAllergyDialogUrlFeature(instance, mAllergyDialogUrlFeatureProvider.get());
  }

  /**
   * The method name refers to intents, but the field it writes is intentCreator.
   */
  public static void injectIntents(BasketFragment instance, IntentCreator intentCreator) {
    instance.intentCreator = intentCreator;
  }

  public static void injectBus(BasketFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectAccountManager(BasketFragment instance, JEAccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * Writes the account dispatcher into the field named dispatcherAccount.
   */
  public static void injectAccountDispatcher(BasketFragment instance, Dispatcher.Account dispatcherAccount) {
    instance.dispatcherAccount = dispatcherAccount;
  }

  /**
   * Writes the restaurant details API into restaurantDetailsApi, not into a field named after the
   * setter.
   */
  public static void injectGetRestaurantDetails(BasketFragment instance, RxGetRestaurantDetails restaurantDetailsApi) {
    instance.restaurantDetailsApi = restaurantDetailsApi;
  }

  public static void injectViews(BasketFragment instance, Views views) {
    instance.views = views;
  }

  public static void injectPreorderAvailabilityChecker(BasketFragment instance, PreorderAvailabilityChecker preorderAvailabilityChecker) {
    instance.preorderAvailabilityChecker = preorderAvailabilityChecker;
  }

  public static void injectMoneyFormatter(BasketFragment instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectBasketManager(BasketFragment instance, BasketManager basketManager) {
    instance.basketManager = basketManager;
  }

  /**
   * The fragment receives the same LifecycleHandler instance that the provider returned.
   */
  public static void injectLifecycleHandler(BasketFragment instance, LifecycleHandler<FragmentEvent> lifecycleHandler) {
    instance.lifecycleHandler = lifecycleHandler;
  }

  public static void injectFeatureFlagManager(BasketFragment instance, FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectProductImageManager(BasketFragment instance, ProductImageManager productImageManager) {
    instance.productImageManager = productImageManager;
  }

  /**
   * The Application passed in is stored as the fragment's applicationContext.
   */
  public static void injectApplicationContext(BasketFragment instance, Application applicationContext) {
    instance.applicationContext = applicationContext;
  }

  /**
   * Writes renvaLioPreferences even though the setter name refers to global preferences.
   */
  public static void injectMGlobalPreferences(BasketFragment instance, RenvaLioPreferences renvaLioPreferences) {
    instance.renvaLioPreferences = renvaLioPreferences;
  }

  /**
   * The three allergy setters write allergyReminderFeature, allergyPhoneNumberFeature and
   * allergyUrlFeature, dropping the m prefix and the Dialog word used in their names.
   */
  public static void injectMAllergyReminderFeature(BasketFragment instance, AllergyReminderDialogFeature allergyReminderFeature) {
    instance.allergyReminderFeature = allergyReminderFeature;
  }

  public static void injectMAllergyDialogPhoneNumberFeature(BasketFragment instance, AllergyDialogPhoneNumberFeature allergyPhoneNumberFeature) {
    instance.allergyPhoneNumberFeature = allergyPhoneNumberFeature;
  }

  public static void injectMAllergyDialogUrlFeature(BasketFragment instance, AllergyDialogUrlFeature allergyUrlFeature) {
    instance.allergyUrlFeature = allergyUrlFeature;
  }
}
