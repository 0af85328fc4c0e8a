/*
 * Declares what an activity-level graph offers: members injection for a fixed list of activities,
 * and provision methods for shared objects. Dagger matches each provision method by return type
 * plus any qualifier, so the method names play no part in lookup. Because FragmentComponent lists
 * this interface as a component dependency, it can reach only what is declared here; dropping a
 * method hides that object from fragment code and breaks any fragment binding that needs it.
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
import com.renvalio.app.feature.productlist.mvp.model.image.ProductImageManager;
import com.renvalio.app.help.CustomerCareContact;
import com.renvalio.app.mvp.model.LocationServices;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.command.mechanoid.OpsServiceListener;
import com.renvalio.app.net.mock.IsInstrumentationMockMode;
import com.renvalio.app.net.mock.MockMode;
import com.renvalio.app.net.mock.MockRequestMapper;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.app.ui.BasketActivity;
import com.renvalio.app.ui.BrowserActivity;
import com.renvalio.app.ui.DebugActivity;
import com.renvalio.app.ui.JEIsClosedActivity;
import com.renvalio.app.ui.LegalActivity;
import com.renvalio.app.ui.MapActivity;
import com.renvalio.app.ui.ProductListActivity;
import com.renvalio.app.ui.SettingsActivity;
import com.renvalio.app.ui.SplashActivity;
import com.renvalio.app.ui.authentication.AuthenticatorActivity;
import com.renvalio.app.ui.authentication.GlobalMenuAuthenticationManagerActivity;
import com.renvalio.app.ui.base.AppStatusDelegate;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.ui.info.AcknowledgementsActivity;
import com.renvalio.app.ui.info.CookiesPolicyActivity;
import com.renvalio.app.ui.info.EulaActivity;
import com.renvalio.app.ui.info.FoodHygeneBrowserActivity;
import com.renvalio.app.ui.info.InfoActivity;
import com.renvalio.app.ui.info.PrivacyPolicyActivity;
import com.renvalio.app.ui.info.TermsAndConditionsActivity;
import com.renvalio.app.ui.orders.OrderDetailsActivity;
import com.renvalio.app.ui.orders.OrderHistoryActivity;
import com.renvalio.app.ui.recentrestaurants.RecentRestaurantsActivity;
import com.renvalio.app.ui.wizard.AddComplexItemWizard;
import com.renvalio.app.ui.wizard.JEWizardActivity;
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
import com.renvalio.location.geo.GeoLocator;
import com.renvalio.location.network.api.data.geolocator.GeolocatorResultParser;
import com.renvalio.logging.CrashLogger;
import com.renvalio.media.ImageLoader;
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

/**
 * A plain interface with no scope or module annotations of its own; it serves as the contract that
 * FragmentComponent depends on.
 */
public interface JEActivityComponent {

    void inject(BasketActivity activity);

    void inject(BrowserActivity activity);

    void inject(DebugActivity activity);

    void inject(JEIsClosedActivity activity);

    void inject(LegalActivity activity);

    void inject(MapActivity activity);

    void inject(ProductListActivity activity);

    void inject(SettingsActivity activity);

    void inject(SplashActivity activity);

    void inject(AuthenticatorActivity activity);

    void inject(GlobalMenuAuthenticationManagerActivity activity);

    /**
     * Base-type overload: a subclass with no overload of its own that calls inject(this) lands
     * here, and only members declared on JEActivity and its supertypes are injected, not those of
     * the subclass.
     */
    void inject(JEActivity activity);

    void inject(AcknowledgementsActivity activity);

    void inject(CookiesPolicyActivity activity);

    void inject(EulaActivity activity);

    void inject(FoodHygeneBrowserActivity activity);

    void inject(InfoActivity activity);

    void inject(PrivacyPolicyActivity activity);

    void inject(TermsAndConditionsActivity activity);

    void inject(OrderDetailsActivity activity);

    void inject(OrderHistoryActivity activity);

    void inject(RecentRestaurantsActivity activity);

    void inject(AddComplexItemWizard activity);

    /**
     * Like the JEActivity overload, this injects only the members visible on JEWizardActivity
     * itself for any argument typed as it.
     */
    void inject(JEWizardActivity activity);

    // Objects to be exposed to child scope/Fragments
    Authorize authorize();

    @MockMode boolean isMockMode();

    /**
     * A second qualified boolean; without distinct qualifiers the two flags would collide as the
     * same key.
     */
    @IsInstrumentationMockMode
    boolean IsInstrumentationMockMode();

    JEAccountManager jeAccountManager();

    JEAuthenticator jeAuthenticator();

    /**
     * Exposed alongside picasso(); the two are separate types and resolve to separate bindings.
     */
    ImageLoader imageLoader();

    ConnectivityChecker connectivityChecker();

    ConnectivityManager connectivityManager();

    Keyboard keyboard();

    ScreenUtils screenUtils();

    Consumer consumer();

    /**
     * Fragments asking for a LayoutInflater through this component get the one bound here, not one
     * taken from the fragment itself.
     */
    LayoutInflater layoutInflater();

    Views views();

    /**
     * Whatever the graph binds as LifecycleOwner is what fragments receive; it is not derived from
     * the requesting fragment.
     */
    LifecycleOwner lifecycleOwner();

    /**
     * A separate type from Consumer above, so each resolves to its own binding.
     */
    RxConsumer rxConsumer();

    RemoveIngredients removeIngredients();

    IconographyLruCache iconographyLruCache();

    IconographyFormatFactory iconographyFormatFactory();

    RetrofitObservableStorage retrofitObservableStorage();

