/*
 * Dagger component that gives presenter-based fragments their dependencies. It forwards almost
 * every request to a parent JEFragmentComponent and owns a single binding itself: the
 * PresenterManager from PresenterManagerModule. Callers obtain it through builder(), supply the
 * parent and optionally a module, then call build(). The inject methods then fill the fields of
 * PresenterFragment and PresenterPreferenceFragment instances. Every object-returning accessor
 * except presenterManager() checks the parent's answer for null and fails fast with a
 * NullPointerException rather than passing null on to the fragment.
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
import com.renvalio.app.feature.notificationpreferences.mvp.PresenterPreferenceFragment_MembersInjector;
import com.renvalio.app.help.CustomerCareContact;
import com.renvalio.app.mvp.PresenterFragment;
import com.renvalio.app.mvp.PresenterFragment_MembersInjector;
import com.renvalio.app.mvp.PresenterManager;
import com.renvalio.app.mvp.model.LocationServices;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.command.mechanoid.OpsServiceListener;
import com.renvalio.app.net.mock.MockRequestMapper;
import com.renvalio.app.ui.base.AppStatusDelegate;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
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

import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;

import retrofit.RestAdapter;

import retrofit2.Retrofit;

/**
 * Keeps no instances of its own: each accessor computes its answer again on every call. Any
 * sharing of objects between callers comes from the parent component or the module, never from
 * fields here.
 */
public final class DaggerPresenterFragmentComponent implements PresenterFragmentComponent {
  /**
   * Source of the PresenterManager. It is either supplied to the builder or created by the builder
   * with the no-argument constructor when none was given.
   */
  private final PresenterManagerModule presenterManagerModule;

  /**
   * Parent component that answers every accessor except presenterManager(). The builder guarantees
   * it is non-null before the constructor runs.
   */
  private final JEFragmentComponent jEFragmentComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already validated both
   * arguments; the constructor itself checks nothing and stores them unchanged.
   */
  private DaggerPresenterFragmentComponent(
      PresenterManagerModule presenterManagerModuleParam,
      JEFragmentComponent jEFragmentComponentParam) {

    this.jEFragmentComponent = jEFragmentComponentParam;
    this.presenterManagerModule = presenterManagerModuleParam;
  }

