/*
 * Supplies a PresenterActivity with its dependencies by forwarding nearly every binding to a
 * parent JEActivityComponent and taking a PresenterManager from a PresenterManagerModule. Callers
 * get an instance through builder(), which requires the parent component and creates a default
 * module when none is given. The constructor then prepares the one lazily resolved binding, the
 * Google sign-in client. inject sets the activity's fields in a fixed order: the JEActivity
 * members first, then the presenter manager. No accessor caches anything, so each call asks the
 * parent or the module again, and any null object result raises a NullPointerException at the
 * call.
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
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.EventLogger;
import com.renvalio.api.Authorize;
import com.renvalio.api.Consumer;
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
import com.renvalio.app.data.transformers.BasketItemToContentProviderOpsTransformer;
import com.renvalio.app.data.util.DealFormatter;
import com.renvalio.app.help.CustomerCareContact;
import com.renvalio.app.mvp.PresenterActivity;
import com.renvalio.app.mvp.PresenterActivity_MembersInjector;
import com.renvalio.app.mvp.PresenterManager;
import com.renvalio.app.mvp.model.LocationServices;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.command.mechanoid.OpsServiceListener;
import com.renvalio.app.net.mock.MockRequestMapper;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.app.ui.base.AppStatusDelegate;
import com.renvalio.app.ui.base.JEActivity_MembersInjector;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.app.util.Views;
import com.renvalio.app.util.validation.Validation;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.GlobalOrdersFeature;
import com.renvalio.experiment.fullstack.GrowthOfferFeature;
import com.renvalio.experiment.fullstack.OffersFirstTimeCustomerFeature;
import com.renvalio.location.geo.GeoLocator;
import com.renvalio.logging.CrashLogger;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.renvalio.utilities.formatting.HtmlSanitizer;
import com.renvalio.utilities.ui.Keyboard;
import com.renvalio.utilities.ui.ScreenUtils;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit.RestAdapter;

import retrofit2.Retrofit;

/**
 * Instances exist only through Builder. Apart from presenterManager() and the two boolean methods,
 * every accessor passes the parent's result through Preconditions.checkNotNull unchanged. A change
 * to the parent's method names must be mirrored in the forwarding line of the matching accessor
 * here.
 */
public final class DaggerPresenterActivityComponent implements PresenterActivityComponent {
  /**
   * Assigned in initialize, not in the constructor body, so Java does not allow it to be final. It
   * holds the parent component and fetches the sign-in client only when an injected activity first
   * reads its Lazy.
   */
  private Provider<GoogleSignInClient> googleSignInClientProvider;

  /**
   * The parent that every forwarded accessor and most injection steps read from. It is never null,
   * because Builder.build() refuses to construct without it.
   */
  private final JEActivityComponent jEActivityComponent;

  /**
   * Either the module the caller passed to the builder or the default created in build(). It is
   * handed to the factory on every presenterManager() call and once per inject.
   */
  private final PresenterManagerModule presenterManagerModule;

  /**
   * Private so that Builder.build() is the only way in. Both arguments arrive non-null from there,
   * and initialize runs last to set up the provider that cannot be built in a field initializer.
   */
  private DaggerPresenterActivityComponent(
      PresenterManagerModule presenterManagerModuleParam,
      JEActivityComponent jEActivityComponentParam) {
    this.jEActivityComponent = jEActivityComponentParam;
    this.presenterManagerModule = presenterManagerModuleParam;
    initialize(presenterManagerModuleParam, jEActivityComponentParam);
  }

  /**
   * The returned Builder must receive a JEActivityComponent before build(); otherwise build()
   * throws and no component is created.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final PresenterManagerModule presenterManagerModuleParam,
      final JEActivityComponent jEActivityComponentParam) {
    // Wraps the parent in a Provider instead of calling googleSignInClient() now, so creating this
    // component never touches the sign-in client. The provider asks the parent again on each
    // get().
    this.googleSignInClientProvider =
        new com_renvalio_app_di_JEActivityComponent_googleSignInClient(jEActivityComponentParam);
  }

  /**
   * Calling this twice on the same activity repeats every lookup. It replaces the Lazy sign-in
   * client with a new one and asks the module again for a presenter manager.
   */
  @Override
  public void inject(PresenterActivity presenterActivity) {
    injectPresenterActivity(presenterActivity);
  }

