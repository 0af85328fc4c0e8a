/*
 * Declares the surface of the application-wide object graph. Its void inject overloads fill
 * dependencies into objects the graph does not construct, such as network operations, delegates,
 * custom views and the application itself. The provision methods that follow each hand out one
 * bound object, chosen by return type and, where present, a qualifier annotation. Nothing here
 * builds objects: an implementing component resolves each return type to its binding, so every
 * method added needs a matching binding to exist.
 */
package com.renvalio.app.di;

import android.app.Application;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Handler;

import com.appboy.Appboy;
import com.google.gson.Gson;
import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.base.AndroidEventLogger;
import com.renvalio.api.Authorize;
import com.renvalio.api.Consumer;
import com.renvalio.api.RemoveIngredients;
import com.renvalio.api.RxConsumer;
import com.renvalio.api.RxGetApplicationVersionAndStatus;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEBaseApplication;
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
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.command.mechanoid.OpsServiceListener;
import com.renvalio.app.net.mock.IsInstrumentationMockMode;
import com.renvalio.app.net.mock.MockMode;
import com.renvalio.app.net.mock.MockRequestMapper;
import com.renvalio.app.ops.net.GetAddressAutocompleteOperation;
import com.renvalio.app.ops.net.GetAddressByLatLongOperation;
import com.renvalio.app.ops.net.GetComboOptionChoiceDetailsOperation;
import com.renvalio.app.ops.net.GetFullMenuOperation;
import com.renvalio.app.ops.net.GetProductDetailsOperation;
import com.renvalio.app.ops.net.LookupGeoCoordinatesOperation;
import com.renvalio.app.ops.net.LookupPostcodeOperation;
import com.renvalio.app.ops.net.ReorderOperation;
import com.renvalio.app.ops.net.SyncBasketOperation;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.app.rating.JEAppRate;
import com.renvalio.app.ui.base.AppStatusDelegate;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.app.util.Views;
import com.renvalio.app.view.BasketActionProvider;
import com.renvalio.app.widget.ChallengeWebView;
import com.renvalio.app.widget.CollapsibleTextViewForMenu;
import com.renvalio.app.widget.RestaurantInfoView;
import com.renvalio.appsupport.version.BuildDateVersionCheckDelegate;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.Environments;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.experiment.fullstack.AllergyDialogPhoneNumberFeature;
import com.renvalio.experiment.fullstack.AllergyDialogUrlFeature;
import com.renvalio.experiment.fullstack.AllergyReminderDialogFeature;
import com.renvalio.experiment.fullstack.BuildDateVersionCheckFeature;
import com.renvalio.experiment.fullstack.ExperimentImpressionTracker;
import com.renvalio.experiment.fullstack.GlobalAuthFeature;
import com.renvalio.experiment.fullstack.GlobalMenuFeature;
import com.renvalio.experiment.fullstack.GlobalOrdersFeature;
import com.renvalio.experiment.fullstack.GrowthOfferFeature;
import com.renvalio.experiment.fullstack.HungryJacksProductImageFeature;
import com.renvalio.experiment.fullstack.MenuHeroCloudinaryFeature;
import com.renvalio.experiment.fullstack.OffersFirstTimeCustomerFeature;
import com.renvalio.logging.CrashLogger;
import com.renvalio.media.ImageLoader;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.network.CacheCleaner;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.renvalio.utilities.formatting.HtmlSanitizer;
import com.renvalio.utilities.ui.ScreenUtils;
import com.renvalio.utilities.ui.icons.IconographyFormatFactory;
import com.renvalio.utilities.ui.icons.IconographyLruCache;
import com.renvalio.widget.StaticMapView;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;

import retrofit.RestAdapter;

import retrofit2.Retrofit;

public interface JEApplicationComponent {

    /**
     * Java picks among these overloads by the compile-time type of the argument, so a caller must
     * pass a reference typed as one of the listed classes. These targets are created outside the
     * graph and must be passed here to receive their dependencies.
     */
    void inject(GetAddressAutocompleteOperation target);

    void inject(GetAddressByLatLongOperation target);

    void inject(GetComboOptionChoiceDetailsOperation target);

    void inject(GetFullMenuOperation target);

    void inject(GetProductDetailsOperation target);

    void inject(LookupGeoCoordinatesOperation target);

    void inject(LookupPostcodeOperation target);

    void inject(SyncBasketOperation target);

    void inject(ReorderOperation target);

    void inject(AppStatusDelegate target);

    void inject(JEAppRate target);

    void inject(StaticMapView target);

    void inject(BasketActionProvider target);

    void inject(CollapsibleTextViewForMenu target);

    /**
     * The application is constructed by the platform, not the graph, so its injected members are
     * set only once this call is made.
     */
    void inject(JEBaseApplication target);

    void inject(ChallengeWebView target);

    void inject(RestaurantInfoView target);

    /**
     * Provision methods start here. Each returns the object bound to its exact return type, so
     * getters with different types are separate lookups, even when the types are related.
     */
    Bus bus();

