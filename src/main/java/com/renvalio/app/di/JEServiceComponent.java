/*
 * Lists what a service-level Dagger component hands out. The inject method fills the @Inject
 * members of JEAuthenticatorService, and each no-argument method exposes a binding to holders of
 * the component. ServiceComponent extends this interface with JEApplicationComponent as its only
 * dependency and no modules. Each type listed here must therefore come from
 * JEApplicationComponent's exposed methods or from an injectable constructor, or Dagger reports a
 * missing binding. Unlike the presenter-fragment set, it adds ConnectivityManager and ScreenUtils
 * and leaves out Activity, Intent and LayoutInflater.
 */
package com.renvalio.app.di;

import android.app.Application;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Handler;

import com.google.gson.Gson;
import com.renvalio.api.Authorize;
import com.renvalio.api.Consumer;
import com.renvalio.api.RxGetApplicationVersionAndStatus;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.RestaurantImageProvider;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.authentication.JEAuthenticator;
import com.renvalio.app.authentication.JEAuthenticatorService;
import com.renvalio.app.basket.BasketApiPostcodeTransformer;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.DebugPreferences;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.BasketRepository;
import com.renvalio.app.data.RestaurantInsertHelper;
import com.renvalio.app.data.mapper.DaoModelMapper;
import com.renvalio.app.data.transformers.BasketItemToContentProviderOpsTransformer;
import com.renvalio.app.data.util.DealFormatter;
import com.renvalio.app.help.CustomerCareContact;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.command.mechanoid.OpsServiceListener;
import com.renvalio.app.net.mock.IsInstrumentationMockMode;
import com.renvalio.app.net.mock.MockMode;
import com.renvalio.app.net.mock.MockRequestMapper;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.app.util.Views;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.renvalio.utilities.formatting.HtmlSanitizer;
import com.renvalio.utilities.ui.ScreenUtils;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;

import retrofit.RestAdapter;

public interface JEServiceComponent {

    /**
     * Only members declared on JEAuthenticatorService and its supertypes are filled. The service
     * must call this before it touches any injected member.
     */
    void inject(JEAuthenticatorService jeAuthenticatorService);

    OkHttpClient okHttpClient();
    OpsServiceListener opsServiceListener();
    RestAdapter restAdapter();
    Picasso picasso();
    Bus bus();
    JEServiceClient jeServiceClient();
    MockRequestMapper mockRequestMapper();
    /**
     * The qualifier keeps this boolean apart from the instrumentation flag below. Since no module
     * here can supply a boolean, each flag must be exposed by JEApplicationComponent under its
     * matching qualifier.
     */
    @MockMode
    boolean isMockMode();
    @IsInstrumentationMockMode
    boolean IsInstrumentationMockMode();
    Gson gson();
    ExecutorService executorService();
    DaoModelMapper daoModelMapper();
    RetrofitObservableStorage retrofitObservableStorage();
    Handler handler();
    RenvaLioPreferences renvaLioPreferences();
    DebugPreferences debugPreferences();
    ContentResolver contentResolver();
    Resources resources();
    AssetManager assetManager();
    Consumer consumer();
    RxGetApplicationVersionAndStatus applicationVersionAndStatus();
    Application application();
    /**
     * ConnectivityManager is a platform system service with no injectable constructor. It
     * therefore has to be exposed by JEApplicationComponent.
     */
    ConnectivityManager connectivityManager();
    JEAccountManager jeAccountManager();
    MoneyFormatter moneyFormatter();
    BasketManager basketManager();
    Views views();
    RestaurantImageProvider restaurantImageProvider();
    PrettyDateFormatter prettyDateFormatter();
    IntentCreator intentCreator();
    BasketItemToContentProviderOpsTransformer basketItemToContentProviderOpsTransformer();
    RestaurantInsertHelper restaurantInsertHelper();
    BasketRepository basketRepository();
    ConnectivityChecker connectivityChecker();
    Authorize authorize();
    BasketApiPostcodeTransformer basketApiPostcodeTransformer();
    CustomerCareContact customerCareContact();
    DealFormatter dealFormatter();
    HtmlSanitizer htmmlSanitizer();
    JEAuthenticator jeAuthenticator();
    CompositeSubscription compositeSubscription();
    ScreenUtils screenUtils();
}
