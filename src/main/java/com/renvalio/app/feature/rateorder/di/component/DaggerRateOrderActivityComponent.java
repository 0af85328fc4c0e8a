/*
 * Injects a RateOrderActivity using a parent JEPresenterActivityComponent and three module
 * instances held by this component. The Builder collects the modules and the required parent. The
 * constructor stores them and wraps the parent's GoogleSignInClient accessor in a provider. Each
 * inject call first fills the activity's inherited JEActivity fields, then the PresenterActivity
 * field, then its own fields. Shared objects come from the parent, while a new presenter,
 * OrderRate client and OrderHistoryUtils are built through the modules every time. Nothing is
 * cached across injections here; any sharing depends on what the parent component returns.
 */
package com.renvalio.app.feature.rateorder.di.component;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.api.OrderRate;
import com.renvalio.app.data.orders.OrderHistoryUtils;
import com.renvalio.app.di.JEPresenterActivityComponent;
import com.renvalio.app.feature.rateorder.android.RateOrderActivity;
import com.renvalio.app.feature.rateorder.android.RateOrderActivity_MembersInjector;
import com.renvalio.app.feature.rateorder.di.module.OrderRateApiModule;
import com.renvalio.app.feature.rateorder.di.module.OrderRateApiModule_ProvidesOrderRateFactory;
import com.renvalio.app.feature.rateorder.di.module.PresenterModule;
import com.renvalio.app.feature.rateorder.di.module.PresenterModule_ProvideRateOrderPresenterFactory;
import com.renvalio.app.feature.rateorder.mvp.presenter.RateOrderPresenter;
import com.renvalio.app.mvp.PresenterActivity_MembersInjector;
import com.renvalio.app.ui.base.JEActivity_MembersInjector;
import com.renvalio.app.ui.module.OrderHistoryPersistanceModule;
import com.renvalio.app.ui.module.OrderHistoryPersistanceModule_ProvidesOrderHistoryUtilsFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRateOrderActivityComponent implements RateOrderActivityComponent {
  /**
   * Set once in initialize rather than in a field initializer. Its get() asks the parent again on
   * every call, so each injected activity wraps it in its own Lazy.
   */
  private Provider<GoogleSignInClient> googleSignInClientProvider;

  /**
   * Source of every dependency the modules do not build; its accessors are called anew on each
   * injection rather than read once.
   */
  private final JEPresenterActivityComponent presenterActivityComponent;

  private final OrderRateApiModule orderRateApiModule;

  private final OrderHistoryPersistanceModule orderHistoryPersistanceModule;

  private final PresenterModule presenterModule;

  /**
   * Builds a new OrderHistoryUtils on each call from the parent's ContentResolver. A null resolver
   * throws NullPointerException with the given message before the module is invoked.
   */
  private OrderHistoryUtils createOrderHistoryUtils() {
    return OrderHistoryPersistanceModule_ProvidesOrderHistoryUtilsFactory.providesOrderHistoryUtils(orderHistoryPersistanceModule, Preconditions.checkNotNull(presenterActivityComponent.contentResolver(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderRate createOrderRate() {
    // Each call makes a new OrderRate client through the module. isMockMode() returns a primitive
    // boolean, so it needs no null check, while the three object values from the parent are
    // checked.
    return OrderRateApiModule_ProvidesOrderRateFactory.providesOrderRate(orderRateApiModule, presenterActivityComponent.isMockMode(), Preconditions.checkNotNull(presenterActivityComponent.restAdapter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(presenterActivityComponent.retrofitObservableStorage(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(presenterActivityComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  public static Builder builder() {
    return new Builder();
  }

  private RateOrderPresenter createRateOrderPresenter() {
    // Java evaluates arguments left to right: the OrderRate client, then the connectivity checker,
    // then OrderHistoryUtils, then the event logger. A null from the parent at any step throws
    // before the presenter is constructed.
    return PresenterModule_ProvideRateOrderPresenterFactory.provideRateOrderPresenter(presenterModule, createOrderRate(), Preconditions.checkNotNull(presenterActivityComponent.connectivityChecker(), "Cannot return null from a non-@Nullable component method"), createOrderHistoryUtils(), Preconditions.checkNotNull(presenterActivityComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(RateOrderActivity activity) {
    // Delegates to injectMembers and drops its return value, which is the same activity passed in.
    injectMembers(activity);
  }

  /**
   * Private, so instances come only from Builder.build(), which ensures all four arguments are
   * non-null.
   */
  private DaggerRateOrderActivityComponent(OrderHistoryPersistanceModule orderHistoryPersistanceModule, OrderRateApiModule orderRateApiModule, PresenterModule presenterModule, JEPresenterActivityComponent presenterActivityComponent) {
    this.presenterActivityComponent = presenterActivityComponent;
    this.orderRateApiModule = orderRateApiModule;
    this.orderHistoryPersistanceModule = orderHistoryPersistanceModule;
    this.presenterModule = presenterModule;
    // The fields are assigned first, but initialize works only from its parameters, so the order
    // between them does not matter.
    initialize(orderHistoryPersistanceModule, orderRateApiModule, presenterModule, presenterActivityComponent);
  }

  private void initialize(OrderHistoryPersistanceModule orderHistoryPersistanceModule, OrderRateApiModule orderRateApiModule, PresenterModule presenterModule, JEPresenterActivityComponent presenterActivityComponent) {
    // The provider keeps only the parent reference; the GoogleSignInClient itself is not fetched
    // until the activity asks for it.
    this.googleSignInClientProvider = new GoogleSignInClientProvider(presenterActivityComponent);
  }

  /**
   * Fields are set in class-hierarchy order: the base JEActivity fields, then PresenterActivity's
   * presenter manager, then RateOrderActivity's own. If any parent accessor returns null,
   * NullPointerException stops injection part way, and the fields already set stay set.
   */
  private RateOrderActivity injectMembers(RateOrderActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, Preconditions.checkNotNull(presenterActivityComponent.appStatusdelegate(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(presenterActivityComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(presenterActivityComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(presenterActivityComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(presenterActivityComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    // DoubleCheck.lazy defers the parent lookup until the activity first calls get() on the Lazy,
    // then returns that same result on later calls. A new Lazy is made per injection, so this
    // cache belongs to one activity.
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(presenterActivityComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(presenterActivityComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(presenterActivityComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, Preconditions.checkNotNull(presenterActivityComponent.safeGoogleApiClient(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectGeoLocator(instance, Preconditions.checkNotNull(presenterActivityComponent.geoLocatorForLocation(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(presenterActivityComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(presenterActivityComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(presenterActivityComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(presenterActivityComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(presenterActivityComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, Preconditions.checkNotNull(presenterActivityComponent.accountDispatcher(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(presenterActivityComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(presenterActivityComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(presenterActivityComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    // The parent's eventLogger() is asked again when the presenter is built below. Activity and
    // presenter share one logger only if the parent returns the same object both times.
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(presenterActivityComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    PresenterActivity_MembersInjector.injectMPresenterManager(instance, Preconditions.checkNotNull(presenterActivityComponent.presenterManager(), "Cannot return null from a non-@Nullable component method"));
    // The presenter, along with its OrderRate client and OrderHistoryUtils, is built here rather
    // than taken from the parent, so every injected activity gets its own.
    RateOrderActivity_MembersInjector.injectPresenter(instance, createRateOrderPresenter());
    RateOrderActivity_MembersInjector.injectMMoneyFormatter(instance, Preconditions.checkNotNull(presenterActivityComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"));
    RateOrderActivity_MembersInjector.injectMPrettyDateFormatter(instance, Preconditions.checkNotNull(presenterActivityComponent.prettyDateFormatter(), "Cannot return null from a non-@Nullable component method"));
    // The account manager and dispatcher fill both the base-class fields above and these
    // RateOrderActivity fields, each through a separate parent call.
    RateOrderActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(presenterActivityComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    RateOrderActivity_MembersInjector.injectMAccountDispatcher(instance, Preconditions.checkNotNull(presenterActivityComponent.accountDispatcher(), "Cannot return null from a non-@Nullable component method"));
    RateOrderActivity_MembersInjector.injectMPicasso(instance, Preconditions.checkNotNull(presenterActivityComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    RateOrderActivity_MembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNull(presenterActivityComponent.featureFlagManager(), "Cannot return null from a non-@Nullable component method"));
    RateOrderActivity_MembersInjector.injectGlobalOrdersFeature(instance, Preconditions.checkNotNull(presenterActivityComponent.globalOrdersFeature(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts the parent's googleSignInClient() accessor to a Provider so it can be wrapped by
   * DoubleCheck.lazy. It adds no caching of its own.
   */
  private static class GoogleSignInClientProvider implements Provider<GoogleSignInClient> {
    private final JEPresenterActivityComponent presenterActivityComponent;

    GoogleSignInClientProvider(JEPresenterActivityComponent presenterActivityComponent) {
      this.presenterActivityComponent = presenterActivityComponent;
    }

    @Override
    public GoogleSignInClient get() {
      // Runs at the activity's first Lazy.get(), not at injection time, so a null client throws
      // there.
      return Preconditions.checkNotNull(presenterActivityComponent.googleSignInClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the three optional modules and the required parent component.
   */
  public static final class Builder {
    private OrderHistoryPersistanceModule orderHistoryPersistanceModule;

    private OrderRateApiModule orderRateApiModule;

    private PresenterModule presenterModule;

    private JEPresenterActivityComponent presenterActivityComponent;

    private Builder() {
    }

    /**
     * Unset modules default to new instances stored back in the builder, so a second build()
     * reuses them. A missing parent component makes checkBuilderRequirement throw
     * IllegalStateException.
     */
    public RateOrderActivityComponent build() {
      if (orderHistoryPersistanceModule == null) {
        this.orderHistoryPersistanceModule = new OrderHistoryPersistanceModule();
      }
      if (orderRateApiModule == null) {
        this.orderRateApiModule = new OrderRateApiModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      Preconditions.checkBuilderRequirement(presenterActivityComponent, JEPresenterActivityComponent.class);
      return new DaggerRateOrderActivityComponent(orderHistoryPersistanceModule, orderRateApiModule, presenterModule, presenterActivityComponent);
    }

    public Builder jEPresenterActivityComponent(JEPresenterActivityComponent presenterActivityComponent) {
      // Null is rejected here with NullPointerException rather than later at build().
      this.presenterActivityComponent = Preconditions.checkNotNull(presenterActivityComponent);
      return this;
    }

    public Builder orderHistoryPersistanceModule(OrderHistoryPersistanceModule orderHistoryPersistanceModule) {
      // A module set here replaces the default instance build() would otherwise create.
      this.orderHistoryPersistanceModule = Preconditions.checkNotNull(orderHistoryPersistanceModule);
      return this;
    }

    public Builder orderRateApiModule(OrderRateApiModule orderRateApiModule) {
      this.orderRateApiModule = Preconditions.checkNotNull(orderRateApiModule);
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }
  }
}
