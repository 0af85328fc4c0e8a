/*
 * Lists what a presenter-fragment Dagger component must hand out. The two inject methods fill the
 * @Inject members of a PresenterFragment or a PresenterPreferenceFragment. Each no-argument method
 * exposes a binding to code that holds the component. PresenterFragmentComponent extends this
 * interface, so Dagger checks at build time that every listed type can be obtained from
 * PresenterManagerModule, from JEFragmentComponent's exposed methods or from an injectable
 * constructor. If any of them can't, Dagger reports a missing binding.
 */
package com.renvalio.app.di;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Handler;
import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.renvalio.analytics.EventLogger;
import com.renvalio.api.Authorize;
import com.renvalio.api.Consumer;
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
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.BasketRepository;
import com.renvalio.app.data.RestaurantInsertHelper;
import com.renvalio.app.data.mapper.DaoModelMapper;
import com.renvalio.app.data.transformers.BasketItemToContentProviderOpsTransformer;
import com.renvalio.app.data.util.DealFormatter;
import com.renvalio.app.feature.notificationpreferences.mvp.PresenterPreferenceFragment;
import com.renvalio.app.help.CustomerCareContact;
import com.renvalio.app.mvp.PresenterFragment;
import com.renvalio.app.mvp.PresenterManager;
import com.renvalio.app.mvp.model.LocationServices;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.command.mechanoid.OpsServiceListener;
import com.renvalio.app.net.mock.IsInstrumentationMockMode;
import com.renvalio.app.net.mock.MockMode;
import com.renvalio.app.net.mock.MockRequestMapper;
import com.renvalio.app.ui.base.AppStatusDelegate;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.app.util.Views;
import com.renvalio.app.util.validation.Validation;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.renvalio.utilities.formatting.HtmlSanitizer;
import com.renvalio.utilities.ui.Keyboard;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;

import retrofit.RestAdapter;

import retrofit2.Retrofit;

public interface JEPresenterFragmentComponent {

    void inject(PresenterFragment fragment);
    void inject(PresenterPreferenceFragment fragment);

    Resources resources();

    Gson gson();

    AppStatusDelegate appStatusdelegate();

    Application application();

    Activity activity();

    Views views();
    OkHttpClient okHttpClient();
    OpsServiceListener opsServiceListener();
    /**
     * RestAdapter here and Retrofit below come from the two Retrofit generations, the retrofit and
     * retrofit2 packages. They are separate bindings, and each must be supplied on its own.
     */
    RestAdapter restAdapter();
    Picasso picasso();
    SafeGoogleApiClient safeGoogleApiClient();
    PrettyDateFormatter prettyDateFormatter();

    DaoModelMapper daoModelMapper();
    RetrofitObservableStorage retrofitObservableStorage();
    /**
     * ExecutorService and the Executor below are distinct binding keys, and each is resolved on
     * its own. A binding for ExecutorService does not satisfy a request for Executor.
     */
    ExecutorService executorService();
    Retrofit retrofit();
    NetworkConfiguration networkConfiguration();

    /**
     * The qualifier is part of the binding key, so this method and IsInstrumentationMockMode
     * resolve to two different boolean bindings. Dropping the annotation would make this method
     * ask for an unqualified boolean instead.
     */
    @MockMode boolean isMockMode();
    @IsInstrumentationMockMode boolean IsInstrumentationMockMode();
    MockRequestMapper mockRequestMapper();
    AuthStateProvider authStateProvider();

    AppIndexManager appIndexManager();

    Executor executor();

    JEAccountManager jeAccountManager();

    LocationServices locationServices();

    Dispatcher.Account accountDispatcher();

    ConnectivityChecker connectivityChecker();

    LayoutInflater layoutInflater();

    DebugPreferences debugPreferences();

    Bus bus();

    JEServiceClient jeServiceClient();

    BasketManager basketManager();

    RenvaLioPreferences renvaLioPreferences();

    RestaurantImageProvider restaurantImageProvider();

    IntentCreator intentCreator();

    Intent intent();

    DealFormatter dealFormatter();

    HtmlSanitizer htmmlSanitizer();

    Authorize authorize();

    GooglePlayServicesManager googlePlayServicesManager();

    SimpleDateFormat simpleDateFormat();

    Keyboard keyboardUtil();

    GoogleApiClient googleApiClient();

    Consumer consumer();

    RxConsumer rxConsumer();

    Validation validation();

    BasketItemToContentProviderOpsTransformer basketItemToContentProviderOpsTransformer();

    RestaurantInsertHelper restaurantInsertHelper();

    BasketApiPostcodeTransformer basketApiPostcodeTransformer();

    JEAuthenticator jeAuthenticator();

    BasketRepository basketRepository();

    Handler handler();

    ContentResolver contentResolver();

    CustomerCareContact customerCareContact();

    RxGetApplicationVersionAndStatus applicationVersionAndStatus();

    FeatureFlagManager featureFlagManager();

    CompositeSubscription compositeSubscription();

    GoogleSignInClient googleSignInClient();

    AssetManager assetManager();

    PresenterManager presenterManager();

    MoneyFormatter moneyFormatter();

    EventLogger eventLogger();

    DynamicConfig dynamicConfig();

    LifecycleOwner lifecycleOwner();
}
