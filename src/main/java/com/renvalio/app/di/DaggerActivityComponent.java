/*
 * Builds the objects one activity screen needs and writes them into activity instances, drawing on
 * three inputs: an activity module, a Google API services module and an application-wide
 * component. Builder collects the inputs, and build() refuses to run unless all three are set. The
 * constructor stores the application component and activity module, then initialize() wires a
 * graph of providers; those wrapped in DoubleCheck create one shared instance on first use for the
 * life of this component. Accessors either re-query the application component with a null check,
 * call a module method afresh, or read a memoized provider. Each inject overload fills an
 * activity's fields through MembersInjector helpers in a fixed order.
 */
package com.renvalio.app.di;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.LifecycleOwner;

import com.appboy.Appboy;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.base.AndroidEventLogger;
import com.renvalio.api.Authorize;
import com.renvalio.api.Consumer;
import com.renvalio.api.RemoveIngredients;
import com.renvalio.api.RxConsumer;
import com.renvalio.api.RxGetApplicationVersionAndStatus;
import com.renvalio.app.AppIndexManager;
import com.renvalio.app.GooglePlayServicesManager;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.RestaurantImageProvider;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.authentication.JEAuthenticator;
import com.renvalio.app.basket.BasketApiPostcodeTransformer;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.DebugPreferences;
import com.renvalio.app.data.BasketRepository;
import com.renvalio.app.data.RestaurantInsertHelper;
import com.renvalio.app.data.mapper.DaoModelMapper;
import com.renvalio.app.data.mapper.MenuDaoModelMapper;
import com.renvalio.app.data.transformers.BasketItemToContentProviderOpsTransformer;
import com.renvalio.app.data.util.DealFormatter;
import com.renvalio.app.feature.location.di.LocationApiActivityModule;
import com.renvalio.app.feature.location.di.LocationApiActivityModule_ProvidesLocationApiBundleFactory;
import com.renvalio.app.feature.productlist.mvp.model.image.ProductImageManager;
import com.renvalio.app.help.CustomerCareContact;
import com.renvalio.app.module.GoogleApiServicesModule;
import com.renvalio.app.module.GoogleApiServicesModule_ProvideLocationServicesFactory;
import com.renvalio.app.module.GoogleApiServicesModule_ProvidesGoogleApiClientFactory;
import com.renvalio.app.module.GoogleApiServicesModule_ProvidesGooglePlayServicesManagerFactory;
import com.renvalio.app.module.GoogleApiServicesModule_ProvidesGoogleSignInClientFactory;
import com.renvalio.app.mvp.model.LocationServices;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.command.mechanoid.OpsServiceListener;
import com.renvalio.app.net.mock.MockRequestMapper;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.app.ui.BasketActivity;
import com.renvalio.app.ui.BasketActivity_MembersInjector;
import com.renvalio.app.ui.BrowserActivity;
import com.renvalio.app.ui.BrowserActivity_MembersInjector;
import com.renvalio.app.ui.DebugActivity;
import com.renvalio.app.ui.DebugActivity_MembersInjector;
import com.renvalio.app.ui.JEIsClosedActivity;
import com.renvalio.app.ui.JEIsClosedActivity_MembersInjector;
import com.renvalio.app.ui.LegalActivity;
import com.renvalio.app.ui.MapActivity;
import com.renvalio.app.ui.MapActivity_MembersInjector;
import com.renvalio.app.ui.ProductListActivity;
import com.renvalio.app.ui.ProductListActivity_MembersInjector;
import com.renvalio.app.ui.SettingsActivity;
import com.renvalio.app.ui.SettingsActivity_MembersInjector;
import com.renvalio.app.ui.SplashActivity;
import com.renvalio.app.ui.SplashActivity_MembersInjector;
import com.renvalio.app.ui.authentication.AuthenticatorActivity;
import com.renvalio.app.ui.authentication.AuthenticatorActivity_MembersInjector;
import com.renvalio.app.ui.authentication.GlobalMenuAuthenticationManagerActivity;
import com.renvalio.app.ui.authentication.GlobalMenuAuthenticationManagerActivity_MembersInjector;
import com.renvalio.app.ui.base.AppStatusDataHandler;
import com.renvalio.app.ui.base.AppStatusDelegate;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.ui.base.JEActivity_MembersInjector;
import com.renvalio.app.ui.info.AcknowledgementsActivity;
import com.renvalio.app.ui.info.CookiesPolicyActivity;
import com.renvalio.app.ui.info.EulaActivity;
import com.renvalio.app.ui.info.FoodHygeneBrowserActivity;
import com.renvalio.app.ui.info.FoodHygeneBrowserActivity_MembersInjector;
import com.renvalio.app.ui.info.InfoActivity;
import com.renvalio.app.ui.info.InfoActivity_MembersInjector;
import com.renvalio.app.ui.info.PrivacyPolicyActivity;
import com.renvalio.app.ui.info.TermsAndConditionsActivity;
import com.renvalio.app.ui.orders.OrderDetailsActivity;
import com.renvalio.app.ui.orders.OrderHistoryActivity;
import com.renvalio.app.ui.recentrestaurants.RecentRestaurantsActivity;
import com.renvalio.app.ui.wizard.AddComplexItemWizard;
import com.renvalio.app.ui.wizard.AddComplexItemWizard_MembersInjector;
import com.renvalio.app.ui.wizard.JEWizardActivity;
import com.renvalio.app.ui.wizard.JEWizardActivity_MembersInjector;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.app.util.Views;
import com.renvalio.app.util.validation.Validation;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.AllergyDialogPhoneNumberFeature;
import com.renvalio.experiment.fullstack.AllergyDialogUrlFeature;
import com.renvalio.experiment.fullstack.AllergyReminderDialogFeature;
import com.renvalio.experiment.fullstack.ExperimentImpressionTracker;
import com.renvalio.experiment.fullstack.GlobalAuthFeature;
import com.renvalio.experiment.fullstack.GlobalMenuFeature;
import com.renvalio.experiment.fullstack.GlobalOrdersFeature;
import com.renvalio.experiment.fullstack.GrowthOfferFeature;
import com.renvalio.experiment.fullstack.HungryJacksProductImageFeature;
import com.renvalio.experiment.fullstack.MenuHeroCloudinaryFeature;
import com.renvalio.experiment.fullstack.OffersFirstTimeCustomerFeature;
import com.renvalio.location.RecentSearchManager;
import com.renvalio.location.geo.DefaultGeoLocationPermissionTool;
import com.renvalio.location.geo.DefaultGeoLocationPermissionTool_Factory;
import com.renvalio.location.geo.GeoLocator;
import com.renvalio.location.network.api.data.geolocator.GeolocatorResultParser;
import com.renvalio.logging.CrashLogger;
import com.renvalio.media.ImageLoader;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;
import com.renvalio.utilities.api.google.GoogleApiBundle;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.renvalio.utilities.compatibility.PermissionUtil;
import com.renvalio.utilities.formatting.HtmlSanitizer;
import com.renvalio.utilities.ui.Keyboard;
import com.renvalio.utilities.ui.ScreenUtils;
import com.renvalio.utilities.ui.icons.IconographyFormatFactory;
import com.renvalio.utilities.ui.icons.IconographyLruCache;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.text.SimpleDateFormat;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit.RestAdapter;