    AndroidEventLogger androidEventLogger();

    Analytics analytics();

    Resources resources();

    Application application();

    /**
     * Two different RenvaLioPreferences types are exposed; this one is from the content package,
     * the next from prefs.
     */
    com.renvalio.app.content.RenvaLioPreferences renvaLioPreferences();

    /**
     * The prefs package type is the one imported, so the plain name here means that type. The
     * content-package type above has to stay fully qualified, because Java cannot import two types
     * with the same simple name.
     */
    RenvaLioPreferences globalRenvaLioPreferences();

    DebugPreferences debugPreferences();

    IconographyLruCache iconographyLruCache();

    IconographyFormatFactory iconographyFormatFactory();

    DaoModelMapper daoModelMapper();

    MenuDaoModelMapper menuDaoModelMapper();

    JEAccountManager jeAccountManager();

    JEAuthenticator jeAuthenticator();

    /**
     * Executor and ExecutorService are looked up separately by exact type, so each needs its own
     * binding even though an ExecutorService is an Executor. Whether both return the same object
     * depends on those bindings.
     */
    Executor executor();

    ExecutorService executorService();

    /**
     * The retrofit2 Retrofit and the older retrofit RestAdapter below are different library types
     * exposed side by side. Callers choose which client they get by the getter they call.
     */
    Retrofit retrofit();

    Authorize authorize();

    BasketManager basketManager();

    BasketRepository basketRepository();

    CacheCleaner cacheCleaner();

    ContentResolver contentResolver();

    RestaurantInsertHelper restaurantInsertHelper();

    Views views();

    RemoveIngredients removeIngredients();

    ProductImageManager productImageManager();

    RxConsumer rxConsumer();

    RestAdapter restAdapter();

    OkHttpClient okHttpClient();

    CountryCode countryCode();

    @Environments
    Set<Environment> environments();

    NetworkConfiguration networkConfiguration();

    BasketApiPostcodeTransformer basketApiPostcodeTransformer();

    BasketItemToContentProviderOpsTransformer basketItemToContentProviderOpsTransformer();

    /**
     * This getter and the next both return boolean and are told apart only by their qualifiers.
     * Removing either annotation would leave two bindings for plain boolean, which cannot coexist.
     */
    @MockMode
    boolean isMockMode();

    @IsInstrumentationMockMode
    boolean IsInstrumentationMockMode();

    Consumer consumer();

    /**
     * Handler is bound by type alone, so only one Handler can be exposed here without adding a
     * qualifier.
     */
    Handler handler();

    RetrofitObservableStorage retrofitObservableStorage();

    RxGetApplicationVersionAndStatus applicationVersionAndStatus();

    ConnectivityManager connectivityManager();

    ConnectivityChecker connectivityChecker();

    DealFormatter dealFormatter();

    JEServiceClient jeServiceClient();

    OpsServiceListener opsServiceListener();

    Gson gson();

    ImageLoader imageLoader();

    TokenUserDetailsProvider tokenUserDetailsProvider();

    Picasso picasso();

    Appboy appBoy();

    MoneyFormatter moneyFormatter();

    HtmlSanitizer htmmlSanitizer();

    CustomerCareContact customerCareContact();

    ScreenUtils screenUtils();

    IntentCreator intentCreator();

    CompositeSubscription compositeSubscription();

    FeatureFlagManager configFeatureFlagManager();

    DynamicConfig dynamicConfig();

    EventLogger eventLogger();

    ExperimentImpressionTracker experimentImpressionTracker();

    ExperimentManager experimentManager();

    AuthStateProvider authStateProvider();

    RestaurantImageProvider restaurantImageProvider();

    PrettyDateFormatter prettyDateFormatter();

    AssetManager assetManager();

    BuildDateVersionCheckDelegate buildVersionCheckDelegate();

    /**
     * The feature getters from here to the end each expose one experiment feature object by its
     * type. A new feature getter needs a binding for its type, or the graph cannot be completed.
     */
    AllergyDialogUrlFeature allergyDialogUrlFeature();

    AllergyDialogPhoneNumberFeature allergyDialogPhoneNumberFeature();

    AllergyReminderDialogFeature allergyReminderDialogFeature();

    HungryJacksProductImageFeature hungryJacksProductImageFeature();

    GrowthOfferFeature growthOfferFeature();

    MenuHeroCloudinaryFeature menuHeroCloudinaryFeature();

    GlobalAuthFeature globalAuthFeature();

    OffersFirstTimeCustomerFeature offersFirstTimeCustomerFeature();

    GlobalMenuFeature globalMenuFeature();

    GlobalOrdersFeature globalOrdersFeature();

    MockRequestMapper mockRequestMapper();

    CrashLogger crashLogger();

    /**
     * This binding is separate from the BuildDateVersionCheckDelegate exposed above. The getter
     * shares its return type's name, which Java allows because methods and types live in different
     * namespaces.
     */
    BuildDateVersionCheckFeature BuildDateVersionCheckFeature();

}