    /**
     * The nested type Dispatcher.Account is its own key, independent of any other Dispatcher type.
     */
    Dispatcher.Account accountDispatcher();

    /**
     * RestAdapter comes from the older retrofit package and Retrofit, declared further down, from
     * retrofit2; both are exposed, each from its own binding.
     */
    RestAdapter restAdapter();

    OkHttpClient okHttpClient();

    GoogleApiClient googleApiClient();

    /**
     * Returns com.renvalio.app.prefs.RenvaLioPreferences. This is a different type from the
     * com.renvalio.app.content.RenvaLioPreferences returned by renvaLioPreferences(), so both can be
     * exposed side by side.
     */
    RenvaLioPreferences renvaLioGlobalPreferences();

    /**
     * GoogleApiClient and SafeGoogleApiClient are distinct types, so requesting one never yields
     * the other.
     */
    SafeGoogleApiClient safeGoogleApiClient();

    GoogleSignInClient googleSignInClient();

    Gson gson();

    EventLogger eventLogger();

    Analytics analytics();

    TokenUserDetailsProvider tokenUserDetailsProvider();

    AuthStateProvider authStateProvider();

    CountryCode countryCode();

    AndroidEventLogger androidEventLogger();

    /**
     * Executor and ExecutorService are separate keys: Dagger matches the exact declared type, so
     * an ExecutorService binding does not satisfy a request for Executor.
     */
    Executor executor();

    ExecutorService executorService();

    PermissionUtil permissionUtil();

    Intent intent();

    /**
     * The same RxGetApplicationVersionAndStatus type that ServiceComponent forwards, so both
     * components can hand it out.
     */
    RxGetApplicationVersionAndStatus applicationVersionAndStatus();

    InputMethodManager inputMethodManager();

    Validation validation();

    AppStatusDelegate appStatusdelegate();

    /**
     * Fully qualified because the imported RenvaLioPreferences name already refers to the prefs
     * package type.
     */
    com.renvalio.app.content.RenvaLioPreferences renvaLioPreferences();

    GooglePlayServicesManager googlePlayServicesManager();

    AppIndexManager appIndexManager();

    Appboy appBoy();

    DynamicConfig dynamicConfig();

    ExperimentManager experimentManager();

    NetworkConfiguration networkConfiguration();

    /**
     * The key is the FeatureFlagManager type; the config prefix in the method name has no effect
     * on resolution.
     */
    FeatureFlagManager configFeatureFlagManager();

    CrashLogger crashLogger();

    AllergyDialogUrlFeature allergyDialogUrlFeature();

    AllergyDialogPhoneNumberFeature allergyDialogPhoneNumberFeature();

    /**
     * Returns AllergyReminderDialogFeature; the extra word in the method name does not select a
     * different binding.
     */
    AllergyReminderDialogFeature allergyReminderDialogInternationalFeature();

    GlobalMenuFeature globalMenuFeature();

    GlobalOrdersFeature globalOrdersFeature();

    GrowthOfferFeature growthOfferFeature();

    OffersFirstTimeCustomerFeature offersFirstTimeCustomerFeature();

    ExperimentImpressionTracker experimentImpressionTracker();

    HungryJacksProductImageFeature hungryJacksProductImageFeature();

    MenuHeroCloudinaryFeature menuHeroCloudinaryFeature();

    GlobalAuthFeature globalAuthFeature();

    LocationServices locationServices();

    RecentSearchManager recentSearchManager();

    /**
     * The return type has no qualifier, so this method and geolocatorResultParser resolve purely
     * by type. Adding a second unqualified GeoLocator binding would make the graph ambiguous.
     */
    GeoLocator geoLocatorForLocation();

    GeolocatorResultParser geolocatorResultParser();
  Retrofit retrofit();

  /**
   * Unqualified, so every fragment request for SimpleDateFormat gets this one binding, whatever
   * pattern the caller expects.
   */
  SimpleDateFormat simpleDateFormat();

    /**
     * Typed as the framework Activity, not JEActivity, so fragments that need the concrete type
     * must cast.
     */
    Activity activity();

    Application application();

    AssetManager assetManager();

    BasketApiPostcodeTransformer basketApiPostcodeTransformer();

    BasketItemToContentProviderOpsTransformer basketItemToContentProviderOpsTransformer();

    BasketManager basketManager();

    BasketRepository basketRepository();

    Bus bus();

    CompositeSubscription compositeSubscription();

    ContentResolver contentResolver();

    CustomerCareContact customerCareContact();

    DaoModelMapper daoModelMapper();

    DealFormatter dealFormatter();

    DebugPreferences debugPreferences();

    Handler handler();

    HtmlSanitizer htmmlSanitizer();

    IntentCreator intentCreator();

    JEServiceClient jeServiceClient();

    /**
     * A separate type from DaoModelMapper above, with its own binding.
     */
    MenuDaoModelMapper menuDaoModelMapper();

    /**
     * Exposed regardless of isMockMode(); nothing declared here gates it on that flag.
     */
    MockRequestMapper mockRequestMapper();

    MoneyFormatter moneyFormatter();

    OpsServiceListener opsServiceListener();

    Picasso picasso();

    PrettyDateFormatter prettyDateFormatter();

    /**
     * ProductImageManager comes from the product list feature package, yet it is exposed to every
     * fragment built on this component.
     */
    ProductImageManager productImageManager();

    Resources resources();

    RestaurantImageProvider restaurantImageProvider();

    /**
     * Also present in ServiceComponent, where it is forwarded from the application component with
     * a null check; here it is only declared.
     */
    RestaurantInsertHelper restaurantInsertHelper();
}