import retrofit2.Retrofit;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Unscoped: every get() asks the activity module for its activity again instead of caching it.
   * The factories for the API client builder, the safe Google API client, PermissionUtil, the
   * layout inflater and the GeoLocator all capture this provider. It therefore has to be assigned
   * first in initialize(), before any of those factories are created.
   */
  private Provider<Activity> provideJEActivityProvider;

  /**
   * Adapter that re-reads application() from the application component on every get() and throws
   * NullPointerException if it is null. Its only consumer is the memoized InputMethodManager
   * provider, so in practice it is read once, when that provider is first used.
   */
  private Provider<Application> applicationProvider;

  /**
   * Combines two GoogleApiBundle contributions, one from JEActivityModule and one from
   * LocationApiActivityModule. The set provider is not memoized and would build a new set on each
   * get(). Its only consumer is the memoized GoogleApiClient.Builder provider, though, so the set
   * is built once per component. Being a Set, two equal bundles would appear only once.
   */
  private Provider<Set<GoogleApiBundle>> setOfGoogleApiBundleProvider;

  /**
   * Memoized. The first get() builds a GoogleApiClient.Builder from the current activity and the
   * bundle set, and later calls return that same builder. The SafeGoogleApiClient provider is its
   * only reader.
   */
  private Provider<GoogleApiClient.Builder> provideGoogleApiClientBuilderProvider;

  /**
   * Memoized wrapper client built from the activity and the shared builder. The same provider
   * feeds safeGoogleApiClient(), every base-injected activity and the GeoLocator, so all of them
   * receive one object per component instance.
   */
  private Provider<SafeGoogleApiClient> providesSafeGoogleApiClientProvider;

  /**
   * Unscoped PermissionUtil provider, used only as an input to DefaultGeoLocationPermissionTool.
   * The public permissionUtil() accessor does not use this field; it calls the module factory
   * directly, so the two routes each run the module method on their own.
   */
  private Provider<PermissionUtil> providesPermissionUtilProvider;

  /**
   * Adapter for the prefs-package preferences type. Each get() asks the application component's
   * globalRenvaLioPreferences() again and throws NullPointerException with the shown message if it
   * returns null.
   */
  private Provider<RenvaLioPreferences> globalRenvaLioPreferencesProvider;

  /**
   * Unscoped: each get() builds a DefaultGeoLocationPermissionTool through its factory from a
   * PermissionUtil and the global preferences. Its only reader is the memoized GeoLocator
   * provider, so within one component it is requested once, when the GeoLocator is first built.
   */
  private Provider<DefaultGeoLocationPermissionTool>
      defaultGeoLocationPermissionToolProvider;

  /**
   * Boxes the application component's primitive mock-mode flag into a Boolean on each get(). There
   * is no null check because a primitive return value cannot be null.
   */
  private Provider<Boolean> isMockModeProvider;

  /**
   * Memoized GeoLocator. Its inputs are the safe Google API client, the activity, the permission
   * tool and the mock-mode flag. Whatever the factory reads from those providers on the first
   * get() is what geoLocatorForLocation() and every injected activity of this component see
   * afterwards; a later change to the mock flag does not rebuild it.
   */
  private Provider<GeoLocator> providesGeoLocatorProvider;

  /**
   * Memoized, so simpleDateFormat() returns one SimpleDateFormat for the life of this component.
   * SimpleDateFormat keeps mutable parse and format state, so code that shares this instance
   * across threads has to serialize its use.
   */
  private Provider<SimpleDateFormat> providesOpeningTimeFormatProvider;

  /**
   * Memoized Validation built only from the activity module. For example, two calls to
   * validation() return the identical object; two calls to permissionUtil() run the module method
   * twice.
   */
  private Provider<Validation> providesValidationProvider;

  /**
   * Memoized InputMethodManager, obtained by the module from the Application. The Keyboard
   * provider also reads it, so keyboard() and inputMethodManager() are backed by the same manager
   * once both have been requested.
   */
  private Provider<InputMethodManager> providesInputMethodManagerProvider;

  /**
   * Memoized parser that the activity module creates with no other inputs.
   * geolocatorResultParser() returns it; the GeoLocator chain does not use it.
   */
  private Provider<GeolocatorResultParser> provideGeolocatorResultParserProvider;

  /**
   * Memoized Keyboard built on top of the memoized InputMethodManager. Requesting keyboard()
   * before inputMethodManager() also creates and caches that manager as a side effect.
   */
  private Provider<Keyboard> providesKeyboardUtilProvider;

  /**
   * Memoized LayoutInflater derived from the activity. Every caller of layoutInflater() in this
   * component shares one inflater tied to that activity.
   */
  private Provider<LayoutInflater> providesLayoutInflaterProvider;

  /**
   * Memoized GoogleApiClient from GoogleApiServicesModule. This chain is separate from the
   * SafeGoogleApiClient, which is built from the activity-module builder and bundle set.
   * googleApiClient(), locationServices() and appIndexManager() all read this provider.
   */
  private Provider<GoogleApiClient> provideGoogleApiClientProvider;

  /**
   * Memoized LocationServices built from the memoized GoogleApiClient. The first
   * locationServices() call also creates that client if nothing else has yet.
   */
  private Provider<LocationServices> provideLocationServicesProvider;

  /**
   * Memoized manager built by GoogleApiServicesModule with no further inputs from this component.
   */
  private Provider<GooglePlayServicesManager> providesGooglePlayServicesManagerProvider;

  /**
   * Adapter that re-reads jeAccountManager() from the application component on each get(). Its
   * only consumer is the GoogleSignInClient provider, which is memoized, so it is read once for
   * that purpose.
   */
  private Provider<JEAccountManager> jeAccountManagerProvider;

  /**
   * Memoized GoogleSignInClient built from the services module and the account manager. Base
   * injection hands each activity a Lazy over this provider. The client is therefore built only
   * when an activity first calls get() on its Lazy or someone calls googleSignInClient(),
   * whichever happens first.
   */
  private Provider<GoogleSignInClient> providesGoogleSignInClientProvider;

  /**
   * Memoized RecentSearchManager from the activity module. recentSearchManager() returns the same
   * instance for the life of this component.
   */
  private Provider<RecentSearchManager> provideRecentSearchManagerProvider;
  /**
   * Source of every application-wide dependency. Accessors and injection methods query it at call
   * time and cache nothing, so whether those objects are shared or recreated is decided by the
   * application component, not here.
   */
  private final JEApplicationComponent applicationComponent;

  /**
   * Held so that accessor methods can call activity-module factory statics directly. Each such
   * call, in activity(), intent(), lifecycleOwner(), permissionUtil(), accountDispatcher(),
   * appIndexManager() and appStatusdelegate(), runs the module method again.
   */
  private final JEActivityModule activityModule;
  /**
   * Builds a new AppStatusDataHandler on every call from the content-package preferences.
   * appStatusdelegate() is its only caller, so every activity injection that goes through it gets
   * its own handler. A null preferences object stops construction with a NullPointerException
   * carrying the shown message.
   */
  private AppStatusDataHandler createAppStatusDataHandler() {
    return new AppStatusDataHandler(Preconditions.checkNotNull(
        applicationComponent.renvaLioPreferences(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Entry point for creating a component. The returned Builder must receive an activity module, a
   * services module and an application component before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Passes the instrumentation mock-mode flag straight through. The value is a primitive boolean,
   * so there is no null check, and it comes from a different application-component method than
   * isMockMode().
   */
  @Override
  public boolean IsInstrumentationMockMode() {
    return applicationComponent.IsInstrumentationMockMode();
  }

  /**
   * Not memoized: each call asks the activity module for a new result built from the account
   * manager, the global auth feature, the basket manager and the auth state provider. The
   * arguments are null-checked left to right, so the first null one throws before the module runs.
   * Every base injection, and the GlobalMenuAuthenticationManagerActivity injection, calls this
   * once per activity, so each activity gets its own module call.
   */
  @Override
  public Dispatcher.Account accountDispatcher() {
    return JEActivityModule_ProvidesAccountDispatcherFactory.providesAccountDispatcher(activityModule,
        Preconditions.checkNotNull(
            applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.globalAuthFeature(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls the module's activity method on each invocation rather than reading
   * provideJEActivityProvider. Both routes reach the same module method, so they agree as long as
   * the module returns a stable activity.
   */
  @Override
  public Activity activity() {
    return JEActivityModule_ProvideJEActivityFactory.provideJEActivity(activityModule);
  }

  /**
   * Delegates to the application component on every call and caches nothing. A null result becomes
   * a NullPointerException with the shown message instead of being returned. No injection method
   * in this component reads this feature.
   */
  @Override
  public AllergyDialogPhoneNumberFeature allergyDialogPhoneNumberFeature() {
    return Preconditions.checkNotNull(
        applicationComponent.allergyDialogPhoneNumberFeature(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same pass-through pattern as the phone-number feature above. No injection method in this
   * component reads it, so it reaches callers only by way of this accessor.
   */
  @Override
  public AllergyDialogUrlFeature allergyDialogUrlFeature() {
    return Preconditions.checkNotNull(
        applicationComponent.allergyDialogUrlFeature(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the application component's allergyReminderDialogFeature(). The accessor and the
   * underlying method have different names, so renaming either one means updating this call.
   */
  @Override
  public AllergyReminderDialogFeature allergyReminderDialogInternationalFeature() {
    return Preconditions.checkNotNull(
        applicationComponent.allergyReminderDialogFeature(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Analytics is also written into activities by base injection and by DebugActivity's injector.
   * SettingsActivity's own injector writes it a second time.
   */
  @Override
  public Analytics analytics() {
    return Preconditions.checkNotNull(
        applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Passes through the application component's AndroidEventLogger. This is a different type from
   * the EventLogger returned by eventLogger(), which is the one the activities receive.
   */
  @Override
  public AndroidEventLogger androidEventLogger() {
    return Preconditions.checkNotNull(
        applicationComponent.androidEventLogger(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Plain delegation. No injection method in this component uses appBoy().
   */
  @Override
  public Appboy appBoy() {
    return Preconditions.checkNotNull(
        applicationComponent.appBoy(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Not cached: each call reads dynamicConfig() afresh and asks the activity module for an
   * AppIndexManager, passing the memoized GoogleApiClient. The first call therefore also builds
   * that client through GoogleApiServicesModule if nothing has done so yet.
   */
  @Override
  public AppIndexManager appIndexManager() {
    return JEActivityModule_ProvidesAppIndexingManagerFactory.providesAppIndexingManager(activityModule,
        Preconditions.checkNotNull(
            applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"),
              provideGoogleApiClientProvider.get());
  }

  /**
   * Not cached: each call builds the delegate from the intent creator, a newly made
   * AppStatusDataHandler, the dynamic config, the version-and-status source and the build-version
   * check delegate, checking them for null in that order. Base injection calls this first, so a
   * failure here leaves the activity with none of its fields set.
   */
  @Override
  public AppStatusDelegate appStatusdelegate() {
    return JEActivityModule_ProvidesApplicationStatusDelegateFactory.providesApplicationStatusDelegate(activityModule,
        Preconditions.checkNotNull(
            applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"),
        createAppStatusDataHandler(),
        Preconditions.checkNotNull(
            applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.applicationVersionAndStatus(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.buildVersionCheckDelegate(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same source as the Application adapter that feeds the InputMethodManager provider, but read
   * directly at call time instead of through a provider.
   */
  @Override
  public Application application() {
    return Preconditions.checkNotNull(
        applicationComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The same version-and-status object is also handed to the app status delegate. Both paths query
   * the application component separately, so they match only if that component returns one
   * instance.
   */
  @Override
  public RxGetApplicationVersionAndStatus applicationVersionAndStatus() {
    return Preconditions.checkNotNull(
        applicationComponent.applicationVersionAndStatus(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Straight delegation with a null check. No injection in this component uses the AssetManager.
   */
  @Override
  public AssetManager assetManager() {
    return Preconditions.checkNotNull(
        applicationComponent.assetManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The auth state provider is also the fourth input to accountDispatcher() and is written into
   * every base-injected activity.
   */
  @Override
  public AuthStateProvider authStateProvider() {
    return Preconditions.checkNotNull(
        applicationComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. No injection method in this component uses Authorize.
   */
  @Override
  public Authorize authorize() {
    return Preconditions.checkNotNull(
        applicationComponent.authorize(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. The postcode transformer is exposed here but not injected by this component.
   */
  @Override
  public BasketApiPostcodeTransformer basketApiPostcodeTransformer() {
    return Preconditions.checkNotNull(
        applicationComponent.basketApiPostcodeTransformer(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. The basket item transformer is exposed here and read by no injection method.
   */
  @Override
  public BasketItemToContentProviderOpsTransformer
      basketItemToContentProviderOpsTransformer() {
    return Preconditions.checkNotNull(
        applicationComponent.basketItemToContentProviderOpsTransformer(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The basket manager is the third input to accountDispatcher() and is set by base injection.
   * SplashActivity's and AddComplexItemWizard's own injectors set it again.
   */
  @Override
  public BasketManager basketManager() {
    return Preconditions.checkNotNull(
        applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. BasketRepository is not injected anywhere in this component.
   */
  @Override
  public BasketRepository basketRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.basketRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The bus reaches activities through base injection. The AuthenticatorActivity,
   * AddComplexItemWizard and GlobalMenuAuthenticationManagerActivity injectors pass it again.
   */
  @Override
  public Bus bus() {
    return Preconditions.checkNotNull(
        applicationComponent.bus(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The application component is asked for a CompositeSubscription on each call. Base injection
   * writes one into every activity, so whether activities share a subscription depends entirely on
   * that component.
   */
  @Override
  public CompositeSubscription compositeSubscription() {
    return Preconditions.checkNotNull(
        applicationComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Exposes the application component's configFeatureFlagManager() under the same name. No
   * injection here reads it.
   */
  @Override
  public FeatureFlagManager configFeatureFlagManager() {
    return Preconditions.checkNotNull(
        applicationComponent.configFeatureFlagManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Only SplashActivity receives a ConnectivityChecker through injection. Other code reaches it
   * through this accessor.
   */
  @Override
  public ConnectivityChecker connectivityChecker() {
    return Preconditions.checkNotNull(
        applicationComponent.connectivityChecker(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * System ConnectivityManager obtained from the application component. No injection here reads
   * it.
   */
  @Override
  public ConnectivityManager connectivityManager() {
    return Preconditions.checkNotNull(
        applicationComponent.connectivityManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the plain Consumer. SplashActivity's consumer field is filled from rxConsumer()
   * instead, so the two must not be confused when changing Splash injection.
   */
  @Override
  public Consumer consumer() {
    return Preconditions.checkNotNull(
        applicationComponent.consumer(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation with a null check. The ContentResolver is not injected into any activity here.
   */
  @Override
  public ContentResolver contentResolver() {
    return Preconditions.checkNotNull(
        applicationComponent.contentResolver(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation. The country code is exposed but not injected by this component.
   */
  @Override
  public CountryCode countryCode() {
    return Preconditions.checkNotNull(
        applicationComponent.countryCode(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The crash logger is set by base injection and set again by SplashActivity's own injector.
   */
  @Override
  public CrashLogger crashLogger() {
    return Preconditions.checkNotNull(
        applicationComponent.crashLogger(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Written into every base-injected activity as its customer care contact.
   */
  @Override
  public CustomerCareContact customerCareContact() {
    return Preconditions.checkNotNull(
        applicationComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. No injection here uses the DAO mapper.
   */
  @Override
  public DaoModelMapper daoModelMapper() {
    return Preconditions.checkNotNull(
        applicationComponent.daoModelMapper(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. No injection here uses the deal formatter.
   */
  @Override
  public DealFormatter dealFormatter() {
    return Preconditions.checkNotNull(
        applicationComponent.dealFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * DebugPreferences is written into BrowserActivity and into every activity whose injection
   * includes the BrowserActivity injector calls: the info pages and the food hygiene browser.
   */
  @Override
  public DebugPreferences debugPreferences() {
    return Preconditions.checkNotNull(
        applicationComponent.debugPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * DynamicConfig is the most widely read dependency here. appIndexManager(), appStatusdelegate(),
   * base injection and the MapActivity, AuthenticatorActivity and DebugActivity injectors each
   * fetch it separately.
   */
  @Override
  public DynamicConfig dynamicConfig() {
    return Preconditions.checkNotNull(
        applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * This EventLogger is what activities receive, through base injection and through
   * GlobalMenuAuthenticationManagerActivity's injector.
   */
  @Override
  public EventLogger eventLogger() {
    return Preconditions.checkNotNull(
        applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * executorService() below reads a separate application-component method, so the Executor and the
   * ExecutorService need not be the same object.
   */
  @Override
  public Executor executor() {
    return Preconditions.checkNotNull(
        applicationComponent.executor(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. Nothing in this component injects the ExecutorService.
   */
  @Override
  public ExecutorService executorService() {
    return Preconditions.checkNotNull(
        applicationComponent.executorService(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. No injection here uses the impression tracker.
   */
  @Override
  public ExperimentImpressionTracker experimentImpressionTracker() {
    return Preconditions.checkNotNull(
        applicationComponent.experimentImpressionTracker(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The experiment manager is also injected into SplashActivity by its own injector.
   */
  @Override
  public ExperimentManager experimentManager() {
    return Preconditions.checkNotNull(
        applicationComponent.experimentManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Reads the memoized parser and creates it on the first call.
   */
  @Override
  public GeolocatorResultParser geolocatorResultParser() {
    return provideGeolocatorResultParserProvider.get();
  }

  /**
   * Returns the memoized GeoLocator. The first call, or the first base injection if that comes
   * sooner, builds it together with the safe API client, its builder, the bundle set and the
   * permission tool.
   */
  @Override
  public GeoLocator geoLocatorForLocation() {
    return providesGeoLocatorProvider.get();
  }

  /**
   * The global auth feature is the second input to accountDispatcher(), so a null here also breaks
   * every base injection.
   */
  @Override
  public GlobalAuthFeature globalAuthFeature() {
    return Preconditions.checkNotNull(
        applicationComponent.globalAuthFeature(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. No injection here reads this feature.
   */
  @Override
  public GlobalMenuFeature globalMenuFeature() {
    return Preconditions.checkNotNull(
        applicationComponent.globalMenuFeature(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. No injection here reads this feature.
   */
  @Override
  public GlobalOrdersFeature globalOrdersFeature() {
    return Preconditions.checkNotNull(
        applicationComponent.globalOrdersFeature(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the memoized client from GoogleApiServicesModule. appIndexManager() and
   * LocationServices were built from this same object.
   */
  @Override
  public GoogleApiClient googleApiClient() {
    return provideGoogleApiClientProvider.get();
  }

  /**
   * Returns the memoized manager and creates it on the first call.
   */
  @Override
  public GooglePlayServicesManager googlePlayServicesManager() {
    return providesGooglePlayServicesManagerProvider.get();
  }

  /**
   * Calling this builds the client if no activity's Lazy has done so yet. From then on, the
   * accessor and every Lazy handed out by this component return that same client.
   */
  @Override
  public GoogleSignInClient googleSignInClient() {
    return providesGoogleSignInClientProvider.get();
  }

  /**
   * Written into every base-injected activity.
   */
  @Override
  public GrowthOfferFeature growthOfferFeature() {
    return Preconditions.checkNotNull(
        applicationComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. No injection here passes Gson to an activity.
   */
  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(
        applicationComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. The Handler is not injected by this component.
   */
  @Override
  public Handler handler() {
    return Preconditions.checkNotNull(
        applicationComponent.handler(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Passes through htmmlSanitizer() under the same spelling. The accessor name has to match the
   * method it overrides.
   */
  @Override
  public HtmlSanitizer htmmlSanitizer() {
    return Preconditions.checkNotNull(
        applicationComponent.htmmlSanitizer(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. No injection here reads this feature.
   */
  @Override
  public HungryJacksProductImageFeature hungryJacksProductImageFeature() {
    return Preconditions.checkNotNull(
        applicationComponent.hungryJacksProductImageFeature(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. The iconography factory is not injected by this component.
   */
  @Override
  public IconographyFormatFactory iconographyFormatFactory() {
    return Preconditions.checkNotNull(
        applicationComponent.iconographyFormatFactory(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. The iconography cache is not injected by this component.
   */
  @Override
  public IconographyLruCache iconographyLruCache() {
    return Preconditions.checkNotNull(
        applicationComponent.iconographyLruCache(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. ImageLoader is not injected by this component.
   */
  @Override
  public ImageLoader imageLoader() {
    return Preconditions.checkNotNull(
        applicationComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Java picks an overload by the static type at the call site. Passing a BasketActivity through a
   * reference typed JEActivity selects this overload, which sets only the twenty-one base fields
   * and none of the BasketActivity-specific ones.
   */
  @Override
  public void inject(JEActivity target) {
    injectJEActivity(target);
  }

  /**
   * Returns the memoized InputMethodManager. The first call causes the Application to be read
   * through its adapter.
   */
  @Override
  public InputMethodManager inputMethodManager() {
    return providesInputMethodManagerProvider.get();
  }

  /**
   * The module is asked for the activity intent on each call. Nothing here caches it, so the
   * result reflects whatever the module returns at that moment.
   */
  @Override
  public Intent intent() {
    return JEActivityModule_ProvideActivityIntentFactory.provideActivityIntent(activityModule);
  }

  /**
   * The IntentCreator is injected most often. Base injection sets it, and so do the own injectors
   * of BasketActivity, SplashActivity, ProductListActivity, the InfoActivity chain,
   * AddComplexItemWizard, JEIsClosedActivity, FoodHygeneBrowserActivity, DebugActivity and
   * GlobalMenuAuthenticationManagerActivity.
   */
  @Override
  public IntentCreator intentCreator() {
    return Preconditions.checkNotNull(
        applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Primitive mock-mode flag. The GeoLocator provider reads the same application-component method
   * through its Boolean adapter, but only once, when the GeoLocator is first built.
   */
  @Override
  public boolean isMockMode() {
    return applicationComponent.isMockMode();
  }

  /**
   * The account manager feeds accountDispatcher(), the GoogleSignInClient provider and base
   * injection. The AuthenticatorActivity and GlobalMenuAuthenticationManagerActivity injectors
   * also receive it.
   */
  @Override
  public JEAccountManager jeAccountManager() {
    return Preconditions.checkNotNull(
        applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. No injection here uses the authenticator.
   */
  @Override
  public JEAuthenticator jeAuthenticator() {
    return Preconditions.checkNotNull(
        applicationComponent.jeAuthenticator(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. No injection here uses the service client.
   */
  @Override
  public JEServiceClient jeServiceClient() {
    return Preconditions.checkNotNull(
        applicationComponent.jeServiceClient(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * This returns the prefs-package RenvaLioPreferences from globalRenvaLioPreferences(). The method
   * below returns the content-package type of the same simple name, and the two are not
   * interchangeable.
   */
  @Override
  public RenvaLioPreferences renvaLioGlobalPreferences() {
    // This prefs-package object is also what base injection stores as the activity's global
    // preferences, and what the DefaultGeoLocationPermissionTool receives through its adapter.
    return Preconditions.checkNotNull(
        applicationComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Content-package preferences. Base injection stores them as the activity's preferences, and
   * createAppStatusDataHandler and the BasketActivity, ProductListActivity, InfoActivity-chain and
   * AddComplexItemWizard injectors use them too.
   */
  @Override
  public com.renvalio.app.content.RenvaLioPreferences renvaLioPreferences() {
    return Preconditions.checkNotNull(
        applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the memoized Keyboard. The first call also creates the memoized InputMethodManager it
   * wraps.
   */
  @Override
  public Keyboard keyboard() {
    return providesKeyboardUtilProvider.get();
  }

  /**
   * Returns the memoized inflater. The first call asks the activity provider once.
   */
  @Override
  public LayoutInflater layoutInflater() {
    return providesLayoutInflaterProvider.get();
  }

  /**
   * The module is asked for the lifecycle owner on each call; nothing is cached here.
   */
  @Override
  public LifecycleOwner lifecycleOwner() {
    return JEActivityModule_ProvideLifecycleOwnerFactory.provideLifecycleOwner(activityModule);
  }

  /**
   * Returns the memoized LocationServices, built over the services-module GoogleApiClient.
   */
  @Override
  public LocationServices locationServices() {
    return provideLocationServicesProvider.get();
  }

  /**
   * Delegation only. Not injected by this component.
   */
  @Override
  public MenuDaoModelMapper menuDaoModelMapper() {
    return Preconditions.checkNotNull(
        applicationComponent.menuDaoModelMapper(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. No injection here reads this feature.
   */
  @Override
  public MenuHeroCloudinaryFeature menuHeroCloudinaryFeature() {
    return Preconditions.checkNotNull(
        applicationComponent.menuHeroCloudinaryFeature(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. Not injected by this component.
   */
  @Override
  public MockRequestMapper mockRequestMapper() {
    return Preconditions.checkNotNull(
        applicationComponent.mockRequestMapper(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Only AddComplexItemWizard receives a MoneyFormatter through injection.
   */
  @Override
  public MoneyFormatter moneyFormatter() {
    return Preconditions.checkNotNull(
        applicationComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Written into BrowserActivity and every activity injected through the BrowserActivity injector
   * calls.
   */
  @Override
  public NetworkConfiguration networkConfiguration() {
    return Preconditions.checkNotNull(
        applicationComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Written into every base-injected activity, immediately after the growth offer feature.
   */
  @Override
  public OffersFirstTimeCustomerFeature offersFirstTimeCustomerFeature() {
    return Preconditions.checkNotNull(
        applicationComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. The OkHttpClient is not injected into any activity here.
   */
  @Override
  public OkHttpClient okHttpClient() {
    return Preconditions.checkNotNull(
        applicationComponent.okHttpClient(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. Not injected by this component.
   */
  @Override
  public OpsServiceListener opsServiceListener() {
    return Preconditions.checkNotNull(
        applicationComponent.opsServiceListener(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Unlike the PermissionUtil provider field used by the permission tool, this calls the module's
   * method directly with a freshly requested activity on each invocation. Repeated calls therefore
   * share no cached result here.
   */
  @Override
  public PermissionUtil permissionUtil() {
    return JEActivityModule_ProvidesPermissionUtilFactory.providesPermissionUtil(activityModule,
        JEActivityModule_ProvideJEActivityFactory.provideJEActivity(activityModule));
  }

  /**
   * Delegation only. Picasso is not injected by this component.
   */
  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(
        applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Only ProductListActivity receives the pretty date formatter through injection.
   */
  @Override
  public PrettyDateFormatter prettyDateFormatter() {
    return Preconditions.checkNotNull(
        applicationComponent.prettyDateFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. Not injected by this component.
   */
  @Override
  public ProductImageManager productImageManager() {
    return Preconditions.checkNotNull(
        applicationComponent.productImageManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the memoized manager and creates it on the first call.
   */
  @Override
  public RecentSearchManager recentSearchManager() {
    return provideRecentSearchManagerProvider.get();
  }

  /**
   * Delegation only. Not injected by this component.
   */
  @Override
  public RemoveIngredients removeIngredients() {
    return Preconditions.checkNotNull(
        applicationComponent.removeIngredients(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. Resources are not injected by this component.
   */
  @Override
  public Resources resources() {
    return Preconditions.checkNotNull(
        applicationComponent.resources(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * RestAdapter comes from the retrofit package and Retrofit further down from retrofit2. Both are
   * exposed side by side from separate application-component methods.
   */
  @Override
  public RestAdapter restAdapter() {
    return Preconditions.checkNotNull(
        applicationComponent.restAdapter(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. Not injected by this component.
   */
  @Override
  public RestaurantImageProvider restaurantImageProvider() {
    return Preconditions.checkNotNull(
        applicationComponent.restaurantImageProvider(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. Not injected by this component.
   */
  @Override
  public RestaurantInsertHelper restaurantInsertHelper() {
    return Preconditions.checkNotNull(
        applicationComponent.restaurantInsertHelper(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The retrofit2 client, passed through from the application component on each call.
   */
  @Override
  public Retrofit retrofit() {
    return Preconditions.checkNotNull(
        applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegation only. Not injected by this component.
   */
  @Override
  public RetrofitObservableStorage retrofitObservableStorage() {
    return Preconditions.checkNotNull(
        applicationComponent.retrofitObservableStorage(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The RxConsumer is also what SplashActivity's consumer field receives.
   */
  @Override
  public RxConsumer rxConsumer() {
    return Preconditions.checkNotNull(
        applicationComponent.rxConsumer(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the memoized safe client. This is the same object base injection gives each activity
   * and the GeoLocator was built from.
   */
  @Override
  public SafeGoogleApiClient safeGoogleApiClient() {
    return providesSafeGoogleApiClientProvider.get();
  }

  /**
   * Delegation only. Not injected by this component.
   */
  @Override
  public ScreenUtils screenUtils() {
    return Preconditions.checkNotNull(
        applicationComponent.screenUtils(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the memoized opening-time format, the same instance on every call.
   */
  @Override
  public SimpleDateFormat simpleDateFormat() {
    return providesOpeningTimeFormatProvider.get();
  }

  /**
   * Written into every base-injected activity.
   */
  @Override
  public TokenUserDetailsProvider tokenUserDetailsProvider() {
    return Preconditions.checkNotNull(
        applicationComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the memoized Validation instance.
   */
  @Override
  public Validation validation() {
    return providesValidationProvider.get();
  }

  /**
   * Views are written by the BrowserActivity injector calls and by JEWizardActivity's injector,
   * which AddComplexItemWizard's injection also uses.
   */
  @Override
  public Views views() {
    return Preconditions.checkNotNull(
        applicationComponent.views(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Private, so instances come only from Builder.build(), which has already verified that all
   * three inputs are non-null. The two fields are assigned before initialize() runs, although
   * initialize() itself works from the parameters.
   */
  private DaggerActivityComponent(JEActivityModule activityModuleParam, GoogleApiServicesModule googleApiServicesModuleParam, JEApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.activityModule = activityModuleParam;
    initialize(activityModuleParam, googleApiServicesModuleParam, applicationComponentParam);
  }

  /**
   * Wires providers in dependency order. Each create() call receives the provider references as
   * they are at that moment, so a provider has to be assigned before any line that passes it;
   * moving a line above its inputs would hand the factory a null reference. No objects are built
   * yet: memoized providers compute on their first get().
   */
  private void initialize(final JEActivityModule activityModuleParam, final GoogleApiServicesModule googleApiServicesModuleParam, final JEApplicationComponent applicationComponentParam) {
    // Must come first, because five later factories take this provider.
    this.provideJEActivityProvider = JEActivityModule_ProvideJEActivityFactory.create(activityModuleParam);
    // Feeds only the InputMethodManager provider, so it only needs to come before that line.
    this.applicationProvider = new com_renvalio_app_di_JEApplicationComponent_application(applicationComponentParam);
    // builder(2, 0) declares two individual providers and no collection providers, matching the
    // two addProvider calls. Neither bundle factory takes a module instance.
    this.setOfGoogleApiBundleProvider = SetFactory.<GoogleApiBundle>builder(2, 0).addProvider(JEActivityModule_ProvidesLocationApiBundleFactory.create()).addProvider(LocationApiActivityModule_ProvidesLocationApiBundleFactory.create()).build();
    // Uses the activity and bundle-set providers assigned just above. DoubleCheck caches the
    // resulting builder.
    this.provideGoogleApiClientBuilderProvider = DoubleCheck.provider(JEActivityModule_ProvideGoogleApiClientBuilderFactory.create(provideJEActivityProvider, setOfGoogleApiBundleProvider));
    // Depends on the memoized builder, so the safe client is always made from the one shared
    // builder.
    this.providesSafeGoogleApiClientProvider = DoubleCheck.provider(JEActivityModule_ProvidesSafeGoogleApiClientFactory.create(provideJEActivityProvider, provideGoogleApiClientBuilderProvider));
    // Left unscoped, unlike most providers here. It must exist before the permission tool line.
    this.providesPermissionUtilProvider = JEActivityModule_ProvidesPermissionUtilFactory.create(activityModuleParam, provideJEActivityProvider);
    // Adapter that must exist before the permission tool line.
    this.globalRenvaLioPreferencesProvider = new com_renvalio_app_di_JEApplicationComponent_globalRenvaLioPreferences(applicationComponentParam);
    // Built from the two unscoped providers just created and itself unscoped. The memoized
    // GeoLocator is what limits it to one use.
    this.defaultGeoLocationPermissionToolProvider = DefaultGeoLocationPermissionTool_Factory.create(providesPermissionUtilProvider, globalRenvaLioPreferencesProvider);
    // Must exist before the GeoLocator line that captures it.
    this.isMockModeProvider = new com_renvalio_app_di_JEApplicationComponent_isMockMode(applicationComponentParam);
    // Needs the safe client, activity, permission tool and mock flag providers, all assigned
    // above.
    this.providesGeoLocatorProvider = DoubleCheck.provider(JEActivityModule_ProvidesGeoLocatorFactory.create(activityModuleParam, providesSafeGoogleApiClientProvider, provideJEActivityProvider, defaultGeoLocationPermissionToolProvider, isMockModeProvider));
    // Only needs the activity module; memoized.
    this.providesOpeningTimeFormatProvider = DoubleCheck.provider(JEActivityModule_ProvidesOpeningTimeFormatFactory.create(activityModuleParam));
    // Only needs the activity module; memoized.
    this.providesValidationProvider = DoubleCheck.provider(JEActivityModule_ProvidesValidationFactory.create(activityModuleParam));
    // Reads the Application adapter assigned earlier and must precede the Keyboard line.
    this.providesInputMethodManagerProvider = DoubleCheck.provider(JEActivityModule_ProvidesInputMethodManagerFactory.create(activityModuleParam, applicationProvider));
    // Only needs the activity module; memoized.
    this.provideGeolocatorResultParserProvider = DoubleCheck.provider(JEActivityModule_ProvideGeolocatorResultParserFactory.create(activityModuleParam));
    // Depends on the memoized InputMethodManager provider above.
    this.providesKeyboardUtilProvider = DoubleCheck.provider(JEActivityModule_ProvidesKeyboardUtilFactory.create(activityModuleParam, providesInputMethodManagerProvider));
    // Built from the activity provider; memoized per component.
    this.providesLayoutInflaterProvider = DoubleCheck.provider(JEActivityModule_ProvidesLayoutInflaterFactory.create(activityModuleParam, provideJEActivityProvider));
    // Only needs the services module and must precede the LocationServices line.
    this.provideGoogleApiClientProvider = DoubleCheck.provider(GoogleApiServicesModule_ProvidesGoogleApiClientFactory.create(googleApiServicesModuleParam));
    // Wraps the memoized GoogleApiClient provider from the line above.
    this.provideLocationServicesProvider = DoubleCheck.provider(GoogleApiServicesModule_ProvideLocationServicesFactory.create(googleApiServicesModuleParam, provideGoogleApiClientProvider));
    // Only needs the services module; memoized.
    this.providesGooglePlayServicesManagerProvider = DoubleCheck.provider(GoogleApiServicesModule_ProvidesGooglePlayServicesManagerFactory.create(googleApiServicesModuleParam));
    // Account manager adapter, needed by the sign-in client line that follows.
    this.jeAccountManagerProvider = new com_renvalio_app_di_JEApplicationComponent_jeAccountManager(applicationComponentParam);
    // Memoized sign-in client; base injection wraps this provider in a Lazy.
    this.providesGoogleSignInClientProvider = DoubleCheck.provider(GoogleApiServicesModule_ProvidesGoogleSignInClientFactory.create(googleApiServicesModuleParam, jeAccountManagerProvider));
    // Last, because no other provider reads it.
    this.provideRecentSearchManagerProvider = DoubleCheck.provider(JEActivityModule_ProvideRecentSearchManagerFactory.create(activityModuleParam));
  }

  @Override
  public void inject(BasketActivity basketActivity) {
    injectBasketActivity(basketActivity);
  }

  /**
   * Sets the base fields plus BrowserActivity's three. The info pages use a longer injector chain
   * that includes these same three calls.
   */
  @Override
  public void inject(BrowserActivity browserActivity) {
    injectBrowserActivity(browserActivity);
  }

  /**
   * Routes to a method that sets none of the base JEActivity fields, unlike nearly every other
   * overload here.
   */
  @Override
  public void inject(DebugActivity debugActivity) {
    injectDebugActivity(debugActivity);
  }

  /**
   * Sets the base fields plus six SplashActivity fields, the most added by any single activity
   * type here.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(MapActivity mapActivity) {
    injectMapActivity(mapActivity);
  }

  @Override
  public void inject(ProductListActivity productListActivity) {
    injectProductListActivity(productListActivity);
  }

  /**
   * The acknowledgements, cookies policy, EULA, privacy policy and terms overloads all route to
   * methods that run the same injector sequence as InfoActivity.
   */
  @Override
  public void inject(AcknowledgementsActivity acknowledgementsActivity) {
    injectAcknowledgementsActivity(acknowledgementsActivity);
  }

  @Override
  public void inject(CookiesPolicyActivity cookiesPolicyActivity) {
    injectCookiesPolicyActivity(cookiesPolicyActivity);
  }

  @Override
  public void inject(EulaActivity eulaActivity) {
    injectEulaActivity(eulaActivity);
  }

  @Override
  public void inject(InfoActivity infoActivity) {
    injectInfoActivity(infoActivity);
  }

  @Override
  public void inject(PrivacyPolicyActivity privacyPolicyActivity) {
    injectPrivacyPolicyActivity(privacyPolicyActivity);
  }

  @Override
  public void inject(TermsAndConditionsActivity termsAndConditionsActivity) {
    injectTermsAndConditionsActivity(termsAndConditionsActivity);
  }

  /**
   * Runs the base fields, the wizard views step and five wizard-specific fields.
   */
  @Override
  public void inject(AddComplexItemWizard addComplexItemWizard) {
    injectAddComplexItemWizard(addComplexItemWizard);
  }

  @Override
  public void inject(OrderDetailsActivity orderDetailsActivity) {
    injectOrderDetailsActivity(orderDetailsActivity);
  }

  @Override
  public void inject(JEIsClosedActivity jeIsClosedActivity) {
    injectJEIsClosedActivity(jeIsClosedActivity);
  }

  @Override
  public void inject(FoodHygeneBrowserActivity foodHygeneBrowserActivity) {
    injectFoodHygeneBrowserActivity(foodHygeneBrowserActivity);
  }

  @Override
  public void inject(AuthenticatorActivity authenticatorActivity) {
    injectAuthenticatorActivity(authenticatorActivity);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    injectSettingsActivity(settingsActivity);
  }

  @Override
  public void inject(LegalActivity legalActivity) {
    injectLegalActivity(legalActivity);
  }

  @Override
  public void inject(JEWizardActivity jeWizardActivity) {
    injectJEWizardActivity(jeWizardActivity);
  }

  @Override
  public void inject(RecentRestaurantsActivity recentRestaurantsActivity) {
    injectRecentRestaurantsActivity(recentRestaurantsActivity);
  }

  @Override
  public void inject(OrderHistoryActivity orderHistoryActivity) {
    injectOrderHistoryActivity(orderHistoryActivity);
  }

  /**
   * Twenty-one writes in a fixed order. The same calls open every private inject method here
   * except those for DebugActivity and GlobalMenuAuthenticationManagerActivity, so a change to the
   * base field list must be repeated in each. One pass queries the application component 25 times:
   * 16 direct reads, 5 inside appStatusdelegate() and 4 inside accountDispatcher(). If any query
   * throws, earlier fields stay set and later ones stay unset.
   */
  private JEActivity injectJEActivity(JEActivity instance) {
    // Runs first, so a null among the app status delegate's inputs aborts before anything is
    // written. Each activity gets its own delegate because appStatusdelegate() caches nothing.
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusdelegate());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(applicationComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    // The Lazy wraps the memoized provider. Creation is deferred until the activity first calls
    // get(); after that, every activity of this component shares the client.
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(providesGoogleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(applicationComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(applicationComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    // Eager get(): injecting any base activity builds the safe client, its builder and the bundle
    // set if they do not exist yet.
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, providesSafeGoogleApiClientProvider.get());
    // Eager get(): the GeoLocator and its permission-tool chain are built during injection if
    // needed, and every activity receives the shared instance.
    JEActivity_MembersInjector.injectGeoLocator(instance, providesGeoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(applicationComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(applicationComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    // Content-package preferences go into this field.
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    // The prefs-package type goes here. These two fields hold different types that share a simple
    // name.
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(applicationComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    // Each activity receives the result of its own accountDispatcher() call.
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(applicationComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(applicationComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Routes to a method that writes five fields of its own and none of the base ones.
   */
  @Override
  public void inject(GlobalMenuAuthenticationManagerActivity globalMenuAuthenticationManagerActivity) {
    injectGlobalMenuAuthenticationManagerActivity(globalMenuAuthenticationManagerActivity);
  }

  /**
   * Twenty-three writes: the base sequence, then two BasketActivity calls. The subclass calls come
   * after the base ones, so if they touch the same fields the later value stays; here both take
   * the intent creator and preferences from the same application-component methods.
   */
  private BasketActivity injectBasketActivity(BasketActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusdelegate());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(applicationComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(providesGoogleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(applicationComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(applicationComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, providesSafeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, providesGeoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(applicationComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(applicationComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(applicationComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(applicationComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(applicationComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    BasketActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    BasketActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Twenty-four writes: the base sequence plus debug preferences, views and network configuration.
   * The injection methods for the info pages and the food hygiene browser repeat this trio.
   */
  private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusdelegate());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(applicationComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(providesGoogleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(applicationComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(applicationComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, providesSafeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, providesGeoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(applicationComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(applicationComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(applicationComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(applicationComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(applicationComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectDebugPreferences(instance, Preconditions.checkNotNull(applicationComponent.debugPreferences(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectViews(instance, Preconditions.checkNotNull(applicationComponent.views(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectNetworkConfiguration(instance, Preconditions.checkNotNull(applicationComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only four DebugActivity writes. No base fields and no memoized providers are touched, so
   * injecting this activity builds no Google API objects and calls neither appStatusdelegate() nor
   * accountDispatcher().
   */
  private DebugActivity injectDebugActivity(DebugActivity instance) {
    DebugActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    DebugActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    DebugActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    // Environments are read from the application component's environments(), which this component
    // does not expose through an accessor of its own.
    DebugActivity_MembersInjector.injectMEnvironments(instance, Preconditions.checkNotNull(applicationComponent.environments(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Twenty-seven writes: the base sequence and then six SplashActivity fields. The intent creator,
   * basket manager and crash logger are fetched again for the subclass's own fields.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusdelegate());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(applicationComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(providesGoogleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(applicationComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(applicationComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, providesSafeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, providesGeoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(applicationComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(applicationComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(applicationComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(applicationComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(applicationComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectMConnectivityChecker(instance, Preconditions.checkNotNull(applicationComponent.connectivityChecker(), "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    // Receives rxConsumer(), not consumer(), even though the field name suggests the plain
    // Consumer.
    SplashActivity_MembersInjector.injectMConsumer(instance, Preconditions.checkNotNull(applicationComponent.rxConsumer(), "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectMCrashLogger(instance, Preconditions.checkNotNull(applicationComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectMExperimentManager(instance, Preconditions.checkNotNull(applicationComponent.experimentManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Twenty-two writes: the base sequence plus MapActivity's own dynamic config, fetched separately
   * from the base one.
   */
  private MapActivity injectMapActivity(MapActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusdelegate());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(applicationComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(providesGoogleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(applicationComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(applicationComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, providesSafeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, providesGeoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(applicationComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(applicationComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(applicationComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(applicationComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(applicationComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    MapActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Twenty-four writes: the base sequence plus the intent creator, content-package preferences and
   * pretty date formatter for ProductListActivity.
   */
  private ProductListActivity injectProductListActivity(ProductListActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusdelegate());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(applicationComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(providesGoogleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(applicationComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(applicationComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, providesSafeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, providesGeoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(applicationComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(applicationComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(applicationComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(applicationComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(applicationComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    ProductListActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    ProductListActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    ProductListActivity_MembersInjector.injectMPrettyDateFormatter(instance, Preconditions.checkNotNull(applicationComponent.prettyDateFormatter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Twenty-six writes: the base sequence, the BrowserActivity trio and the InfoActivity pair. The
   * sequence matches injectInfoActivity exactly, so the cookies, EULA, info, privacy and terms
   * methods have to be kept in step with it.
   */
  private AcknowledgementsActivity injectAcknowledgementsActivity(
      AcknowledgementsActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusdelegate());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(applicationComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(providesGoogleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(applicationComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(applicationComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, providesSafeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, providesGeoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(applicationComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(applicationComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(applicationComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(applicationComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(applicationComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    // BrowserActivity's trio comes before InfoActivity's pair, matching the order used for plain
    // BrowserActivity.
    BrowserActivity_MembersInjector.injectDebugPreferences(instance, Preconditions.checkNotNull(applicationComponent.debugPreferences(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectViews(instance, Preconditions.checkNotNull(applicationComponent.views(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectNetworkConfiguration(instance, Preconditions.checkNotNull(applicationComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method"));
    InfoActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    InfoActivity_MembersInjector.injectMRenvaLioPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same twenty-six writes, in the same order, as the acknowledgements page.
   */
  private CookiesPolicyActivity injectCookiesPolicyActivity(CookiesPolicyActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusdelegate());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(applicationComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(providesGoogleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(applicationComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(applicationComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, providesSafeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, providesGeoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(applicationComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(applicationComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(applicationComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(applicationComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(applicationComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectDebugPreferences(instance, Preconditions.checkNotNull(applicationComponent.debugPreferences(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectViews(instance, Preconditions.checkNotNull(applicationComponent.views(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectNetworkConfiguration(instance, Preconditions.checkNotNull(applicationComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method"));
    InfoActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    InfoActivity_MembersInjector.injectMRenvaLioPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same twenty-six writes as the other info pages.
   */
  private EulaActivity injectEulaActivity(EulaActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusdelegate());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(applicationComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(providesGoogleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(applicationComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(applicationComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, providesSafeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, providesGeoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(applicationComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(applicationComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(applicationComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(applicationComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(applicationComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectDebugPreferences(instance, Preconditions.checkNotNull(applicationComponent.debugPreferences(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectViews(instance, Preconditions.checkNotNull(applicationComponent.views(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectNetworkConfiguration(instance, Preconditions.checkNotNull(applicationComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method"));
    InfoActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    InfoActivity_MembersInjector.injectMRenvaLioPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Reference sequence for the info pages: base, BrowserActivity trio, then intents and
   * content-package preferences via InfoActivity's injector.
   */
  private InfoActivity injectInfoActivity(InfoActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusdelegate());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(applicationComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(providesGoogleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(applicationComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(applicationComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, providesSafeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, providesGeoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(applicationComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(applicationComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(applicationComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(applicationComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(applicationComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectDebugPreferences(instance, Preconditions.checkNotNull(applicationComponent.debugPreferences(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectViews(instance, Preconditions.checkNotNull(applicationComponent.views(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectNetworkConfiguration(instance, Preconditions.checkNotNull(applicationComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method"));
    InfoActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    InfoActivity_MembersInjector.injectMRenvaLioPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same twenty-six writes as injectInfoActivity.
   */
  private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusdelegate());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(applicationComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(providesGoogleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(applicationComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(applicationComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, providesSafeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, providesGeoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(applicationComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(applicationComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(applicationComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(applicationComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(applicationComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectDebugPreferences(instance, Preconditions.checkNotNull(applicationComponent.debugPreferences(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectViews(instance, Preconditions.checkNotNull(applicationComponent.views(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectNetworkConfiguration(instance, Preconditions.checkNotNull(applicationComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method"));
    InfoActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    InfoActivity_MembersInjector.injectMRenvaLioPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same twenty-six writes as injectInfoActivity.
   */
  private TermsAndConditionsActivity injectTermsAndConditionsActivity(
      TermsAndConditionsActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusdelegate());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(applicationComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(providesGoogleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(applicationComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(applicationComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, providesSafeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, providesGeoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(applicationComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(applicationComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(applicationComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(applicationComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(applicationComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectDebugPreferences(instance, Preconditions.checkNotNull(applicationComponent.debugPreferences(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectViews(instance, Preconditions.checkNotNull(applicationComponent.views(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectNetworkConfiguration(instance, Preconditions.checkNotNull(applicationComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method"));
    InfoActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    InfoActivity_MembersInjector.injectMRenvaLioPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Twenty-seven writes: the base sequence, the JEWizardActivity views call, then five fields of
   * the wizard's own. The bus, basket manager, intent creator and preferences are fetched a second
   * time for those.
   */
  private AddComplexItemWizard injectAddComplexItemWizard(AddComplexItemWizard instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusdelegate());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(applicationComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(providesGoogleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(applicationComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(applicationComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, providesSafeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, providesGeoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(applicationComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(applicationComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(applicationComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(applicationComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(applicationComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    // Same views call that injectJEWizardActivity ends with. It comes before the wizard's own
    // fields.
    JEWizardActivity_MembersInjector.injectViews(instance, Preconditions.checkNotNull(applicationComponent.views(), "Cannot return null from a non-@Nullable component method"));
    AddComplexItemWizard_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    AddComplexItemWizard_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    AddComplexItemWizard_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    AddComplexItemWizard_MembersInjector.injectMMoneyFormatter(instance, Preconditions.checkNotNull(applicationComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"));
    AddComplexItemWizard_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base sequence only, twenty-one writes. The same fields would be set by inject(JEActivity).
   */
  private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusdelegate());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(applicationComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(providesGoogleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(applicationComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(applicationComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, providesSafeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, providesGeoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(applicationComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(applicationComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(applicationComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(applicationComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(applicationComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Twenty-two writes: the base sequence plus JEIsClosedActivity's own intent creator.
   */
  private JEIsClosedActivity injectJEIsClosedActivity(JEIsClosedActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusdelegate());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(applicationComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(providesGoogleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(applicationComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(applicationComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, providesSafeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, providesGeoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(applicationComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(applicationComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(applicationComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(applicationComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(applicationComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    JEIsClosedActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Twenty-five writes: the base sequence, the BrowserActivity trio and the page's own intent
   * creator. Unlike the info pages it has no InfoActivity step, so no extra preferences are
   * written.
   */
  private FoodHygeneBrowserActivity injectFoodHygeneBrowserActivity(
      FoodHygeneBrowserActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusdelegate());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(applicationComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(providesGoogleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(applicationComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(applicationComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, providesSafeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, providesGeoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(applicationComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(applicationComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(applicationComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(applicationComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(applicationComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectDebugPreferences(instance, Preconditions.checkNotNull(applicationComponent.debugPreferences(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectViews(instance, Preconditions.checkNotNull(applicationComponent.views(), "Cannot return null from a non-@Nullable component method"));
    BrowserActivity_MembersInjector.injectNetworkConfiguration(instance, Preconditions.checkNotNull(applicationComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method"));
    FoodHygeneBrowserActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Twenty-four writes: the base sequence, then the bus, dynamic config and account manager
   * fetched again for AuthenticatorActivity's own fields.
   */
  private AuthenticatorActivity injectAuthenticatorActivity(AuthenticatorActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusdelegate());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(applicationComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(providesGoogleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(applicationComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(applicationComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, providesSafeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, providesGeoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(applicationComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(applicationComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(applicationComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(applicationComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(applicationComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    AuthenticatorActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    AuthenticatorActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    AuthenticatorActivity_MembersInjector.injectMJEAccountManager(instance, Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Twenty-two writes: the base sequence plus Analytics fetched a second time for
   * SettingsActivity's own field.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusdelegate());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(applicationComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(providesGoogleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(applicationComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(applicationComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, providesSafeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, providesGeoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(applicationComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(applicationComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(applicationComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(applicationComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(applicationComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    SettingsActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base sequence only, twenty-one writes.
   */
  private LegalActivity injectLegalActivity(LegalActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusdelegate());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(applicationComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(providesGoogleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(applicationComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(applicationComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, providesSafeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, providesGeoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(applicationComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(applicationComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(applicationComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(applicationComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(applicationComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Twenty-two writes: the base sequence plus views, the same step AddComplexItemWizard's
   * injection reuses.
   */
  private JEWizardActivity injectJEWizardActivity(JEWizardActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusdelegate());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(applicationComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(providesGoogleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(applicationComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(applicationComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, providesSafeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, providesGeoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(applicationComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(applicationComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(applicationComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(applicationComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(applicationComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    JEWizardActivity_MembersInjector.injectViews(instance, Preconditions.checkNotNull(applicationComponent.views(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base sequence only, twenty-one writes.
   */
  private RecentRestaurantsActivity injectRecentRestaurantsActivity(
      RecentRestaurantsActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusdelegate());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(applicationComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(providesGoogleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(applicationComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(applicationComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, providesSafeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, providesGeoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(applicationComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(applicationComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(applicationComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(applicationComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(applicationComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base sequence only, twenty-one writes.
   */
  private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, appStatusdelegate());
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(applicationComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(applicationComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(providesGoogleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(applicationComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(applicationComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(applicationComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, providesSafeGoogleApiClientProvider.get());
    JEActivity_MembersInjector.injectGeoLocator(instance, providesGeoLocatorProvider.get());
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(applicationComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(applicationComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(applicationComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(applicationComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, accountDispatcher());
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(applicationComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(applicationComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Five writes and no base sequence. accountDispatcher() still runs, so its four inputs must be
   * non-null for this activity too, while the Google API and GeoLocator chains are never touched.
   */
  private GlobalMenuAuthenticationManagerActivity injectGlobalMenuAuthenticationManagerActivity(
      GlobalMenuAuthenticationManagerActivity instance) {
    GlobalMenuAuthenticationManagerActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    // A separate module call, so this activity's dispatcher is not the one any other activity
    // received.
    GlobalMenuAuthenticationManagerActivity_MembersInjector.injectAccountDispatcher(instance, accountDispatcher());
    GlobalMenuAuthenticationManagerActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    GlobalMenuAuthenticationManagerActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(applicationComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    GlobalMenuAuthenticationManagerActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the three inputs. Setters return the builder for chaining, and calling a setter twice
   * keeps the last value.
   */
  public static final class Builder {
    private JEActivityModule activityModule;

    private GoogleApiServicesModule googleApiServicesModule;

    private JEApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Checks the inputs in the shown order. A missing one throws IllegalStateException naming that
     * class, and only the first missing input is reported.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, JEActivityModule.class);
      Preconditions.checkBuilderRequirement(googleApiServicesModule, GoogleApiServicesModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, JEApplicationComponent.class);
      return new DaggerActivityComponent(activityModule, googleApiServicesModule, applicationComponent);
    }

    /**
     * Accepts a LocationApiActivityModule only to null-check it and does not store it. The
     * component never needs the instance, because the location bundle comes from a create() that
     * takes no argument. Passing null still throws NullPointerException.
     */
    @Deprecated
    public Builder locationApiActivityModule(LocationApiActivityModule locationApiActivityModule) {
      Preconditions.checkNotNull(locationApiActivityModule);
      return this;
    }

    /**
     * Required. A null argument throws NullPointerException here, immediately, rather than at
     * build().
     */
    public Builder jEActivityModule(JEActivityModule jEActivityModule) {
      this.activityModule = Preconditions.checkNotNull(jEActivityModule);
      return this;
    }

    /**
     * Required. The stored module supplies the GoogleApiClient, LocationServices,
     * GooglePlayServicesManager and GoogleSignInClient providers.
     */
    public Builder googleApiServicesModule(GoogleApiServicesModule googleApiServicesModule) {
      this.googleApiServicesModule = Preconditions.checkNotNull(googleApiServicesModule);
      return this;
    }

    /**
     * Required. Every pass-through accessor and injection method reads from the component set
     * here.
     */
    public Builder jEApplicationComponent(JEApplicationComponent jEApplicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(jEApplicationComponent);
      return this;
    }
  }

  /**
   * Lets the Application take part in the provider graph. Each get() re-queries the component with
   * a null check and caches nothing.
   */
  private static class com_renvalio_app_di_JEApplicationComponent_application implements Provider<Application> {
    private final JEApplicationComponent applicationComponent;

    com_renvalio_app_di_JEApplicationComponent_application(JEApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(applicationComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Boxes isMockMode() on each get(). There is no null check because the source method returns a
   * primitive.
   */
  private static class com_renvalio_app_di_JEApplicationComponent_isMockMode implements Provider<Boolean> {
    private final JEApplicationComponent applicationComponent;

    com_renvalio_app_di_JEApplicationComponent_isMockMode(JEApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Boolean get() {
      return applicationComponent.isMockMode();
    }
  }

  /**
   * The type here is the prefs-package RenvaLioPreferences imported at the top, not the
   * content-package one. Each get() re-queries the component.
   */
  private static class com_renvalio_app_di_JEApplicationComponent_globalRenvaLioPreferences implements Provider<RenvaLioPreferences> {
    private final JEApplicationComponent applicationComponent;

    com_renvalio_app_di_JEApplicationComponent_globalRenvaLioPreferences(JEApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RenvaLioPreferences get() {
      return Preconditions.checkNotNull(applicationComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() re-queries jeAccountManager() with a null check. The memoized sign-in client
   * provider reads it only on its first use.
   */
  private static class com_renvalio_app_di_JEApplicationComponent_jeAccountManager implements Provider<JEAccountManager> {
    private final JEApplicationComponent applicationComponent;

    com_renvalio_app_di_JEApplicationComponent_jeAccountManager(JEApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public JEAccountManager get() {
      return Preconditions.checkNotNull(applicationComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
