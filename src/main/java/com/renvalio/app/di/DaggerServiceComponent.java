/*
 * Exposes a set of shared app objects to a service-level scope by forwarding every provision
 * request to a parent application component supplied at build time. Each accessor calls the
 * matching parent method and, for object returns, passes the result through
 * Preconditions.checkNotNull, so a null from the parent fails fast with a NullPointerException
 * instead of leaking into callers. No instance is cached here, so whether repeated calls yield the
 * same object is decided by the parent's bindings. The single injection entry point fills the
 * authenticator member of an authenticator service from the same parent. Instances come only from
 * the nested builder, which must receive the parent before build() is called.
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
import com.renvalio.app.authentication.JEAuthenticatorService_MembersInjector;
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

import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;

import retrofit.RestAdapter;

/**
 * Implements ServiceComponent purely by delegation; adding a method to that interface needs a
 * matching forwarder here, with the same null check for object return types.
 */
public final class DaggerServiceComponent implements ServiceComponent {
  /**
   * The only state; set once in the constructor and never reassigned, so every accessor reads the
   * same parent for the component's whole lifetime.
   */
  private final JEApplicationComponent jEApplicationComponent;

  /**
   * Private so construction goes through Builder.build(), which has already rejected a missing
   * parent; the argument is therefore never null here.
   */
  private DaggerServiceComponent(JEApplicationComponent jEApplicationComponent) {
    this.jEApplicationComponent = jEApplicationComponent;
  }

