/*
 * Describes the object graph available to fragments and page classes in two parts. A long list of
 * no-argument accessors hands out shared objects by type, and the void inject methods fill the
 * injected members of specific fragment and wizard page classes. The accessors and the inject
 * methods draw on the same bindings, so any type a fragment wants injected must be reachable
 * through whatever implements this interface. Nothing here holds state: the lifetime and sharing
 * of each object are decided by the implementing component and its modules. The accessor list is
 * also all that a Dagger component depending on this one can see.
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

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.renvalio.analytics.EventLogger;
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
import com.renvalio.app.data.transformers.BasketItemToContentProviderOpsTransformer;
import com.renvalio.app.data.util.DealFormatter;
import com.renvalio.app.feature.productlist.mvp.model.image.ProductImageManager;
import com.renvalio.app.help.CustomerCareContact;
import com.renvalio.app.mvp.model.LocationServices;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.command.mechanoid.OpsServiceListener;
import com.renvalio.app.net.mock.IsInstrumentationMockMode;
import com.renvalio.app.net.mock.MockMode;
import com.renvalio.app.net.mock.MockRequestMapper;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.app.ui.JEIsClosedFragment;
import com.renvalio.app.ui.LegalFragment;
import com.renvalio.app.ui.PreOrderDialogFragment;
import com.renvalio.app.ui.RestaurantFragment;
import com.renvalio.app.ui.SettingsFragment;
import com.renvalio.app.ui.authentication.EmailLoginFragment;
import com.renvalio.app.ui.authentication.EmailSignUpFragment;
import com.renvalio.app.ui.authentication.ForgotPasswordFragment;
import com.renvalio.app.ui.authentication.LoginLandingFragment;
import com.renvalio.app.ui.authentication.ResetPasswordFragment;
import com.renvalio.app.ui.base.AppStatusDelegate;
import com.renvalio.app.ui.base.JEFragment;
import com.renvalio.app.ui.wizard.ChooseAccessoriesPage;
import com.renvalio.app.ui.wizard.ChooseComboOptionPage;
import com.renvalio.app.ui.wizard.ChooseRequiredAccessoriesPage;
import com.renvalio.app.ui.wizard.ChooseSynonymPage;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.app.util.Views;
import com.renvalio.app.util.validation.Validation;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.dialogs.JEStyledDialogFragment;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.AllergyDialogPhoneNumberFeature;
import com.renvalio.experiment.fullstack.AllergyDialogUrlFeature;
import com.renvalio.experiment.fullstack.AllergyReminderDialogFeature;
import com.renvalio.experiment.fullstack.GlobalOrdersFeature;
import com.renvalio.location.RecentSearchManager;
import com.renvalio.location.network.api.data.geolocator.GeolocatorResultParser;
import com.renvalio.location.ui.dialogs.StreetNumberDialogFragment;
import com.renvalio.logging.CrashLogger;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;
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

import java.text.SimpleDateFormat;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;

import retrofit.RestAdapter;

import retrofit2.Retrofit;

public interface JEFragmentComponent {

  /**
   * LifecycleOwner and LayoutInflater are offered here but not by JEPresenterActivityComponent, so
   * code wired through that interface cannot receive them from its accessors.
   */
  LifecycleOwner lifecycleOwner();
  LayoutInflater layoutInflater();
  Activity activity();
  AppStatusDelegate appStatusdelegate();
  Bus bus();
  Application application();
  Intent intent();
  Resources resources();
  GooglePlayServicesManager googlePlayServicesManager();
  Handler handler();
  /**
   * Dagger matches bindings by exact type. A request for Executor is therefore met by this binding
   * and never by the separate ExecutorService accessor further down, even though one is a subtype
   * of the other.
   */
  Executor executor();
  Keyboard keyboardUtil();
  Picasso picasso();
  PermissionUtil permissionUtil();
  ContentResolver contentResolver();
  RenvaLioPreferences globalRenvaLioPreferences();
  RestAdapter restAdapter();
  Retrofit retrofit();
  Views views();

  /**
   * Two accessors return a plain boolean, and the qualifier is what tells the graph which binding
   * each one reads. Without it, this method would ask for an unqualified boolean binding instead.
   */
  @MockMode
  boolean isMockMode();

  @IsInstrumentationMockMode
  boolean IsInstrumentationMockMode();
  FeatureFlagManager featureFlagManager();

  Validation validation();
  /**
   * SimpleDateFormat is not thread-safe. If the graph shares one instance, callers on different
   * threads must not format or parse with it at the same time.
   */
  SimpleDateFormat simpleDateFormat();
  /**
   * This is a different type from the prefs RenvaLioPreferences exposed above, which is why the
   * name is fully qualified.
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
  DealFormatter dealFormatter();
  BasketManager basketManager();
  ConnectivityChecker connectivityChecker();
  Authorize authorize();
  JEAccountManager jeAccountManager();
  /**
   * The RxBasket and RxConsumer factories in this package take this same RetrofitObservableStorage
   * type as input, so this accessor and those clients resolve through the same binding key.
   */
  RetrofitObservableStorage retrofitObservableStorage();
  RemoveIngredients removeIngredients();
  GeolocatorResultParser geolocatorResultParser();
  /**
   * The RxConsumer binding in this package comes from
   * JEApplicationModule.providesRxConsumerClient. That method needs Retrofit,
   * RetrofitObservableStorage and NetworkConfiguration, all of which are also exposed here.
   */
  RxConsumer rxConsumer();
  AppIndexManager appIndexManager();
  Gson gson();
  MoneyFormatter moneyFormatter();
  ScreenUtils screenUtils();
  BasketRepository basketRepository();
  BasketItemToContentProviderOpsTransformer basketItemToContentProviderOpsTransformer();
  BasketApiPostcodeTransformer basketApiPostcodeTransformer();
  IntentCreator intentCreator();
  OkHttpClient okHttpClient();
  DebugPreferences debugPreferences();
  CompositeSubscription compositeSubscription();
  ExecutorService executorService();
  RxGetApplicationVersionAndStatus applicationVersionAndStatus();
  MockRequestMapper mockRequestMapper();
  CountryCode countryCode();
  PrettyDateFormatter prettyDateFormatter();
  RestaurantInsertHelper restaurantInsertHelper();
  /**
   * JEApplicationModule.providesProductImageManager in this package builds this manager from an
   * image API and a feature object. Neither of those inputs is exposed by this interface, so
   * fragments receive the manager but not its parts.
   */
  ProductImageManager productImageManager();
  LocationServices locationServices();
  CrashLogger crashLogger();
  InputMethodManager inputMethodManager();
  NetworkConfiguration networkConfiguration();
  GlobalOrdersFeature globalOrdersFeature();
  IconographyLruCache iconographyLruCache();
  IconographyFormatFactory iconographyFormatFactory();
  HtmlSanitizer htmmlSanitizer();
  Dispatcher.Account accountDispatcher();
  GoogleApiClient googleApiClient();
  SafeGoogleApiClient safeGoogleApiClient();
  RecentSearchManager recentSearchManager();
  GoogleSignInClient googleSignInClient();
  ConnectivityManager connectivityManager();

  /**
   * Each void inject method takes an object that already exists and fills the members marked for
   * injection on its declared parameter type. Those fields stay unset until the call returns, so
   * they must not be read before it.
   */
  void inject(JEStyledDialogFragment jeStyledDialogFragment);
  void inject(RestaurantFragment restaurantFragment);
  void inject(JEIsClosedFragment isClosedFragment);
  void inject(ChooseComboOptionPage chooseComboOptionPage);
  void inject(ChooseAccessoriesPage chooseAccessoriesPage);
  void inject(ChooseRequiredAccessoriesPage chooseRequiredAccessoriesPage);
  void inject(ChooseSynonymPage chooseSynonymPage);
  void inject(LegalFragment legalFragment);
  void inject(SettingsFragment settingsFragment);
  void inject(PreOrderDialogFragment preOrderDialogFragment);
  /**
   * JEFragment is a base type. Dagger picks the members to inject from the parameter's static
   * type, so passing a subclass instance through this overload fills only members declared on
   * JEFragment and its supertypes. A subclass with its own injected fields needs its own overload.
   */
  void inject(JEFragment jeFragment);
  void inject(StreetNumberDialogFragment streetNumberDialogFragment);
  void inject(EmailLoginFragment emailLoginFragment);
  void inject(EmailSignUpFragment emailSignUpFragment);
  void inject(ForgotPasswordFragment forgotPasswordFragment);
  void inject(LoginLandingFragment loginLandingFragment);
  void inject(ResetPasswordFragment resetPasswordFragment);
  /**
   * Although they come after the inject methods, these accessors work like the ones above and
   * return the bound instance of each feature type. Declaration order has no effect on the graph.
   */
  AllergyDialogPhoneNumberFeature allergyDialogPhoneNumberFeature();
  AllergyReminderDialogFeature allergyReminderDialogFeature();
  AllergyDialogUrlFeature allergyDialogUrlFeature();
  ExperimentManager experimentManager();

}
