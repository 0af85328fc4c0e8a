/*
 * Wires the offers list screen: it takes a JEActivityComponent, pulls shared services from it, and
 * builds the objects that OfferListActivity, OfferListFragment and ContentCardListFragment
 * receive. The only state kept is activityComponent and two providers; every create method makes a
 * new instance per call, so one injection can build several feeds, analytics objects and
 * validators. Each value read from activityComponent passes Preconditions.checkNotNull, so a null
 * fails with NullPointerException during injection. Callers get an instance through builder(),
 * jEActivityComponent(...) and build(), then call an inject overload.
 */
package com.renvalio.app.offers.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.appboy.Appboy;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.app.di.JEActivityComponent;
import com.renvalio.app.offers.ui.OfferListActivity;
import com.renvalio.app.offers.ui.OfferListActivity_MembersInjector;
import com.renvalio.app.ui.base.JEActivity_MembersInjector;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.experiment.fullstack.BrazeContentCardsFeature;
import com.renvalio.offers.analytics.CardAnalytics;
import com.renvalio.offers.di.OfferPersistenceModule;
import com.renvalio.offers.di.OfferPersistenceModule_ProvidesContextFactory;
import com.renvalio.offers.di.OfferPersistenceModule_ProvidesVoucherStateRecorder$offers_renvalioReleaseFactory;
import com.renvalio.offers.di.OfferPersistenceModule_ProvidesVoucherStateStore$offers_renvalioReleaseFactory;
import com.renvalio.offers.di.OfferProviderModule;
import com.renvalio.offers.di.OfferProviderModule_ProvideBrazeMessageFeedFactory;
import com.renvalio.offers.di.OfferProviderModule_ProvideOffersAnalyticsFactory;
import com.renvalio.offers.domain.GetBrazeCardsUseCase;
import com.renvalio.offers.io.BrazeMessageFeed;
import com.renvalio.offers.persistence.VoucherStateRepository;
import com.renvalio.offers.ui.contentcards.ContentCardListFragment;
import com.renvalio.offers.ui.contentcards.ContentCardListFragment_MembersInjector;
import com.renvalio.offers.ui.contentcards.ContentCardsUpdateHandler;
import com.renvalio.offers.ui.contentcards.ContentCardsViewBindingHandler;
import com.renvalio.offers.ui.contentcards.processing.CardAuthValidator;
import com.renvalio.offers.ui.contentcards.processing.CardDataValidator;
import com.renvalio.offers.ui.contentcards.processing.CardSortKeyFormatter;
import com.renvalio.offers.ui.offerslist.OfferListPresenter;
import com.renvalio.offers.ui.offerslist.view.OfferListFragment;
import com.renvalio.offers.ui.offerslist.view.OfferListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOfferListComponent implements OfferListComponent {
  /**
   * Wraps activityComponent.googleSignInClient(); each activity injection wraps it in a new
   * DoubleCheck.lazy, so the client is fetched only when first read.
   */
  private Provider<GoogleSignInClient> googleSignInClientProvider;

  /**
   * Handed to the feed factory as a provider, so this component does not call appBoy() while
   * building a BrazeMessageFeed.
   */
  private Provider<Appboy> appBoyProvider;

  /**
   * Source of every shared service; set once from the builder and never replaced.
   */
  private final JEActivityComponent activityComponent;

  /**
   * initialize reads builder.activityComponent directly, so it does not depend on the field having
   * been set first.
   */
  private DaggerOfferListComponent(Builder builder) {
    this.activityComponent = builder.activityComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new validator on each call, around the auth state provider.
   */
  private CardAuthValidator createCardAuthValidator() {
    return new CardAuthValidator(
        Preconditions.checkNotNull(
            activityComponent.authStateProvider(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes no dependencies; each ContentCardsUpdateHandler gets its own instance.
   */
  private CardDataValidator createCardDataValidator() {
    return new CardDataValidator();
  }

  private CardSortKeyFormatter createCardSortKeyFormatter() {
    return new CardSortKeyFormatter();
  }

  /**
   * Combines a fresh data validator, auth validator and sort-key formatter, in that argument
   * order.
   */
  private ContentCardsUpdateHandler createContentCardsUpdateHandler() {
    return new ContentCardsUpdateHandler(
        createCardDataValidator(), createCardAuthValidator(), createCardSortKeyFormatter());
  }

  /**
   * Builds its own BrazeMessageFeed, so this use case and the presenter that holds it never get
   * the same feed object from this class.
   */
  private GetBrazeCardsUseCase createGetBrazeCardsUseCase() {
    return new GetBrazeCardsUseCase(
        createBrazeMessageFeed(),
        Preconditions.checkNotNull(
            activityComponent.authStateProvider(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes imageLoader and picasso from activityComponent, plus a new CardAnalytics.
   */
  private ContentCardsViewBindingHandler createContentCardsViewBindingHandler() {
    return new ContentCardsViewBindingHandler(
        Preconditions.checkNotNull(
            activityComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            activityComponent.picasso(),
            "Cannot return null from a non-@Nullable component method"),
        createCardAnalytics());
  }

  /**
   * Calls the module's static factory over the event logger on every use; e.g. one
   * OfferListFragment injection calls it twice, once for the presenter and once for the fragment's
   * own field.
   */
  private CardAnalytics createCardAnalytics() {
    return OfferProviderModule_ProvideOffersAnalyticsFactory.provideOffersAnalytics(
        Preconditions.checkNotNull(
            activityComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls the static module factory afresh on each use, with no caching in this component.
   */
  private BrazeMessageFeed createBrazeMessageFeed() {
    return OfferProviderModule_ProvideBrazeMessageFeedFactory.provideBrazeMessageFeed(
        appBoyProvider);
  }

  /**
   * Builds a repository over a SharedPreferences store created just for this call.
   */
  private VoucherStateRepository createVoucherStateRepository() {
    return OfferPersistenceModule_ProvidesVoucherStateRecorder$offers_renvalioReleaseFactory
        .providesVoucherStateRecorder$offers_renvalioRelease(createVoucherStateStore());
  }

  /**
   * Arguments are the feed, the voucher repository, the analytics, the auth state, the
   * first-time-customer feature and a use case holding a second feed; all but the two
   * activityComponent values are newly built.
   */
  private OfferListPresenter createOfferListPresenter() {
    return new OfferListPresenter(
        createBrazeMessageFeed(),
        createVoucherStateRepository(),
        createCardAnalytics(),
        Preconditions.checkNotNull(
            activityComponent.authStateProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            activityComponent.offersFirstTimeCustomerFeature(),
            "Cannot return null from a non-@Nullable component method"),
        createGetBrazeCardsUseCase());
  }

  /**
   * Used only for OfferListActivity; reads the experiment manager and the config feature flag
   * manager.
   */
  private BrazeContentCardsFeature createBrazeContentCardsFeature() {
    return new BrazeContentCardsFeature(
        Preconditions.checkNotNull(
            activityComponent.experimentManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            activityComponent.configFeatureFlagManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each inject overload delegates to a private method that sets fields and returns the same
   * instance.
   */
  @Override
  public void inject(OfferListActivity activity) {
    injectOfferListActivity(activity);
  }

  @Override
  public void inject(OfferListFragment fragment) {
    injectOfferListFragment(fragment);
  }

  @Override
  public void inject(ContentCardListFragment fragment) {
    injectContentCardListFragment(fragment);
  }

  /**
   * Creates the two provider adapters; runs once, from the constructor.
   */
  private void initialize(final Builder builder) {
    this.googleSignInClientProvider =
        new com_renvalio_app_di_JEActivityComponent_googleSignInClient(builder.activityComponent);
    this.appBoyProvider =
        new com_renvalio_app_di_JEActivityComponent_appBoy(builder.activityComponent);
  }

  /**
   * Gets the application context from activityComponent.application() through the persistence
   * module.
   */
  private Context context() {
    return OfferPersistenceModule_ProvidesContextFactory.providesContext(
        Preconditions.checkNotNull(
            activityComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The preferences store goes straight to the repository factory and is requested again on every
   * createVoucherStateRepository call.
   */
  private SharedPreferences createVoucherStateStore() {
    return OfferPersistenceModule_ProvidesVoucherStateStore$offers_renvalioReleaseFactory
        .providesVoucherStateStore$offers_renvalioRelease(context());
  }

  /**
   * Sets the JEActivity base fields in this fixed order, then OfferListActivity's own feature
   * field. A null stops injection midway: if bus() returns null, mAppStatusDelegate and
   * mDynamicConfig are already set and the rest stay unset.
   */
  private OfferListActivity injectOfferListActivity(OfferListActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(
        instance,
        Preconditions.checkNotNull(
            activityComponent.appStatusdelegate(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMDynamicConfig(
        instance,
        Preconditions.checkNotNull(
            activityComponent.dynamicConfig(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(
        instance,
        Preconditions.checkNotNull(
            activityComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(
        instance,
        Preconditions.checkNotNull(
            activityComponent.intentCreator(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(
        instance,
        Preconditions.checkNotNull(
            activityComponent.compositeSubscription(),
            "Cannot return null from a non-@Nullable component method"));
    // Creates a new Lazy per activity; its first get() calls googleSignInClient(), and later gets
    // return that same client.
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(
        instance, DoubleCheck.lazy(googleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(
        instance,
        Preconditions.checkNotNull(
            activityComponent.basketManager(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(
        instance,
        Preconditions.checkNotNull(
            activityComponent.customerCareContact(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(
        instance,
        Preconditions.checkNotNull(
            activityComponent.crashLogger(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(
        instance,
        Preconditions.checkNotNull(
            activityComponent.safeGoogleApiClient(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectGeoLocator(
        instance,
        Preconditions.checkNotNull(
            activityComponent.geoLocatorForLocation(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectGrowthOfferFeature(
        instance,
        Preconditions.checkNotNull(
            activityComponent.growthOfferFeature(),
            "Cannot return null from a non-@Nullable component method"));
    // The same feature is read again later for the presenter built for OfferListFragment.
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(
        instance,
        Preconditions.checkNotNull(
            activityComponent.offersFirstTimeCustomerFeature(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(
        instance,
        Preconditions.checkNotNull(
            activityComponent.renvaLioPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(
        instance,
        Preconditions.checkNotNull(
            activityComponent.renvaLioGlobalPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(
        instance,
        Preconditions.checkNotNull(
            activityComponent.jeAccountManager(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(
        instance,
        Preconditions.checkNotNull(
            activityComponent.accountDispatcher(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAuthStateProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.authStateProvider(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.tokenUserDetailsProvider(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(
        instance,
        Preconditions.checkNotNull(
            activityComponent.analytics(),
            "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(
        instance,
        Preconditions.checkNotNull(
            activityComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    // Builds a fresh BrazeContentCardsFeature on each activity injection.
    OfferListActivity_MembersInjector.injectBrazeContentCardsFeature(
        instance, createBrazeContentCardsFeature());
    return instance;
  }

  /**
   * The presenter goes in first. Building it reads eventLogger, application, authStateProvider and
   * offersFirstTimeCustomerFeature, so a null from any of these fails before any fragment field is
   * set.
   */
  private OfferListFragment injectOfferListFragment(OfferListFragment instance) {
    OfferListFragment_MembersInjector.injectOfferListPresenter(
        instance, createOfferListPresenter());
    OfferListFragment_MembersInjector.injectDynamicConfig(
        instance,
        Preconditions.checkNotNull(
            activityComponent.dynamicConfig(),
            "Cannot return null from a non-@Nullable component method"));
    // A separate CardAnalytics call from the one made inside the presenter.
    OfferListFragment_MembersInjector.injectCardAnalytics(instance, createCardAnalytics());
    OfferListFragment_MembersInjector.injectPicasso(
        instance,
        Preconditions.checkNotNull(
            activityComponent.picasso(),
            "Cannot return null from a non-@Nullable component method"));
    OfferListFragment_MembersInjector.injectImageLoader(
        instance,
        Preconditions.checkNotNull(
            activityComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    // Built directly with no arguments, not taken from activityComponent.
    OfferListFragment_MembersInjector.injectHomeDispatcher(instance, new HomeDispatcher());
    OfferListFragment_MembersInjector.injectAccountDispatcher(
        instance,
        Preconditions.checkNotNull(
            activityComponent.accountDispatcher(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The binding handler is built first, so a null imageLoader, picasso or eventLogger stops
   * injection before the update handler, which then reads authStateProvider.
   */
  private ContentCardListFragment injectContentCardListFragment(ContentCardListFragment instance) {
    ContentCardListFragment_MembersInjector.injectBindingHandler(
        instance, createContentCardsViewBindingHandler());
    ContentCardListFragment_MembersInjector.injectUpdateHandler(
        instance, createContentCardsUpdateHandler());
    ContentCardListFragment_MembersInjector.injectAnalytics(instance, createCardAnalytics());
    return instance;
  }

  /**
   * Collects the one required dependency; build() may be called more than once, each time making a
   * separate component over the same activityComponent.
   */
  public static final class Builder {
    private JEActivityComponent activityComponent;

    private Builder() {}

    public OfferListComponent build() {
      // Throws IllegalStateException when jEActivityComponent was never called.
      Preconditions.checkBuilderRequirement(activityComponent, JEActivityComponent.class);
      return new DaggerOfferListComponent(this);
    }

    public Builder jEActivityComponent(JEActivityComponent activityComponent) {
      // Rejects null right away instead of at build time.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * The argument is null-checked and not stored; this component reaches the module only through
     * static factory methods.
     */
    @Deprecated
    public Builder offerProviderModule(OfferProviderModule offerProviderModule) {
      Preconditions.checkNotNull(offerProviderModule);
      return this;
    }

    /**
     * Same as offerProviderModule: checked for null, not stored.
     */
    @Deprecated
    public Builder offerPersistenceModule(OfferPersistenceModule offerPersistenceModule) {
      Preconditions.checkNotNull(offerPersistenceModule);
      return this;
    }
  }

  /**
   * Adapts a component method to Provider; each get() calls googleSignInClient() again and rejects
   * null.
   */
  private static class com_renvalio_app_di_JEActivityComponent_googleSignInClient
      implements Provider<GoogleSignInClient> {
    private final JEActivityComponent activityComponent;

    com_renvalio_app_di_JEActivityComponent_googleSignInClient(
        JEActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public GoogleSignInClient get() {
      return Preconditions.checkNotNull(
          activityComponent.googleSignInClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the adapter above, each get() asks activityComponent.appBoy() again, with no caching.
   */
  private static class com_renvalio_app_di_JEActivityComponent_appBoy implements Provider<Appboy> {
    private final JEActivityComponent activityComponent;

    com_renvalio_app_di_JEActivityComponent_appBoy(JEActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Appboy get() {
      return Preconditions.checkNotNull(
          activityComponent.appBoy(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
