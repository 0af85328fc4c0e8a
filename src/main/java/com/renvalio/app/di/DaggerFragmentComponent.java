/*
 * Serves as a fragment-level dependency container that holds one activity-level component and
 * answers each object request by forwarding to it. Most accessors pass the parent's result through
 * Preconditions.checkNotNull, so a null from the parent becomes a NullPointerException at the
 * request instead of reaching a fragment. The two mock-mode flags are primitive booleans and pass
 * straight through. The inject overloads set fields on fragments, dialogs and wizard pages through
 * their members injectors, filling the base JEFragment fields first where they apply and then the
 * subclass's own. Instances come only from Builder, which must receive the parent component before
 * build, and the only state besides the parent is a provider that backs a lazily fetched Google
 * sign-in client.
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
import com.renvalio.app.net.mock.MockRequestMapper;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.app.ui.JEIsClosedFragment;
import com.renvalio.app.ui.LegalFragment;
import com.renvalio.app.ui.LegalFragment_MembersInjector;
import com.renvalio.app.ui.PreOrderDialogFragment;
import com.renvalio.app.ui.PreOrderDialogFragment_MembersInjector;
import com.renvalio.app.ui.RestaurantFragment;
import com.renvalio.app.ui.RestaurantFragment_MembersInjector;
import com.renvalio.app.ui.SettingsFragment;
import com.renvalio.app.ui.SettingsFragment_MembersInjector;
import com.renvalio.app.ui.authentication.EmailLoginFragment;
import com.renvalio.app.ui.authentication.EmailLoginFragment_MembersInjector;
import com.renvalio.app.ui.authentication.EmailSignUpFragment;
import com.renvalio.app.ui.authentication.EmailSignUpFragment_MembersInjector;
import com.renvalio.app.ui.authentication.ForgotPasswordFragment;
import com.renvalio.app.ui.authentication.ForgotPasswordFragment_MembersInjector;
import com.renvalio.app.ui.authentication.LoginLandingFragment;
import com.renvalio.app.ui.authentication.LoginLandingFragment_MembersInjector;
import com.renvalio.app.ui.authentication.ResetPasswordFragment;
import com.renvalio.app.ui.authentication.ResetPasswordFragment_MembersInjector;
import com.renvalio.app.ui.base.AppStatusDelegate;
import com.renvalio.app.ui.base.JEFragment;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.app.ui.wizard.ChooseAccessoriesPage;
import com.renvalio.app.ui.wizard.ChooseAccessoriesPage_MembersInjector;
import com.renvalio.app.ui.wizard.ChooseComboOptionPage;
import com.renvalio.app.ui.wizard.ChooseComboOptionPage_MembersInjector;
import com.renvalio.app.ui.wizard.ChooseRequiredAccessoriesPage;
import com.renvalio.app.ui.wizard.ChooseRequiredAccessoriesPage_MembersInjector;
import com.renvalio.app.ui.wizard.ChooseSynonymPage;
import com.renvalio.app.ui.wizard.ChooseSynonymPage_MembersInjector;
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
import com.renvalio.location.ui.dialogs.StreetNumberDialogFragment_MembersInjector;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit.RestAdapter;

import retrofit2.Retrofit;

/**
 * Implements FragmentComponent by delegation alone: the only objects it creates itself are the
 * sign-in provider and the Lazy wrappers built from it, so whether a returned object is shared or
 * fresh is decided entirely by JEActivityComponent.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Parent component, set once in the constructor. Every accessor and injector reads from it at
   * call time and nothing is cached here, so each request reaches the parent again.
   */
  private final JEActivityComponent activityComponent;

  /**
   * Assigned in initialize rather than at declaration. It wraps the parent so that
   * LoginLandingFragment can receive a Lazy that defers the request for the client until first
   * use.
   */
  private Provider<GoogleSignInClient> googleSignInClientProvider;

  /**
   * Uses the constructor parameter rather than the field; both refer to the same component because
   * the constructor assigns the field first. It runs inside the constructor, so the provider
   * exists before any LoginLandingFragment injection reads it.
   */
  private void initialize(final JEActivityComponent activityComponentParam) {
    this.googleSignInClientProvider = new JEActivityComponentGoogleSignInClientProvider(activityComponentParam);
  }

  /**
   * The only way to obtain a Builder, because its constructor is private. Call jEActivityComponent
   * on it before build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the parent's primitive flag directly, with no null check because a boolean cannot be
   * null. isMockMode below reads a different parent method, so the two flags can differ.
   */
  @Override
  public boolean IsInstrumentationMockMode() {
    return activityComponent.IsInstrumentationMockMode();
  }

  /**
   * Forwards to the parent and checks the result. If accountDispatcher returns null, checkNotNull
   * throws NullPointerException with the message shown, so a caller of this component never
   * receives a null dispatcher.
   */
  @Override
  public Dispatcher.Account accountDispatcher() {
    return Preconditions.checkNotNull(activityComponent.accountDispatcher(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Activity activity() {
    // Same pattern as every object accessor here: the parent's value is returned unchanged once it
    // is known to be non-null.
    return Preconditions.checkNotNull(activityComponent.activity(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AllergyDialogPhoneNumberFeature allergyDialogPhoneNumberFeature() {
    return Preconditions.checkNotNull(activityComponent.allergyDialogPhoneNumberFeature(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AllergyDialogUrlFeature allergyDialogUrlFeature() {
    return Preconditions.checkNotNull(activityComponent.allergyDialogUrlFeature(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AllergyReminderDialogFeature allergyReminderDialogFeature() {
    // Forwards to allergyReminderDialogInternationalFeature on the parent, not to a method of the
    // same name, so a rename on either side must keep this mapping intact.
    return Preconditions.checkNotNull(activityComponent.allergyReminderDialogInternationalFeature(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppIndexManager appIndexManager() {
    return Preconditions.checkNotNull(activityComponent.appIndexManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppStatusDelegate appStatusdelegate() {
    // The lower-case d in appStatusdelegate appears both in this override and in the parent call.
    // Each spelling must match its own interface for this method to compile.
    return Preconditions.checkNotNull(activityComponent.appStatusdelegate(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(activityComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxGetApplicationVersionAndStatus applicationVersionAndStatus() {
    // Null-checked like the others. A missing version-and-status object fails here with
    // NullPointerException instead of later inside the fragment that asked for it.
    return Preconditions.checkNotNull(activityComponent.applicationVersionAndStatus(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AssetManager assetManager() {
    return Preconditions.checkNotNull(activityComponent.assetManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AuthStateProvider authStateProvider() {
    return Preconditions.checkNotNull(activityComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Authorize authorize() {
    return Preconditions.checkNotNull(activityComponent.authorize(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BasketApiPostcodeTransformer basketApiPostcodeTransformer() {
    return Preconditions.checkNotNull(activityComponent.basketApiPostcodeTransformer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BasketItemToContentProviderOpsTransformer basketItemToContentProviderOpsTransformer() {
    return Preconditions.checkNotNull(activityComponent.basketItemToContentProviderOpsTransformer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BasketManager basketManager() {
    return Preconditions.checkNotNull(activityComponent.basketManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BasketRepository basketRepository() {
    return Preconditions.checkNotNull(activityComponent.basketRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Bus bus() {
    // The parent's bus method also feeds the bus field in the settings, legal, reset, forgot,
    // login landing, email login, email sign-up and pre-order injectors. Whether they share one
    // Bus depends only on the parent.
    return Preconditions.checkNotNull(activityComponent.bus(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CompositeSubscription compositeSubscription() {
    // The same parent call supplies mCompositeSubscription to every JEFragment-based injection
    // below. Any sharing of subscriptions between fragments therefore follows from how the parent
    // provides it.
    return Preconditions.checkNotNull(activityComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectivityChecker connectivityChecker() {
    return Preconditions.checkNotNull(activityComponent.connectivityChecker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectivityManager connectivityManager() {
    return Preconditions.checkNotNull(activityComponent.connectivityManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Consumer consumer() {
    return Preconditions.checkNotNull(activityComponent.consumer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ContentResolver contentResolver() {
    return Preconditions.checkNotNull(activityComponent.contentResolver(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CountryCode countryCode() {
    return Preconditions.checkNotNull(activityComponent.countryCode(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CrashLogger crashLogger() {
    // Besides this accessor, the crash logger is injected only into RestaurantFragment and
    // EmailSignUpFragment.
    return Preconditions.checkNotNull(activityComponent.crashLogger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerCareContact customerCareContact() {
    return Preconditions.checkNotNull(activityComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DaoModelMapper daoModelMapper() {
    return Preconditions.checkNotNull(activityComponent.daoModelMapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DealFormatter dealFormatter() {
    return Preconditions.checkNotNull(activityComponent.dealFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DebugPreferences debugPreferences() {
    return Preconditions.checkNotNull(activityComponent.debugPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DynamicConfig dynamicConfig() {
    return Preconditions.checkNotNull(activityComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EventLogger eventLogger() {
    // Each private inject method below also reads this parent method, including the two dialog
    // injectors that set no JEFragment fields.
    return Preconditions.checkNotNull(activityComponent.eventLogger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Executor executor() {
    // Executor and ExecutorService come from two separate parent methods; this component adds no
    // link between them.
    return Preconditions.checkNotNull(activityComponent.executor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ExecutorService executorService() {
    return Preconditions.checkNotNull(activityComponent.executorService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ExperimentManager experimentManager() {
    return Preconditions.checkNotNull(activityComponent.experimentManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureFlagManager featureFlagManager() {
    // Reads configFeatureFlagManager on the parent. The same parent method feeds the feature-flag
    // fields set in injectSettingsFragment and injectRestaurantFragment, so all three receive
    // whatever that method returns.
    return Preconditions.checkNotNull(activityComponent.configFeatureFlagManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GeolocatorResultParser geolocatorResultParser() {
    return Preconditions.checkNotNull(activityComponent.geolocatorResultParser(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the configuration-package RenvaLioPreferences via renvaLioGlobalPreferences on the
   * parent; the other renvaLioPreferences accessor returns a different class from
   * com.renvalio.app.content.
   */
  @Override
  public RenvaLioPreferences globalRenvaLioPreferences() {
    return Preconditions.checkNotNull(activityComponent.renvaLioGlobalPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GlobalOrdersFeature globalOrdersFeature() {
    return Preconditions.checkNotNull(activityComponent.globalOrdersFeature(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GoogleApiClient googleApiClient() {
    return Preconditions.checkNotNull(activityComponent.googleApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GooglePlayServicesManager googlePlayServicesManager() {
    return Preconditions.checkNotNull(activityComponent.googlePlayServicesManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GoogleSignInClient googleSignInClient() {
    // Asks the parent on every call. The LoginLandingFragment path instead defers the same request
    // until the fragment first calls get on its Lazy.
    return Preconditions.checkNotNull(activityComponent.googleSignInClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(activityComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Handler handler() {
    return Preconditions.checkNotNull(activityComponent.handler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public HtmlSanitizer htmmlSanitizer() {
    // The htmmlSanitizer spelling is shared by the interface method and the parent method, so both
    // must change together if either is renamed.
    return Preconditions.checkNotNull(activityComponent.htmmlSanitizer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IconographyFormatFactory iconographyFormatFactory() {
    return Preconditions.checkNotNull(activityComponent.iconographyFormatFactory(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IconographyLruCache iconographyLruCache() {
    return Preconditions.checkNotNull(activityComponent.iconographyLruCache(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(JEFragment fragment) {
    // Sets only the two base-class fields. Java picks this overload by the static type at the call
    // site, so a subclass passed as JEFragment gets none of its own fields.
    injectJEFragment(fragment);
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return Preconditions.checkNotNull(activityComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Intent intent() {
    // A null Intent from the parent throws here rather than being passed to the caller.
    return Preconditions.checkNotNull(activityComponent.intent(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IntentCreator intentCreator() {
    return Preconditions.checkNotNull(activityComponent.intentCreator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public boolean isMockMode() {
    // Separate from IsInstrumentationMockMode; each flag forwards to its own parent method with no
    // null check.
    return activityComponent.isMockMode();
  }

  @Override
  public JEAccountManager jeAccountManager() {
    return Preconditions.checkNotNull(activityComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public JEAuthenticator jeAuthenticator() {
    return Preconditions.checkNotNull(activityComponent.jeAuthenticator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public JEServiceClient jeServiceClient() {
    return Preconditions.checkNotNull(activityComponent.jeServiceClient(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Fully qualified because this RenvaLioPreferences is a different class from the imported one
   * returned by globalRenvaLioPreferences.
   */
  @Override
  public com.renvalio.app.content.RenvaLioPreferences renvaLioPreferences() {
    return Preconditions.checkNotNull(activityComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Keyboard keyboardUtil() {
    // Named keyboardUtil on this interface but backed by keyboard() on the parent, so the two
    // names are not interchangeable.
    return Preconditions.checkNotNull(activityComponent.keyboard(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LayoutInflater layoutInflater() {
    return Preconditions.checkNotNull(activityComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LifecycleOwner lifecycleOwner() {
    return Preconditions.checkNotNull(activityComponent.lifecycleOwner(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocationServices locationServices() {
    return Preconditions.checkNotNull(activityComponent.locationServices(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MockRequestMapper mockRequestMapper() {
    return Preconditions.checkNotNull(activityComponent.mockRequestMapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MoneyFormatter moneyFormatter() {
    // The money formatter is injected into ChooseAccessoriesPage, ChooseRequiredAccessoriesPage
    // and ChooseSynonymPage, but not into ChooseComboOptionPage.
    return Preconditions.checkNotNull(activityComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkConfiguration networkConfiguration() {
    return Preconditions.checkNotNull(activityComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OkHttpClient okHttpClient() {
    return Preconditions.checkNotNull(activityComponent.okHttpClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OpsServiceListener opsServiceListener() {
    return Preconditions.checkNotNull(activityComponent.opsServiceListener(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PermissionUtil permissionUtil() {
    return Preconditions.checkNotNull(activityComponent.permissionUtil(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(activityComponent.picasso(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PrettyDateFormatter prettyDateFormatter() {
    return Preconditions.checkNotNull(activityComponent.prettyDateFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProductImageManager productImageManager() {
    return Preconditions.checkNotNull(activityComponent.productImageManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RecentSearchManager recentSearchManager() {
    return Preconditions.checkNotNull(activityComponent.recentSearchManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RemoveIngredients removeIngredients() {
    return Preconditions.checkNotNull(activityComponent.removeIngredients(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Resources resources() {
    return Preconditions.checkNotNull(activityComponent.resources(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RestAdapter restAdapter() {
    // The retrofit RestAdapter and the retrofit2 Retrofit are both offered, each from its own
    // parent method, so callers can pick the client that matches the API they use.
    return Preconditions.checkNotNull(activityComponent.restAdapter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RestaurantImageProvider restaurantImageProvider() {
    return Preconditions.checkNotNull(activityComponent.restaurantImageProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RestaurantInsertHelper restaurantInsertHelper() {
    return Preconditions.checkNotNull(activityComponent.restaurantInsertHelper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit retrofit() {
    return Preconditions.checkNotNull(activityComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RetrofitObservableStorage retrofitObservableStorage() {
    return Preconditions.checkNotNull(activityComponent.retrofitObservableStorage(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxConsumer rxConsumer() {
    return Preconditions.checkNotNull(activityComponent.rxConsumer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SafeGoogleApiClient safeGoogleApiClient() {
    return Preconditions.checkNotNull(activityComponent.safeGoogleApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ScreenUtils screenUtils() {
    return Preconditions.checkNotNull(activityComponent.screenUtils(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SimpleDateFormat simpleDateFormat() {
    return Preconditions.checkNotNull(activityComponent.simpleDateFormat(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Validation validation() {
    return Preconditions.checkNotNull(activityComponent.validation(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Views views() {
    // Views is injected into all four wizard pages and into RestaurantFragment.
    return Preconditions.checkNotNull(activityComponent.views(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * parent. The field is assigned before initialize runs.
   */
  private DaggerFragmentComponent(JEActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(activityComponentParam);
  }

  /**
   * Sets the subscription and then the logger, and returns the same instance it was given; inject
   * ignores that return value.
   */
  private JEFragment injectJEFragment(JEFragment instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(activityComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(activityComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  @Override
  public void inject(LegalFragment fragment) {
    injectLegalFragment(fragment);
  }

  /**
   * Calls no JEFragment_MembersInjector method, so only SettingsFragment's own five fields are set
   * and no composite subscription is supplied here.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(activityComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    SettingsFragment_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(activityComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    SettingsFragment_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(activityComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    SettingsFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(activityComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    SettingsFragment_MembersInjector.injectMFeatureFlagManager(instance, Preconditions.checkNotNull(activityComponent.configFeatureFlagManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(ResetPasswordFragment fragment) {
    injectResetPasswordFragment(fragment);
  }

  @Override
  public void inject(ChooseAccessoriesPage page) {
    injectChooseAccessoriesPage(page);
  }

  @Override
  public void inject(ChooseComboOptionPage page) {
    injectChooseComboOptionPage(page);
  }

  @Override
  public void inject(ChooseRequiredAccessoriesPage page) {
    injectChooseRequiredAccessoriesPage(page);
  }

  @Override
  public void inject(ChooseSynonymPage page) {
    injectChooseSynonymPage(page);
  }

  /**
   * Like the settings injector, it sets only the fragment's own four fields: config, intents, bus
   * and logger.
   */
  private LegalFragment injectLegalFragment(LegalFragment instance) {
    LegalFragment_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(activityComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    LegalFragment_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(activityComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    LegalFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(activityComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    LegalFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(activityComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(JEIsClosedFragment fragment) {
    injectJEIsClosedFragment(fragment);
  }

  @Override
  public void inject(RestaurantFragment fragment) {
    injectRestaurantFragment(fragment);
  }

  @Override
  public void inject(LoginLandingFragment fragment) {
    injectLoginLandingFragment(fragment);
  }

  @Override
  public void inject(EmailLoginFragment fragment) {
    injectEmailLoginFragment(fragment);
  }

  /**
   * The body is empty, so a JEStyledDialogFragment passed here receives no dependencies from this
   * component.
   */
  @Override
  public void inject(JEStyledDialogFragment fragment) {
  }

  /**
   * Repeats the two JEFragment steps inline instead of calling injectJEFragment, then sets five
   * fields of its own. This keeps base fields set before subclass fields, the same order the other
   * fragment injectors below follow.
   */
  private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(activityComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(activityComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    ResetPasswordFragment_MembersInjector.injectMValidation(instance, Preconditions.checkNotNull(activityComponent.validation(), "Cannot return null from a non-@Nullable component method"));
    ResetPasswordFragment_MembersInjector.injectMJEAccountManager(instance, Preconditions.checkNotNull(activityComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    ResetPasswordFragment_MembersInjector.injectMIntentCreator(instance, Preconditions.checkNotNull(activityComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    ResetPasswordFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(activityComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    // mPrefs receives the content-package preferences from renvaLioPreferences, not the global
    // preferences class.
    ResetPasswordFragment_MembersInjector.injectMPrefs(instance, Preconditions.checkNotNull(activityComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(EmailSignUpFragment fragment) {
    injectEmailSignUpFragment(fragment);
  }

  @Override
  public void inject(ForgotPasswordFragment fragment) {
    injectForgotPasswordFragment(fragment);
  }

  @Override
  public void inject(PreOrderDialogFragment fragment) {
    injectPreOrderDialogFragment(fragment);
  }

  @Override
  public void inject(StreetNumberDialogFragment fragment) {
    injectStreetNumberDialogFragment(fragment);
  }

  /**
   * After the base fields the page receives views and then the money formatter through
   * injectMoneyFormatter.
   */
  private ChooseAccessoriesPage injectChooseAccessoriesPage(ChooseAccessoriesPage instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(activityComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(activityComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    ChooseAccessoriesPage_MembersInjector.injectViews(instance, Preconditions.checkNotNull(activityComponent.views(), "Cannot return null from a non-@Nullable component method"));
    ChooseAccessoriesPage_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNull(activityComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adds only views to the base fields; no money formatter is set for this page.
   */
  private ChooseComboOptionPage injectChooseComboOptionPage(ChooseComboOptionPage instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(activityComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(activityComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    ChooseComboOptionPage_MembersInjector.injectViews(instance, Preconditions.checkNotNull(activityComponent.views(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Its injector names the formatter setter injectMMoneyFormatter, while ChooseAccessoriesPage's
   * uses injectMoneyFormatter. Each call must match its own injector class.
   */
  private ChooseRequiredAccessoriesPage injectChooseRequiredAccessoriesPage(
      ChooseRequiredAccessoriesPage instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(activityComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(activityComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    ChooseRequiredAccessoriesPage_MembersInjector.injectViews(instance, Preconditions.checkNotNull(activityComponent.views(), "Cannot return null from a non-@Nullable component method"));
    ChooseRequiredAccessoriesPage_MembersInjector.injectMMoneyFormatter(instance, Preconditions.checkNotNull(activityComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the money formatter before views, the reverse of the order used for the two accessories
   * pages.
   */
  private ChooseSynonymPage injectChooseSynonymPage(ChooseSynonymPage instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(activityComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(activityComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    ChooseSynonymPage_MembersInjector.injectMMoneyFormatter(instance, Preconditions.checkNotNull(activityComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"));
    ChooseSynonymPage_MembersInjector.injectViews(instance, Preconditions.checkNotNull(activityComponent.views(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives only the base fields, the same two that injectJEFragment sets.
   */
  private JEIsClosedFragment injectJEIsClosedFragment(JEIsClosedFragment instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(activityComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(activityComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Has the longest list: after the base fields it takes eight more. Two of them, imageLoader and
   * menuHeroCloudinaryFeature, come from parent methods that this component has no accessor for.
   */
  private RestaurantFragment injectRestaurantFragment(RestaurantFragment instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(activityComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(activityComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    RestaurantFragment_MembersInjector.injectMImageProvider(instance, Preconditions.checkNotNull(activityComponent.restaurantImageProvider(), "Cannot return null from a non-@Nullable component method"));
    RestaurantFragment_MembersInjector.injectViews(instance, Preconditions.checkNotNull(activityComponent.views(), "Cannot return null from a non-@Nullable component method"));
    RestaurantFragment_MembersInjector.injectMFeatureFlagManager(instance, Preconditions.checkNotNull(activityComponent.configFeatureFlagManager(), "Cannot return null from a non-@Nullable component method"));
    RestaurantFragment_MembersInjector.injectMPicasso(instance, Preconditions.checkNotNull(activityComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    RestaurantFragment_MembersInjector.injectMNetworkConfiguration(instance, Preconditions.checkNotNull(activityComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method"));
    RestaurantFragment_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(activityComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    RestaurantFragment_MembersInjector.injectMMenuHeroCloudinaryFeature(instance, Preconditions.checkNotNull(activityComponent.menuHeroCloudinaryFeature(), "Cannot return null from a non-@Nullable component method"));
    RestaurantFragment_MembersInjector.injectMCrashLogger(instance, Preconditions.checkNotNull(activityComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base fields and then six of its own. Preferences come from renvaLioPreferences, the
   * content-package class, as in the other authentication injectors.
   */
  private LoginLandingFragment injectLoginLandingFragment(LoginLandingFragment instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(activityComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(activityComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    LoginLandingFragment_MembersInjector.injectMJEAccountManager(instance, Preconditions.checkNotNull(activityComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    LoginLandingFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(activityComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    LoginLandingFragment_MembersInjector.injectMConsumer(instance, Preconditions.checkNotNull(activityComponent.consumer(), "Cannot return null from a non-@Nullable component method"));
    LoginLandingFragment_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(activityComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    // This is the only field passed as a Lazy. DoubleCheck.lazy wraps googleSignInClientProvider,
    // so the parent's googleSignInClient is called on the first get, and later get calls on that
    // same Lazy reuse the result. Each injection builds a new Lazy, so two fragment instances each
    // make their own first call.
    LoginLandingFragment_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClientProvider));
    LoginLandingFragment_MembersInjector.injectMNetworkConfiguration(instance, Preconditions.checkNotNull(activityComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * This is the only injector that takes the InputMethodManager. Its other fields match
   * EmailSignUpFragment's, except that it gets no crash logger.
   */
  private EmailLoginFragment injectEmailLoginFragment(EmailLoginFragment instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(activityComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(activityComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    EmailLoginFragment_MembersInjector.injectMInputMethodManager(instance, Preconditions.checkNotNull(activityComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    EmailLoginFragment_MembersInjector.injectMValidation(instance, Preconditions.checkNotNull(activityComponent.validation(), "Cannot return null from a non-@Nullable component method"));
    EmailLoginFragment_MembersInjector.injectMJEAccountManager(instance, Preconditions.checkNotNull(activityComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    EmailLoginFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(activityComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    EmailLoginFragment_MembersInjector.injectMIntentCreator(instance, Preconditions.checkNotNull(activityComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    EmailLoginFragment_MembersInjector.injectMPrefs(instance, Preconditions.checkNotNull(activityComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Follows the email login order without the input manager and adds the crash logger last,
   * through a setter named without the M prefix.
   */
  private EmailSignUpFragment injectEmailSignUpFragment(EmailSignUpFragment instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(activityComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(activityComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    EmailSignUpFragment_MembersInjector.injectMValidation(instance, Preconditions.checkNotNull(activityComponent.validation(), "Cannot return null from a non-@Nullable component method"));
    EmailSignUpFragment_MembersInjector.injectMJEAccountManager(instance, Preconditions.checkNotNull(activityComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    EmailSignUpFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(activityComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    EmailSignUpFragment_MembersInjector.injectMIntentCreator(instance, Preconditions.checkNotNull(activityComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    EmailSignUpFragment_MembersInjector.injectMPrefs(instance, Preconditions.checkNotNull(activityComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    EmailSignUpFragment_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(activityComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses injectMAccountManager where the reset and email injectors use injectMJEAccountManager;
   * both receive jeAccountManager from the parent.
   */
  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(activityComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(activityComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    ForgotPasswordFragment_MembersInjector.injectMValidation(instance, Preconditions.checkNotNull(activityComponent.validation(), "Cannot return null from a non-@Nullable component method"));
    ForgotPasswordFragment_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(activityComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    ForgotPasswordFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(activityComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    ForgotPasswordFragment_MembersInjector.injectMPrefs(instance, Preconditions.checkNotNull(activityComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * A dialog injector with no base fields: it sets only the bus and the event logger, through
   * setters named without the M prefix.
   */
  private PreOrderDialogFragment injectPreOrderDialogFragment(PreOrderDialogFragment instance) {
    PreOrderDialogFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(activityComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    PreOrderDialogFragment_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(activityComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets a single field, the event logger, on a dialog from the location dialogs package. It draws
   * from the same parent as every other injector.
   */
  private StreetNumberDialogFragment injectStreetNumberDialogFragment(StreetNumberDialogFragment instance) {
    StreetNumberDialogFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(activityComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts the parent's googleSignInClient method to Provider so that DoubleCheck.lazy can wrap
   * it. It keeps a reference to the parent rather than to a client, so nothing is fetched until
   * get is called.
   */
  private static class JEActivityComponentGoogleSignInClientProvider implements Provider<GoogleSignInClient> {
    private final JEActivityComponent component;

    JEActivityComponentGoogleSignInClientProvider(JEActivityComponent component) {
      this.component = component;
    }

    @Override
    public GoogleSignInClient get() {
      // Checked on each get. A null from the parent throws when the fragment first reads its Lazy,
      // not during injection.
      return Preconditions.checkNotNull(component.googleSignInClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the single required parent. Setting it twice keeps the last value, and one Builder
   * can build several components from the same parent.
   */
  public static final class Builder {
    private JEActivityComponent activityComponent;

    private Builder() {
    }

    public FragmentComponent build() {
      // Throws IllegalStateException naming JEActivityComponent when jEActivityComponent was never
      // called, so a component cannot exist without a parent.
      Preconditions.checkBuilderRequirement(activityComponent, JEActivityComponent.class);
      return new DaggerFragmentComponent(activityComponent);
    }

    public Builder jEActivityComponent(JEActivityComponent activityComponent) {
      // Rejects null at once with NullPointerException, so build can fail only because the call
      // was missing, not because of a null argument.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