  /**
   * Returns a fresh, empty builder on each call, so builders are never shared between components.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean IsInstrumentationMockMode() {
    // A primitive boolean cannot be null, so unlike the object accessors this one and isMockMode
    // return the parent's value without a check.
    return jEApplicationComponent.IsInstrumentationMockMode();
  }

  @Override
  public Application application() {
    // Pattern used by every object accessor: call the parent, then checkNotNull, which returns the
    // same reference when it is non-null and otherwise throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        jEApplicationComponent.application(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxGetApplicationVersionAndStatus applicationVersionAndStatus() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.applicationVersionAndStatus(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AssetManager assetManager() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.assetManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Authorize authorize() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.authorize(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BasketApiPostcodeTransformer basketApiPostcodeTransformer() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.basketApiPostcodeTransformer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BasketItemToContentProviderOpsTransformer basketItemToContentProviderOpsTransformer() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.basketItemToContentProviderOpsTransformer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BasketManager basketManager() {
    // Basket objects are forwarded exactly like the rest; this component adds no basket behaviour
    // of its own.
    return Preconditions.checkNotNull(
        jEApplicationComponent.basketManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BasketRepository basketRepository() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.basketRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Bus bus() {
    // Whether the returned Bus is the one other parts of the app use depends on how the parent
    // binds it; nothing here creates a new one.
    return Preconditions.checkNotNull(
        jEApplicationComponent.bus(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CompositeSubscription compositeSubscription() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.compositeSubscription(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectivityChecker connectivityChecker() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.connectivityChecker(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectivityManager connectivityManager() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.connectivityManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Consumer consumer() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.consumer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ContentResolver contentResolver() {
    // Android framework objects such as this resolver also come from the parent; this component
    // holds no Context of its own.
    return Preconditions.checkNotNull(
        jEApplicationComponent.contentResolver(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CustomerCareContact customerCareContact() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.customerCareContact(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DaoModelMapper daoModelMapper() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.daoModelMapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DealFormatter dealFormatter() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.dealFormatter(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DebugPreferences debugPreferences() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.debugPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ExecutorService executorService() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.executorService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.gson(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Handler handler() {
    // Which thread this Handler posts to is fixed by the parent's binding, not by this forwarder.
    return Preconditions.checkNotNull(
        jEApplicationComponent.handler(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public HtmlSanitizer htmmlSanitizer() {
    // The method name is forwarded unchanged to the parent, so renaming it means changing
    // ServiceComponent and the parent component together.
    return Preconditions.checkNotNull(
        jEApplicationComponent.htmmlSanitizer(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(JEAuthenticatorService jeAuthenticatorService) {
    // Delegates to the private helper and discards its return value; the service is filled in
    // place.
    injectAuthenticatorService(jeAuthenticatorService);
  }

  @Override
  public IntentCreator intentCreator() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.intentCreator(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public boolean isMockMode() {
    // Same unchecked forward as IsInstrumentationMockMode; the two flags come from distinct parent
    // methods and may differ.
    return jEApplicationComponent.isMockMode();
  }

  @Override
  public JEAccountManager jeAccountManager() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.jeAccountManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public JEAuthenticator jeAuthenticator() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.jeAuthenticator(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public JEServiceClient jeServiceClient() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.jeServiceClient(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RenvaLioPreferences renvaLioPreferences() {
    // Returns the content-package preferences type imported above, the same type the
    // activity-level component exposes under renvaLioPreferences().
    return Preconditions.checkNotNull(
        jEApplicationComponent.renvaLioPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MockRequestMapper mockRequestMapper() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.mockRequestMapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MoneyFormatter moneyFormatter() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.moneyFormatter(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OkHttpClient okHttpClient() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.okHttpClient(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OpsServiceListener opsServiceListener() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.opsServiceListener(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Picasso picasso() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.picasso(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PrettyDateFormatter prettyDateFormatter() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.prettyDateFormatter(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Resources resources() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.resources(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RestAdapter restAdapter() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.restAdapter(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RestaurantImageProvider restaurantImageProvider() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.restaurantImageProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RestaurantInsertHelper restaurantInsertHelper() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.restaurantInsertHelper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RetrofitObservableStorage retrofitObservableStorage() {
    // Whether callers share one storage object depends only on how the parent scopes its binding,
    // since nothing is held here.
    return Preconditions.checkNotNull(
        jEApplicationComponent.retrofitObservableStorage(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ScreenUtils screenUtils() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.screenUtils(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Views views() {
    return Preconditions.checkNotNull(
        jEApplicationComponent.views(),
        "Cannot return null from a non-@Nullable component method");
  }

  private JEAuthenticatorService injectAuthenticatorService(JEAuthenticatorService instance) {
    // Sets the authenticator through the members injector, reading it from the parent's
    // jeAuthenticator() with the same null check, so the service receives the object from the same
    // source that jeAuthenticator() on this component reads.
    JEAuthenticatorService_MembersInjector.injectAuthenticator(
        instance,
            Preconditions.checkNotNull(
                jEApplicationComponent.jeAuthenticator(),
                "Cannot return null from a non-@Nullable component method"));
    // Returning the instance allows chaining, though inject() ignores it.
    return instance;
  }

  /**
   * Collects the one required dependency; the setter returns the builder for chaining.
   */
  public static final class Builder {
    /**
     * Starts null and stays null until the setter is called, which build() checks.
     */
    private JEApplicationComponent jEApplicationComponent;

    private Builder() {}

    /**
     * Returns the interface type, so callers never depend on this class; each call creates a new
     * component wrapping the parent set so far.
     */
    public ServiceComponent build() {
      // Throws IllegalStateException naming JEApplicationComponent if the setter was never called,
      // so a forgotten parent surfaces at build time rather than on the first accessor.
      Preconditions.checkBuilderRequirement(jEApplicationComponent, JEApplicationComponent.class);
      return new DaggerServiceComponent(jEApplicationComponent);
    }

    /**
     * Sets the component that this is depending on for this component build.
     */
    public Builder jEApplicationComponent(JEApplicationComponent jEApplicationComponent) {
      // Rejects null immediately with a NullPointerException; calling the setter again replaces
      // the earlier parent.
      this.jEApplicationComponent = Preconditions.checkNotNull(jEApplicationComponent);
      return this;
    }
  }
}
