/*
 * Exposes the graph used by presenter-based activities. No-argument accessors hand out bindings by
 * type, and a single inject method fills the injected members of PresenterActivity. It overlaps
 * heavily with JEFragmentComponent but differs in both directions: it offers Analytics,
 * GeoLocator, PresenterManager and TokenUserDetailsProvider, while leaving out LayoutInflater,
 * LifecycleOwner and several feature types. Like the fragment interface it holds no state; what
 * each accessor returns, and whether it is shared, comes from the implementing component.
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
import com.renvalio.app.mvp.PresenterManager;
import com.renvalio.app.mvp.model.LocationServices;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.command.mechanoid.OpsServiceListener;
import com.renvalio.app.net.mock.IsInstrumentationMockMode;
import com.renvalio.app.net.mock.MockMode;
import com.renvalio.app.net.mock.MockRequestMapper;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.app.ui.base.AppStatusDelegate;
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

import java.text.SimpleDateFormat;
import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;

import retrofit.RestAdapter;

import retrofit2.Retrofit;

public interface JEPresenterActivityComponent {

  Activity activity();

  AppStatusDelegate appStatusdelegate();

  Bus bus();

  Application application();

  Intent intent();

  Resources resources();

  Handler handler();

  Keyboard keyboardUtil();

  Picasso picasso();

  ContentResolver contentResolver();

  RenvaLioPreferences globalRenvaLioPreferences();

  RestAdapter restAdapter();

  Retrofit retrofit();

  Views views();

  @MockMode
  boolean isMockMode();

  @IsInstrumentationMockMode
  boolean IsInstrumentationMockMode();

  Validation validation();

  SimpleDateFormat simpleDateFormat();
  /**
   * Fully qualified because a different RenvaLioPreferences type is imported for
   * globalRenvaLioPreferences.
   */
  com.renvalio.app.content.RenvaLioPreferences renvaLioPreferences();
  AuthStateProvider authStateProvider();
  DynamicConfig dynamicConfig();
  OpsServiceListener opsServiceListener();
  RestaurantImageProvider restaurantImageProvider();
  DaoModelMapper daoModelMapper();
  AssetManager assetManager();
  EventLogger eventLogger();
  CustomerCareContact customerCareContact();
  Consumer consumer();
  JEServiceClient jeServiceClient();
  JEAuthenticator jeAuthenticator();
  BasketManager basketManager();
  ConnectivityChecker connectivityChecker();
  Authorize authorize();
  JEAccountManager jeAccountManager();
  RetrofitObservableStorage retrofitObservableStorage();
  /**
   * The method name takes no part in binding lookup; the key is the returned GeoLocator type with
   * no qualifier. Renaming this method changes only its callers, not which object is supplied.
   */
  GeoLocator geoLocatorForLocation();
  AppIndexManager appIndexManager();
  Gson gson();
  ScreenUtils screenUtils();
  BasketRepository basketRepository();
  BasketItemToContentProviderOpsTransformer basketItemToContentProviderOpsTransformer();
  BasketApiPostcodeTransformer basketApiPostcodeTransformer();
  IntentCreator intentCreator();
  OkHttpClient okHttpClient();
  DebugPreferences debugPreferences();
  CompositeSubscription compositeSubscription();
  /**
   * Analytics is offered here but not by JEFragmentComponent, which exposes only EventLogger. Code
   * wired through the fragment interface cannot ask for Analytics.
   */
  Analytics analytics();
  /**
   * ExecutorService is the only executor type here; unlike the fragment interface there is no
   * plain Executor accessor. Dagger will not satisfy an Executor request from this ExecutorService
   * binding.
   */
  ExecutorService executorService();
  RxGetApplicationVersionAndStatus applicationVersionAndStatus();
  MockRequestMapper mockRequestMapper();
  PrettyDateFormatter prettyDateFormatter();
  RestaurantInsertHelper restaurantInsertHelper();
  LocationServices locationServices();
  CrashLogger crashLogger();

  InputMethodManager inputMethodManager();


  GlobalOrdersFeature globalOrdersFeature();
  MoneyFormatter moneyFormatter();
  DealFormatter dealFormatter();

  /**
   * PresenterManager appears only in this interface, so only code wired through it can obtain one
   * from these accessors.
   */
  PresenterManager presenterManager();

  HtmlSanitizer htmmlSanitizer();
  Dispatcher.Account accountDispatcher();
  GoogleApiClient googleApiClient();
  SafeGoogleApiClient safeGoogleApiClient();
  GoogleSignInClient googleSignInClient();
  GooglePlayServicesManager googlePlayServicesManager();

  /**
   * Fills the injected members declared on PresenterActivity and its supertypes. An activity
   * subclass passed here gets none of its own injected fields, because Dagger injects by the
   * parameter's declared type. The call must run before any of those members are read.
   */
  void inject(PresenterActivity presenterActivity);
  /**
   * Accessors declared after inject behave the same as those before it, because declaration order
   * does not affect the graph.
   */
  FeatureFlagManager featureFlagManager();
  TokenUserDetailsProvider tokenUserDetailsProvider();
  ConnectivityManager connectivityManager();
  OffersFirstTimeCustomerFeature offersFirstTimeCustomerFeature();
  /**
   * OffersFirstTimeCustomerFeature and GrowthOfferFeature are available through this interface but
   * not through JEFragmentComponent's accessors.
   */
  GrowthOfferFeature growthOfferFeature();

}