  /**
   * Sets the two fields shared by all JE fragments first (composite subscription, then event
   * logger), and after them the presenter manager specific to PresenterFragment.
   */
  private PresenterFragment injectPresenterFragment(PresenterFragment instance) {
    // Taken from the parent at injection time. Whether it is the same object that
    // compositeSubscription() later returns depends entirely on how the parent provides it.
    JEFragment_MembersInjector.injectMCompositeSubscription(
        instance,
        Preconditions.checkNotNull(
            jEFragmentComponent.compositeSubscription(),
            "Cannot return null from a non-@Nullable component method"));
    // If the parent returns null here, the call throws while the composite subscription assigned
    // just above stays set, leaving the fragment partly injected.
    JEFragment_MembersInjector.injectMEventLogger(
        instance,
        Preconditions.checkNotNull(
            jEFragmentComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    // Obtained through the module factory rather than the parent, the same path presenterManager()
    // uses.
    PresenterFragment_MembersInjector.injectMPresenterManager(
        instance,
        PresenterManagerModule_ProvidePresenterManagerFactory.providePresenterManager(
            presenterManagerModule));
    // Returned only so the helper can be chained; inject() ignores the result because the caller
    // already holds the instance.
    return instance;
  }

  /**
   * Entry point for creating the component; the Builder decides which inputs are required and
   * which get defaults.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A primitive result cannot be null, so this method and isMockMode() forward the parent's answer
   * without the null check that the object accessors apply.
   */
  @Override
  public boolean IsInstrumentationMockMode() {
    return this.jEFragmentComponent.IsInstrumentationMockMode();
  }

  /**
   * Like every object accessor below it, this asks the parent on each call. It throws
   * NullPointerException with the shown message if the parent returns null, so a misconfigured
   * parent surfaces here rather than later inside fragment code.
   */
  @Override
  public Dispatcher.Account accountDispatcher() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.accountDispatcher(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Activity activity() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.activity(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppIndexManager appIndexManager() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.appIndexManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppStatusDelegate appStatusdelegate() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.appStatusdelegate(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.application(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxGetApplicationVersionAndStatus applicationVersionAndStatus() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.applicationVersionAndStatus(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AssetManager assetManager() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.assetManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AuthStateProvider authStateProvider() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.authStateProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Authorize authorize() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.authorize(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BasketApiPostcodeTransformer basketApiPostcodeTransformer() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.basketApiPostcodeTransformer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BasketItemToContentProviderOpsTransformer basketItemToContentProviderOpsTransformer() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.basketItemToContentProviderOpsTransformer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BasketManager basketManager() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.basketManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BasketRepository basketRepository() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.basketRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Bus bus() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.bus(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The same parent accessor that injectPresenterFragment uses for the fragment's field, so a
   * fragment and a direct caller get matching objects only if the parent returns one instance.
   */
  @Override
  public CompositeSubscription compositeSubscription() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.compositeSubscription(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectivityChecker connectivityChecker() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.connectivityChecker(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Consumer consumer() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.consumer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ContentResolver contentResolver() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.contentResolver(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerCareContact customerCareContact() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.customerCareContact(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DaoModelMapper daoModelMapper() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.daoModelMapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DealFormatter dealFormatter() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.dealFormatter(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DebugPreferences debugPreferences() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.debugPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DynamicConfig dynamicConfig() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.dynamicConfig(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Also the source of the event logger field set during PresenterFragment injection.
   */
  @Override
  public EventLogger eventLogger() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.eventLogger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Executor executor() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.executor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ExecutorService executorService() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.executorService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureFlagManager featureFlagManager() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.featureFlagManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GoogleApiClient googleApiClient() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.googleApiClient(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GooglePlayServicesManager googlePlayServicesManager() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.googlePlayServicesManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GoogleSignInClient googleSignInClient() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.googleSignInClient(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Handler handler() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.handler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public HtmlSanitizer htmmlSanitizer() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.htmmlSanitizer(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Fills the fragment's fields in place; the helper's return value is discarded.
   */
  @Override
  public void inject(PresenterFragment fragment) {
    injectPresenterFragment(fragment);
  }

  @Override
  public Intent intent() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.intent(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IntentCreator intentCreator() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.intentCreator(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public boolean isMockMode() {
    return this.jEFragmentComponent.isMockMode();
  }

  @Override
  public JEAccountManager jeAccountManager() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.jeAccountManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public JEAuthenticator jeAuthenticator() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.jeAuthenticator(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public JEServiceClient jeServiceClient() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.jeServiceClient(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RenvaLioPreferences renvaLioPreferences() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.renvaLioPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Keyboard keyboardUtil() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.keyboardUtil(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LayoutInflater layoutInflater() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.layoutInflater(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LifecycleOwner lifecycleOwner() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.lifecycleOwner(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocationServices locationServices() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.locationServices(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MockRequestMapper mockRequestMapper() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.mockRequestMapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MoneyFormatter moneyFormatter() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.moneyFormatter(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkConfiguration networkConfiguration() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.networkConfiguration(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OkHttpClient okHttpClient() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.okHttpClient(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OpsServiceListener opsServiceListener() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.opsServiceListener(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The one binding this component owns. Every call goes through the module factory and no
   * reference is kept, so whether callers share a single PresenterManager is decided by
   * PresenterManagerModule. This result is not wrapped in the null check the parent-backed
   * accessors use.
   */
  @Override
  public PresenterManager presenterManager() {
    return PresenterManagerModule_ProvidePresenterManagerFactory.providePresenterManager(
        presenterManagerModule);
  }

  @Override
  public PrettyDateFormatter prettyDateFormatter() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.prettyDateFormatter(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Resources resources() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.resources(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RestAdapter restAdapter() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.restAdapter(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RestaurantImageProvider restaurantImageProvider() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.restaurantImageProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RestaurantInsertHelper restaurantInsertHelper() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.restaurantInsertHelper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit retrofit() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RetrofitObservableStorage retrofitObservableStorage() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.retrofitObservableStorage(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxConsumer rxConsumer() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.rxConsumer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SafeGoogleApiClient safeGoogleApiClient() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.safeGoogleApiClient(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SimpleDateFormat simpleDateFormat() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.simpleDateFormat(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Validation validation() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.validation(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Views views() {
    return Preconditions.checkNotNull(
        jEFragmentComponent.views(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Collects the two inputs before construction. A builder may be reused; later builds then share
   * the module chosen or created for the first one.
   */
  public static final class Builder {
    /**
     * Optional; stays null until set through presenterManagerModule() or until build() stores a
     * default.
     */
    private PresenterManagerModule presenterManagerModule;

    /**
     * Required; build() refuses to proceed while this is still null.
     */
    private JEFragmentComponent jEFragmentComponent;

    /**
     * Private, so builders come only from the static builder() method.
     */
    private Builder() {}

    /**
     * Defaults the module before checking the parent, so a missing parent throws
     * IllegalStateException only after a default module has already been stored in this builder.
     * Example: calling build() twice on one builder with no module set creates one
     * PresenterManagerModule on the first call and passes that same object to both components.
     */
    public PresenterFragmentComponent build() {
      if (presenterManagerModule == null) {
        this.presenterManagerModule = new PresenterManagerModule();
      }
      Preconditions.checkBuilderRequirement(jEFragmentComponent, JEFragmentComponent.class);
      return new DaggerPresenterFragmentComponent(presenterManagerModule, jEFragmentComponent);
    }

    /**
     * Rejects null at once with NullPointerException, so build() only fails on this input when the
     * setter was never called.
     */
    public Builder jEFragmentComponent(JEFragmentComponent jEFragmentComponent) {
      this.jEFragmentComponent = Preconditions.checkNotNull(jEFragmentComponent);
      return this;
    }

    /**
     * Replaces the default module. Passing null throws here instead of meaning "use the default".
     */
    public Builder presenterManagerModule(PresenterManagerModule presenterManagerModule) {
      this.presenterManagerModule = Preconditions.checkNotNull(presenterManagerModule);
      return this;
    }
  }

  /**
   * Unlike the PresenterFragment path, only the presenter manager is set here. No composite
   * subscription or event logger is injected, and the parent component is not consulted at all.
   */
  @Override
  public void inject(PresenterPreferenceFragment presenterFragment) {
    injectPresenterPreferenceFragment(presenterFragment);
  }

  /**
   * A single field injection through the module factory; returns the same instance for symmetry
   * with injectPresenterFragment.
   */
  private PresenterPreferenceFragment injectPresenterPreferenceFragment(
      PresenterPreferenceFragment instance) {
    PresenterPreferenceFragment_MembersInjector.injectMPresenterManager(
        instance,
        PresenterManagerModule_ProvidePresenterManagerFactory.providePresenterManager(
            presenterManagerModule));
    return instance;
  }
}