  @Override
  public Activity activity() {
    // Every forwarded accessor follows this pattern. The parent's value is returned as it is, and
    // a null from the parent raises a NullPointerException with this message here, at the
    // accessor, instead of failing later where the value is used.
    return Preconditions.checkNotNull(
        jEActivityComponent.activity(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(
        jEActivityComponent.application(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public HtmlSanitizer htmmlSanitizer() {
    return Preconditions.checkNotNull(
        jEActivityComponent.htmmlSanitizer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DealFormatter dealFormatter() {
    return Preconditions.checkNotNull(
        jEActivityComponent.dealFormatter(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AuthStateProvider authStateProvider() {
    return Preconditions.checkNotNull(
        jEActivityComponent.authStateProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Bus bus() {
    return Preconditions.checkNotNull(
        jEActivityComponent.bus(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Consumer consumer() {
    return Preconditions.checkNotNull(
        jEActivityComponent.consumer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TokenUserDetailsProvider tokenUserDetailsProvider() {
    return Preconditions.checkNotNull(
        jEActivityComponent.tokenUserDetailsProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public JEAccountManager jeAccountManager() {
    return Preconditions.checkNotNull(
        jEActivityComponent.jeAccountManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ScreenUtils screenUtils() {
    return Preconditions.checkNotNull(
        jEActivityComponent.screenUtils(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IntentCreator intentCreator() {
    return Preconditions.checkNotNull(
        jEActivityComponent.intentCreator(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Analytics analytics() {
    return Preconditions.checkNotNull(
        jEActivityComponent.analytics(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EventLogger eventLogger() {
    return Preconditions.checkNotNull(
        jEActivityComponent.eventLogger(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PrettyDateFormatter prettyDateFormatter() {
    return Preconditions.checkNotNull(
        jEActivityComponent.prettyDateFormatter(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerCareContact customerCareContact() {
    return Preconditions.checkNotNull(
        jEActivityComponent.customerCareContact(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DynamicConfig dynamicConfig() {
    return Preconditions.checkNotNull(
        jEActivityComponent.dynamicConfig(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxGetApplicationVersionAndStatus applicationVersionAndStatus() {
    return Preconditions.checkNotNull(
        jEActivityComponent.applicationVersionAndStatus(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SafeGoogleApiClient safeGoogleApiClient() {
    return Preconditions.checkNotNull(
        jEActivityComponent.safeGoogleApiClient(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Calls the parent directly on every invocation. The activity's field instead receives a Lazy
   * built over googleSignInClientProvider, so the two paths can resolve at different times.
   */
  @Override
  public GoogleSignInClient googleSignInClient() {
    return Preconditions.checkNotNull(
        jEActivityComponent.googleSignInClient(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GoogleApiClient googleApiClient() {
    return Preconditions.checkNotNull(
        jEActivityComponent.googleApiClient(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit retrofit() {
    return Preconditions.checkNotNull(
        jEActivityComponent.retrofit(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RetrofitObservableStorage retrofitObservableStorage() {
    return Preconditions.checkNotNull(
        jEActivityComponent.retrofitObservableStorage(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Handler handler() {
    return Preconditions.checkNotNull(
        jEActivityComponent.handler(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ExecutorService executorService() {
    return Preconditions.checkNotNull(
        jEActivityComponent.executorService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectivityChecker connectivityChecker() {
    return Preconditions.checkNotNull(
        jEActivityComponent.connectivityChecker(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectivityManager connectivityManager() {
    return Preconditions.checkNotNull(
        jEActivityComponent.connectivityManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppIndexManager appIndexManager() {
    return Preconditions.checkNotNull(
        jEActivityComponent.appIndexManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocationServices locationServices() {
    return Preconditions.checkNotNull(
        jEActivityComponent.locationServices(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GooglePlayServicesManager googlePlayServicesManager() {
    return Preconditions.checkNotNull(
        jEActivityComponent.googlePlayServicesManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Resources resources() {
    return Preconditions.checkNotNull(
        jEActivityComponent.resources(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AssetManager assetManager() {
    return Preconditions.checkNotNull(
        jEActivityComponent.assetManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OkHttpClient okHttpClient() {
    return Preconditions.checkNotNull(
        jEActivityComponent.okHttpClient(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Fully qualified because two different RenvaLioPreferences types are used. This one comes from
   * the content package; globalRenvaLioPreferences returns the one from the prefs package.
   */
  @Override
  public com.renvalio.app.content.RenvaLioPreferences renvaLioPreferences() {
    return Preconditions.checkNotNull(
        jEActivityComponent.renvaLioPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The interface method name differs from the parent's. This forwards to
   * renvaLioGlobalPreferences(), so renaming either side requires updating this line.
   */
  @Override
  public RenvaLioPreferences globalRenvaLioPreferences() {
    return Preconditions.checkNotNull(
        jEActivityComponent.renvaLioGlobalPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DebugPreferences debugPreferences() {
    return Preconditions.checkNotNull(
        jEActivityComponent.debugPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MoneyFormatter moneyFormatter() {
    return Preconditions.checkNotNull(
        jEActivityComponent.moneyFormatter(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ContentResolver contentResolver() {
    return Preconditions.checkNotNull(
        jEActivityComponent.contentResolver(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Dispatcher.Account accountDispatcher() {
    return Preconditions.checkNotNull(
        jEActivityComponent.accountDispatcher(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GrowthOfferFeature growthOfferFeature() {
    return Preconditions.checkNotNull(
        jEActivityComponent.growthOfferFeature(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OffersFirstTimeCustomerFeature offersFirstTimeCustomerFeature() {
    return Preconditions.checkNotNull(
        jEActivityComponent.offersFirstTimeCustomerFeature(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GlobalOrdersFeature globalOrdersFeature() {
    return Preconditions.checkNotNull(
        jEActivityComponent.globalOrdersFeature(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CrashLogger crashLogger() {
    return Preconditions.checkNotNull(
        jEActivityComponent.crashLogger(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(
        jEActivityComponent.picasso(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RestAdapter restAdapter() {
    return Preconditions.checkNotNull(
        jEActivityComponent.restAdapter(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public JEAuthenticator jeAuthenticator() {
    return Preconditions.checkNotNull(
        jEActivityComponent.jeAuthenticator(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MockRequestMapper mockRequestMapper() {
    return Preconditions.checkNotNull(
        jEActivityComponent.mockRequestMapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(
        jEActivityComponent.gson(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SimpleDateFormat simpleDateFormat() {
    return Preconditions.checkNotNull(
        jEActivityComponent.simpleDateFormat(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return Preconditions.checkNotNull(
        jEActivityComponent.inputMethodManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Intent intent() {
    return Preconditions.checkNotNull(
        jEActivityComponent.intent(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the parent's primitive boolean directly. A primitive cannot be null, so the
   * checkNotNull used by the object accessors has nothing to guard here.
   */
  @Override
  public boolean isMockMode() {
    return jEActivityComponent.isMockMode();
  }

  @Override
  public boolean IsInstrumentationMockMode() {
    return jEActivityComponent.IsInstrumentationMockMode();
  }

  @Override
  public BasketItemToContentProviderOpsTransformer basketItemToContentProviderOpsTransformer() {
    return Preconditions.checkNotNull(
        jEActivityComponent.basketItemToContentProviderOpsTransformer(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Exposed as keyboardUtil but forwarded to the parent's keyboard(). The two names are tied
   * together only by this line.
   */
  @Override
  public Keyboard keyboardUtil() {
    return Preconditions.checkNotNull(
        jEActivityComponent.keyboard(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DaoModelMapper daoModelMapper() {
    return Preconditions.checkNotNull(
        jEActivityComponent.daoModelMapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RestaurantInsertHelper restaurantInsertHelper() {
    return Preconditions.checkNotNull(
        jEActivityComponent.restaurantInsertHelper(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The only accessor not served by the parent. It calls the module's provide method through its
   * factory on every invocation and adds no caching. Repeated calls return one shared instance
   * only if PresenterManagerModule itself hands one out.
   */
  @Override
  public PresenterManager presenterManager() {
    return PresenterManagerModule_ProvidePresenterManagerFactory.providePresenterManager(
        presenterManagerModule);
  }

  @Override
  public BasketManager basketManager() {
    return Preconditions.checkNotNull(
        jEActivityComponent.basketManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CompositeSubscription compositeSubscription() {
    return Preconditions.checkNotNull(
        jEActivityComponent.compositeSubscription(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BasketRepository basketRepository() {
    return Preconditions.checkNotNull(
        jEActivityComponent.basketRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BasketApiPostcodeTransformer basketApiPostcodeTransformer() {
    return Preconditions.checkNotNull(
        jEActivityComponent.basketApiPostcodeTransformer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GeoLocator geoLocatorForLocation() {
    return Preconditions.checkNotNull(
        jEActivityComponent.geoLocatorForLocation(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public JEServiceClient jeServiceClient() {
    return Preconditions.checkNotNull(
        jEActivityComponent.jeServiceClient(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Validation validation() {
    return Preconditions.checkNotNull(
        jEActivityComponent.validation(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Views views() {
    return Preconditions.checkNotNull(
        jEActivityComponent.views(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RestaurantImageProvider restaurantImageProvider() {
    return Preconditions.checkNotNull(
        jEActivityComponent.restaurantImageProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppStatusDelegate appStatusdelegate() {
    return Preconditions.checkNotNull(
        jEActivityComponent.appStatusdelegate(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Authorize authorize() {
    return Preconditions.checkNotNull(
        jEActivityComponent.authorize(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OpsServiceListener opsServiceListener() {
    return Preconditions.checkNotNull(
        jEActivityComponent.opsServiceListener(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Exposed as featureFlagManager but forwarded to the parent's configFeatureFlagManager(), so a
   * rename on either side must update this call.
   */
  @Override
  public FeatureFlagManager featureFlagManager() {
    return Preconditions.checkNotNull(
        jEActivityComponent.configFeatureFlagManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Runs the member injectors one after another and returns the same instance it was given. Each
   * value is fetched from the parent at the moment of injection. A null from any source stops
   * injection partway with a NullPointerException, which leaves the earlier fields set and the
   * later ones unset.
   */
  private PresenterActivity injectPresenterActivity(PresenterActivity instance) {
    // The JEActivity fields are all set before the single PresenterActivity field at the end, so
    // the parent-type members are in place before the subclass member.
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, Preconditions.checkNotNull(
        jEActivityComponent.appStatusdelegate(),
        "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(
        jEActivityComponent.dynamicConfig(),
        "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(
        instance,
        Preconditions.checkNotNull(
        jEActivityComponent.bus(),
        "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(
        jEActivityComponent.intentCreator(),
        "Cannot return null from a non-@Nullable component method"));
    // Taken from the parent at injection time. Whether each activity gets its own
    // CompositeSubscription or a shared one is decided by the parent, not here.
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(
        jEActivityComponent.compositeSubscription(),
        "Cannot return null from a non-@Nullable component method"));
    // Injects a Lazy rather than the client itself. DoubleCheck.lazy calls
    // googleSignInClientProvider.get() on the first Lazy.get() and returns that cached result
    // afterwards. Each inject call therefore resolves the parent's client at most once for that
    // activity, and only if the activity reads it.
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(
        instance, DoubleCheck.lazy(googleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(
        jEActivityComponent.basketManager(),
        "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(
        instance, Preconditions.checkNotNull(
        jEActivityComponent.customerCareContact(),
        "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(
        jEActivityComponent.crashLogger(),
        "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(
        instance, Preconditions.checkNotNull(
        jEActivityComponent.safeGoogleApiClient(),
        "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectGeoLocator(
        instance,
        Preconditions.checkNotNull(
        jEActivityComponent.geoLocatorForLocation(),
        "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(
        jEActivityComponent.growthOfferFeature(),
        "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(
        instance, Preconditions.checkNotNull(
        jEActivityComponent.offersFirstTimeCustomerFeature(),
        "Cannot return null from a non-@Nullable component method"));
    // mPreferences receives the content-package preferences from renvaLioPreferences(), and the
    // next call gives mGlobalPreferences the prefs-package type. Swapping the two parent calls
    // would mix up types that share a simple name.
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(
        jEActivityComponent.renvaLioPreferences(),
        "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(
        jEActivityComponent.renvaLioGlobalPreferences(),
        "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(
        jEActivityComponent.jeAccountManager(),
        "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(
        instance, Preconditions.checkNotNull(
        jEActivityComponent.accountDispatcher(),
        "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(
        jEActivityComponent.authStateProvider(),
        "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(
        instance, Preconditions.checkNotNull(
        jEActivityComponent.tokenUserDetailsProvider(),
        "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(
        jEActivityComponent.analytics(),
        "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(
        jEActivityComponent.eventLogger(),
        "Cannot return null from a non-@Nullable component method"));
    // The PresenterActivity's own field is set last, from a separate module call rather than
    // through presenterManager(). Whether the activity and later presenterManager() callers see
    // the same object depends on the module.
    PresenterActivity_MembersInjector.injectMPresenterManager(
        instance,
        PresenterManagerModule_ProvidePresenterManagerFactory.providePresenterManager(
            presenterManagerModule));
    // The returned instance is the argument itself. inject ignores it, so callers see the effect
    // only through the mutated activity.
    return instance;
  }

  /**
   * Adapts the parent's googleSignInClient() to the Provider interface so that DoubleCheck.lazy
   * can wrap it. It holds only the parent reference and caches nothing itself.
   */
  private static class com_renvalio_app_di_JEActivityComponent_googleSignInClient
      implements Provider<GoogleSignInClient> {
    private final JEActivityComponent jEActivityComponent;

    com_renvalio_app_di_JEActivityComponent_googleSignInClient(
        JEActivityComponent jEActivityComponent) {
      this.jEActivityComponent = jEActivityComponent;
    }

    /**
     * Asks the parent on every call and rejects a null result. Memoising happens in the Lazy that
     * wraps this provider, not here.
     */
    @Override
    public GoogleSignInClient get() {
      return Preconditions.checkNotNull(
          jEActivityComponent.googleSignInClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the module and the parent component. The setters may be called in any order and more
   * than once; the last non-null value given to each one is what build() uses.
   */
  public static final class Builder {
    private PresenterManagerModule presenterManagerModule;

    private JEActivityComponent jEActivityComponent;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {}

    /**
     * Example: builder().jEActivityComponent(parent).build() creates a default
     * PresenterManagerModule and returns a working component. Leaving out jEActivityComponent
     * makes checkBuilderRequirement throw an IllegalStateException before any component exists.
     */
    public PresenterActivityComponent build() {
      // The default is stored back into the builder. A second build() on the same builder reuses
      // that module instead of creating another, so the two components then share it.
      if (presenterManagerModule == null) {
        this.presenterManagerModule = new PresenterManagerModule();
      }
      // Checked after the module default so that a missing parent is reported even when no module
      // was supplied. The constructor relies on this for a non-null parent.
      Preconditions.checkBuilderRequirement(jEActivityComponent, JEActivityComponent.class);

      return new DaggerPresenterActivityComponent(
          presenterManagerModule,
          jEActivityComponent);
    }

    /**
     * Optional. Null is rejected immediately with a NullPointerException rather than falling back
     * to the default, so a caller who wants the default must simply not call this.
     */
    public Builder presenterManagerModule(PresenterManagerModule presenterManagerModule) {
      this.presenterManagerModule = Preconditions.checkNotNull(presenterManagerModule);
      return this;
    }

    /**
     * Required. Null is rejected here with a NullPointerException, and build() separately fails if
     * this setter was never called.
     */
    public Builder jEActivityComponent(JEActivityComponent jEActivityComponent) {
      this.jEActivityComponent = Preconditions.checkNotNull(jEActivityComponent);
      return this;
    }
  }
}
