/*
 * Builds the objects the help-centre screens need and writes them into activities, fragments and a
 * configuration object through their members-injector helpers. Shared services come from an
 * AppComponent, and the rest from help-centre, bot-chat and orders module factories. A Builder
 * takes the AppComponent, and the constructor stores it with a new BotChatModule. initialize then
 * wires a chain of Provider fields, five of them wrapped in DoubleCheck so that each is built once
 * per component and reused. Every other dependency is requested again by a private method on each
 * use, and each AppComponent value passes through Preconditions.checkNotNull, so a null fails at
 * injection time.
 */
package com.renvalio.helpcentre.di;

import android.app.Application;
import android.content.res.Resources;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.configuration.coroutines.CoroutineContexts;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.di.AppComponent;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.chapi.DeferredActionHandler;
import com.renvalio.helpcentre.data.chatbot.BotChatRepository;
import com.renvalio.helpcentre.data.chatbot.source.remote.BotChatRemoteSource;
import com.renvalio.helpcentre.injector.GlobalHelpCentreConfiguration;
import com.renvalio.helpcentre.injector.GlobalHelpCentreConfiguration_MembersInjector;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.network.ArticleApiService;
import com.renvalio.helpcentre.network.BotApiHolder;
import com.renvalio.helpcentre.network.BotRenvaLioApi;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;
import com.renvalio.helpcentre.repository.article.ArticleRepository;
import com.renvalio.helpcentre.repository.article.source.ArticleSource;
import com.renvalio.helpcentre.ui.article.ArticleSectionActivity;
import com.renvalio.helpcentre.ui.article.ArticleSectionActivity_MembersInjector;
import com.renvalio.helpcentre.ui.article.ArticleSectionFragment;
import com.renvalio.helpcentre.ui.article.ArticleSectionFragment_MembersInjector;
import com.renvalio.helpcentre.ui.article.ArticleViewerActivity;
import com.renvalio.helpcentre.ui.article.ArticleViewerFragment;
import com.renvalio.helpcentre.ui.article.ArticleViewerFragment_MembersInjector;
import com.renvalio.helpcentre.ui.bot.BotActivity;
import com.renvalio.helpcentre.ui.bot.BotChatFragment;
import com.renvalio.helpcentre.ui.bot.BotChatFragment_MembersInjector;
import com.renvalio.helpcentre.ui.bot.presenter.BotChatPresenter;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreFragment;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreFragment_MembersInjector;
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreBinderRegistrar;
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreNuggetResolver;
import com.renvalio.helpcentre.ui.helpcentre.binder.ContactBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.ContactByChapiBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.WelcomeBlockBinder;
import com.renvalio.helpcentre.ui.livechat.ChatOfflineFragment;
import com.renvalio.helpcentre.ui.livechat.LiveChatActivity;
import com.renvalio.helpcentre.ui.livechat.LiveChatActivity_MembersInjector;
import com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowDialogFragment;
import com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowDialogFragment_MembersInjector;
import com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowFragment;
import com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowFragment_MembersInjector;
import com.renvalio.helpcentre.ui.order.chapi.FlowTypeBinder;
import com.renvalio.helpcentre.ui.orderdetails.OrderDetailsPersonalisedHelpFragment;
import com.renvalio.helpcentre.ui.orderdetails.OrderDetailsPersonalisedHelpFragment_MembersInjector;
import com.renvalio.helpcentre.ui.orderdetails.dialog.HelpOptionSelectorFragment;
import com.renvalio.helpcentre.ui.orderdetails.dialog.HelpOptionSelectorFragment_MembersInjector;
import com.renvalio.helpcentre.ui.userform.UserInfoFormActivity;
import com.renvalio.helpcentre.ui.userform.UserInfoFormFragment;
import com.renvalio.helpcentre.ui.userform.UserInfoFormFragment_MembersInjector;
import com.renvalio.helpcentre.util.MessageGenerator;
import com.renvalio.kirk.Kirk;
import com.renvalio.logging.CrashLogger;
import com.renvalio.ordersapi.di.OrdersApiModule_ProvideNetworkExecutor$orders_api_renvalioReleaseFactory;
import com.renvalio.ordersapi.di.OrdersApiModule_ProvideOrderorchestratorService$orders_api_renvalioReleaseFactory;
import com.renvalio.ordersapi.di.OrdersApiModule_ProvideOrdersRepository$orders_api_renvalioReleaseFactory;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.ordersapi.service.OrderOrchestratorService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.threeten.bp.Clock;

/**
 * One instance owns one set of cached providers, so two components built from the same
 * AppComponent do not share their article repository, configuration or consumer help service.
 */
public final class DaggerHelpCentreComponent implements HelpCentreComponent {
  /**
   * The private factory methods read this field directly; each adapter Provider class keeps its
   * own copy of the same reference.
   */
  private final AppComponent appComponent;

  /**
   * Its only use is as the input to the cached help-centre configuration provider.
   */
  private Provider<Application> getApplicationProvider;

  /**
   * DoubleCheck caches this one per component, and nearly every private method reads it, so all of
   * them work from the same HelpCentreConfiguration.
   */
  private Provider<HelpCentreConfiguration> providesHelpCentreConfigurationProvider;

  private Provider<ArticleSource> providesArticleMemorySourceProvider;

  /**
   * Feeds the article API service and consumer help service providers; the bot-chat methods call
   * appComponent.baseOkHttpClient() directly instead.
   */
  private Provider<OkHttpClient> getBaseOkHttpClientProvider;

  /**
   * Not cached itself; within this class it is reached only through the cached article network
   * source.
   */
  private Provider<ArticleApiService> providesArticleApiServiceProvider;

  private Provider<ArticleSource> providesArticleNetworkSourceProvider;

  /**
   * Cached repository built over the memory and network article sources; the same instance goes to
   * every article and help-centre screen this component injects.
   */
  private Provider<ArticleRepository> providesArticleRepositoryProvider;

  private Provider<RenvaLioPreferences> getRenvaLioPreferencesProvider;

  private Provider<NetworkConfiguration> getNetworkConfigurationProvider;

  private Provider<Kirk> getKirkProvider;

  private Provider<CrashLogger> getCrashLoggerProvider;

  private Provider<CoroutineContexts> getCoroutineContextsProvider;

  /**
   * Cached, and built from seven inputs that are all passed as providers rather than values.
   */
  private Provider<ConsumerHelpApiService> provideConsumerHelpApiServiceProvider;

  /**
   * Created by the Builder and passed as the receiver to every BotChatModule factory call,
   * including the one behind resources().
   */
  private final BotChatModule botChatModule;

  /**
   * The fields are set before initialize so that the private methods find them ready once the
   * providers are wired.
   */
  private DaggerHelpCentreComponent(BotChatModule botChatModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.botChatModule = botChatModuleParam;
    initialize(botChatModuleParam, appComponentParam);

  }

  /**
   * build() throws unless appComponent(...) was called first.
   */
  public static HelpCentreComponent.Builder builder() {
    return  new Builder();
  }

  /**
   * Combines a remote source (which builds its own API holder and bot API) with a module memory
   * source; nothing here keeps the result, so each call runs the whole chain again.
   */
  private BotChatRepository botChatRepository() {
    return BotChatModule_ProvidesBotChatRepositoryFactory.providesBotChatRepository(botChatModule, botChatRemoteSource(), BotChatModule_ProvidesBotChatMemorySourceFactory.providesBotChatMemorySource(botChatModule));
  }

  /**
   * Combines the cached configuration and consumer help service with the AppComponent value and a
   * separately requested analytics object. Four injection methods each call this on their own.
   */
  private DeferredActionHandler deferredActionHandler() {
    return HelpCentreModule_ProvideDeferredActionHandlerFactory.provideDeferredActionHandler(providesHelpCentreConfigurationProvider.get(), Preconditions.checkNotNull(appComponent.kirk(), "Cannot return null from a non-@Nullable component method"), provideConsumerHelpApiServiceProvider.get(), helpCentreAnalytics());
  }

  /**
   * Reads the shared configuration and article repository, plus resources requested again from the
   * Application.
   */
  private HelpCentreNuggetResolver helpCentreNuggetResolver() {
    return HelpCentreModule_ProvidesHelpCentreNuggetResolverFactory.providesHelpCentreNuggetResolver(providesHelpCentreConfigurationProvider.get(), resources(), providesArticleRepositoryProvider.get());
  }

  /**
   * Passes eleven binders in the factory's parameter order. Only the welcome, contact and
   * contact-by-chapi binders take inputs: configuration, plus resources for the two contact ones.
   * The other eight come from argument-less factories.
   */
  private HelpCentreBinderRegistrar helpCentreBinderRegistrar() {
    return HelpCentreModule_ProvideHelpCentreBinderRegistrarFactory.provideHelpCentreBinderRegistrar(welcomeBlockBinder(), HelpCentreModule_ProvideFeaturedArticlesBinderFactory.provideFeaturedArticlesBinder(), HelpCentreModule_ProvideArticleSectionBinderFactory.provideArticleSectionBinder(), HelpCentreModule_ProvideArticleBinderFactory.provideArticleBinder(), contactBinder(), contactByChapiBinder(), HelpCentreModule_ProvideHeaderBinderFactory.provideHeaderBinder(), HelpCentreModule_ProvidePersonalisedHelpBinderFactory.providePersonalisedHelpBinder(), HelpCentreModule_ProvidePersonalisedHelpButtonsBinderFactory.providePersonalisedHelpButtonsBinder(), HelpCentreModule_ProvidePersonalisedHelpNoOrderBinderFactory.providePersonalisedHelpNoOrderBinder(), HelpCentreModule_ProvidePersonalisedHelpLoginBinderFactory.providePersonalisedHelpLoginBinder());
  }

  /**
   * Built from the configuration alone and requested separately by every caller, so the analytics
   * object a fragment holds and the one inside its DeferredActionHandler come from distinct
   * factory calls.
   */
  private HelpCentreAnalytics helpCentreAnalytics() {
    return HelpCentreModule_ProvidesHelpCentreAnalyticsFactory.providesHelpCentreAnalytics(providesHelpCentreConfigurationProvider.get());
  }

  /**
   * Arguments are evaluated left to right: the orchestrator service (from
   * appComponent.retrofit()), a network executor from a no-argument factory, then three
   * AppComponent values. Any null among those throws NullPointerException before the repository
   * factory runs.
   */
  private OrdersRepository ordersRepository() {
    return OrdersApiModule_ProvideOrdersRepository$orders_api_renvalioReleaseFactory.provideOrdersRepository$orders_api_renvalioRelease(orderOrchestratorService(), OrdersApiModule_ProvideNetworkExecutor$orders_api_renvalioReleaseFactory.provideNetworkExecutor$orders_api_renvalioRelease(), Preconditions.checkNotNull(appComponent.connectivityChecker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Derived from the shared configuration; only the help-centre fragment receives it.
   */
  private Clock clock() {
    return HelpCentreModule_ProvidesClock$helpcentre_renvalioReleaseFactory.providesClock$helpcentre_renvalioRelease(providesHelpCentreConfigurationProvider.get());
  }

  /**
   * Requests a fresh analytics object for each binder; both consumer help API flow fragments use
   * this.
   */
  private FlowTypeBinder flowTypeBinder() {
    return HelpCentreModule_ProvidesFlowTypeBinderFactory.providesFlowTypeBinder(helpCentreAnalytics());
  }

  /**
   * Uses the same inputs as botApiHolder(): module, configuration and the AppComponent's base
   * OkHttpClient, read directly rather than through the provider field.
   */
  private BotRenvaLioApi botRenvaLioApi() {
    return BotChatModule_ProvidesBotRenvaLioApiFactory.providesBotRenvaLioApi(botChatModule, providesHelpCentreConfigurationProvider.get(), Preconditions.checkNotNull(appComponent.baseOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private WelcomeBlockBinder welcomeBlockBinder() {
    return HelpCentreModule_ProvideWelcomeBlockBinderFactory.provideWelcomeBlockBinder(providesHelpCentreConfigurationProvider.get());
  }

  /**
   * The holder is built before the API because Java evaluates arguments left to right; both read
   * configuration and the OkHttpClient.
   */
  private BotChatRemoteSource botChatRemoteSource() {
    return BotChatModule_ProvidesBotChatRemoteSourceFactory.providesBotChatRemoteSource(botChatModule, botApiHolder(), botRenvaLioApi());
  }

  private ContactByChapiBinder contactByChapiBinder() {
    return HelpCentreModule_ProvideContactByChapiBinderFactory.provideContactByChapiBinder(providesHelpCentreConfigurationProvider.get(), resources());
  }

  /**
   * Builds a full bot-chat repository chain on every call. It throws NullPointerException if the
   * AppComponent crash logger is null.
   */
  private BotChatPresenter botChatPresenter() {
    return BotChatModule_ProvidesBotChatPresenterFactory.providesBotChatPresenter(botChatModule, providesHelpCentreConfigurationProvider.get(), resources(), botChatRepository(), Preconditions.checkNotNull(appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
  }

  private ContactBinder contactBinder() {
    return HelpCentreModule_ProvideContactBinderFactory.provideContactBinder(providesHelpCentreConfigurationProvider.get(), resources());
  }

  /**
   * Throws NullPointerException if the AppComponent returns a null base OkHttpClient.
   */
  private BotApiHolder botApiHolder() {
    return BotChatModule_ProvidesBotApiHolderFactory.providesBotApiHolder(botChatModule, providesHelpCentreConfigurationProvider.get(), Preconditions.checkNotNull(appComponent.baseOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderOrchestratorService orderOrchestratorService() {
    return OrdersApiModule_ProvideOrderorchestratorService$orders_api_renvalioReleaseFactory.provideOrderorchestratorService$orders_api_renvalioRelease(Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Derived through the bot-chat module from the AppComponent's Application on every call. Used by
   * the nugget resolver, both contact binders, the presenter and MessageGenerator.
   */
  private Resources resources() {
    return BotChatModule_ProvidesResourcesFactory.providesResources(botChatModule, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only dependency built with new rather than a module factory, so each call yields a
   * distinct generator.
   */
  private MessageGenerator messageGenerator() {
    return new MessageGenerator(resources());
  }

  /**
   * Order matters: each Provider must be assigned before any line that passes it into another
   * factory, because a field still null at that point would be captured as null. Configuration
   * needs the application provider; the API service needs OkHttp and configuration; the network
   * source needs the API service; the repository needs both sources; the consumer help service
   * needs seven providers above it.
   */
  private void initialize(final BotChatModule botChatModuleParam,
      final AppComponent appComponentParam) {
    this.getApplicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first result, so the configuration is built at most once per
    // component, even when first requested from several threads.
    this.providesHelpCentreConfigurationProvider = DoubleCheck.provider(HelpCentreApiModule_ProvidesHelpCentreConfigurationFactory.create(getApplicationProvider));
    this.providesArticleMemorySourceProvider = DoubleCheck.provider(HelpCentreModule_ProvidesArticleMemorySourceFactory.create());
    this.getBaseOkHttpClientProvider = new BaseOkHttpClientProvider(appComponentParam);
    // Left unwrapped; any reuse of the service comes from the cached network source built on the
    // next line.
    this.providesArticleApiServiceProvider = HelpCentreModule_ProvidesArticleApiServiceFactory.create(getBaseOkHttpClientProvider, providesHelpCentreConfigurationProvider);
    this.providesArticleNetworkSourceProvider = DoubleCheck.provider(HelpCentreModule_ProvidesArticleNetworkSourceFactory.create(providesArticleApiServiceProvider, providesHelpCentreConfigurationProvider));
    this.providesArticleRepositoryProvider = DoubleCheck.provider(HelpCentreModule_ProvidesArticleRepositoryFactory.create(providesArticleMemorySourceProvider, providesArticleNetworkSourceProvider));
    // These four adapters, plus the OkHttp one, exist only as inputs to the consumer help service
    // provider, and each forwards every get to the AppComponent.
    this.getRenvaLioPreferencesProvider = new RenvaLioPreferencesProvider(appComponentParam);
    this.getNetworkConfigurationProvider = new NetworkConfigurationProvider(appComponentParam);
    this.getKirkProvider = new KirkProvider(appComponentParam);
    this.getCrashLoggerProvider = new CrashLoggerProvider(appComponentParam);
    this.getCoroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
    this.provideConsumerHelpApiServiceProvider = DoubleCheck.provider(HelpCentreModule_ProvideConsumerHelpApiServiceFactory.create(getRenvaLioPreferencesProvider, getNetworkConfigurationProvider, getKirkProvider, providesHelpCentreConfigurationProvider, getBaseOkHttpClientProvider, getCrashLoggerProvider, getCoroutineContextsProvider));
  }

  /**
   * Each overload with a body routes to its injection method; the returned instance is ignored
   * because members are set in place.
   */
  @Override
  public void inject(HelpCentreFragment fragment) {
    injectHelpCentreFragment(fragment);
  }

  @Override
  public void inject(ArticleViewerActivity activity) {
    // Nothing is injected into ArticleViewerActivity.
  }

  @Override
  public void inject(BotActivity activity) {
    // Nothing is injected into BotActivity.
  }

  @Override
  public void inject(ChatOfflineFragment fragment) {
    // Nothing is injected into ChatOfflineFragment.
  }

  @Override
  public void inject(ConsumerHelpApiFlowDialogFragment fragment) {
    injectConsumerHelpApiFlowDialogFragment(fragment);
  }

  @Override
  public void inject(ConsumerHelpApiFlowFragment fragment) {
    injectConsumerHelpApiFlowFragment(fragment);
  }

  @Override
  public void inject(HelpCentreActivity activity) {
    // Nothing is injected into HelpCentreActivity.
  }

  @Override
  public void inject(OrderDetailsPersonalisedHelpFragment fragment) {
    injectOrderDetailsPersonalisedHelpFragment(fragment);
  }

  @Override
  public void inject(UserInfoFormActivity activity) {
    // Nothing is injected into UserInfoFormActivity.
  }

  @Override
  public void inject(ArticleViewerFragment fragment) {
    injectArticleViewerFragment(fragment);
  }

  @Override
  public void inject(ArticleSectionActivity activity) {
    injectArticleSectionActivity(activity);
  }

  @Override
  public void inject(ArticleSectionFragment fragment) {
    injectArticleSectionFragment(fragment);
  }

  @Override
  public void inject(LiveChatActivity activity) {
    injectLiveChatActivity(activity);
  }

  @Override
  public void inject(UserInfoFormFragment fragment) {
    injectUserInfoFormFragment(fragment);
  }

  @Override
  public void inject(BotChatFragment fragment) {
    injectBotChatFragment(fragment);
  }

  @Override
  public void inject(HelpOptionSelectorFragment fragment) {
    injectHelpOptionSelectorFragment(fragment);
  }

  @Override
  public void inject(GlobalHelpCentreConfiguration globalHelpCentreConfiguration) {
    injectGlobalHelpCentreConfiguration(globalHelpCentreConfiguration);
  }

  /**
   * Sets twelve members in the listed order. The article repository and consumer help service are
   * the component-wide cached instances; analytics, resolver, registrar, orders repository, clock
   * and deferred handler are requested afresh. A null crash logger, Picasso or routing feature
   * from AppComponent throws part way, leaving the members set before it in place.
   */
  private HelpCentreFragment injectHelpCentreFragment(final HelpCentreFragment instance) {
    HelpCentreFragment_MembersInjector.injectMAnalytics(instance, helpCentreAnalytics());
    HelpCentreFragment_MembersInjector.injectMHelpCentreNuggetResolver(instance, helpCentreNuggetResolver());
    HelpCentreFragment_MembersInjector.injectMMessageGenerator(instance, messageGenerator());
    HelpCentreFragment_MembersInjector.injectMArticleRepository(instance, providesArticleRepositoryProvider.get());
    HelpCentreFragment_MembersInjector.injectMCrashLogger(instance, Preconditions.checkNotNull(appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    HelpCentreFragment_MembersInjector.injectMHelpCentreBinderRegistrar(instance, helpCentreBinderRegistrar());
    HelpCentreFragment_MembersInjector.injectMOrdersRepository(instance, ordersRepository());
    HelpCentreFragment_MembersInjector.injectMClock(instance, clock());
    HelpCentreFragment_MembersInjector.injectMPicasso(instance, Preconditions.checkNotNull(appComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    HelpCentreFragment_MembersInjector.injectHelpChatRoutingFeature(instance, Preconditions.checkNotNull(appComponent.helpChatRoutingDeliveryTypeFeature(), "Cannot return null from a non-@Nullable component method"));
    HelpCentreFragment_MembersInjector.injectMDeferredActionHandler(instance, deferredActionHandler());
    HelpCentreFragment_MembersInjector.injectMConsumerHelpApiService(instance, provideConsumerHelpApiServiceProvider.get());
    return instance;
  }

  /**
   * Four members; the deferred handler and the flow type binder each request their own analytics,
   * while the service is the cached one shared with other screens.
   */
  private ConsumerHelpApiFlowFragment injectConsumerHelpApiFlowFragment(
      final ConsumerHelpApiFlowFragment instance) {
    ConsumerHelpApiFlowFragment_MembersInjector.injectMDeferredActionHandler(instance, deferredActionHandler());
    ConsumerHelpApiFlowFragment_MembersInjector.injectMFlowTypeBinder(instance, flowTypeBinder());
    ConsumerHelpApiFlowFragment_MembersInjector.injectMConsumerHelpApiService(instance, provideConsumerHelpApiServiceProvider.get());
    ConsumerHelpApiFlowFragment_MembersInjector.injectMKirk(instance, Preconditions.checkNotNull(appComponent.kirk(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the flow type binder is set here, so this dialog gets none of the cached services.
   */
  private ConsumerHelpApiFlowDialogFragment injectConsumerHelpApiFlowDialogFragment(
      final ConsumerHelpApiFlowDialogFragment instance) {
    ConsumerHelpApiFlowDialogFragment_MembersInjector.injectMFlowTypeBinder(instance, flowTypeBinder());
    return instance;
  }

  /**
   * A null orderDetailsHelpFeature throws only after the handler and service have already been
   * set.
   */
  private OrderDetailsPersonalisedHelpFragment injectOrderDetailsPersonalisedHelpFragment(
      final OrderDetailsPersonalisedHelpFragment instance) {
    OrderDetailsPersonalisedHelpFragment_MembersInjector.injectDeferredActionHandler(instance, deferredActionHandler());
    OrderDetailsPersonalisedHelpFragment_MembersInjector.injectConsumerHelpApiService(instance, provideConsumerHelpApiServiceProvider.get());
    OrderDetailsPersonalisedHelpFragment_MembersInjector.injectOrderDetailsHelpFeature(instance, Preconditions.checkNotNull(appComponent.orderDetailsHelpFeature(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives the same cached article repository and consumer help service that the help-centre
   * fragment gets from this component.
   */
  private ArticleViewerFragment injectArticleViewerFragment(
      final ArticleViewerFragment instance) {
    ArticleViewerFragment_MembersInjector.injectMAnalytics(instance, helpCentreAnalytics());
    ArticleViewerFragment_MembersInjector.injectArticleRepository(instance, providesArticleRepositoryProvider.get());
    ArticleViewerFragment_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    ArticleViewerFragment_MembersInjector.injectMessageGenerator(instance, messageGenerator());
    ArticleViewerFragment_MembersInjector.injectConsumerHelpApiService(instance, provideConsumerHelpApiServiceProvider.get());
    return instance;
  }

  /**
   * Its only member is the shared article repository, the same instance the article section
   * fragment receives.
   */
  private ArticleSectionActivity injectArticleSectionActivity(
      final ArticleSectionActivity instance) {
    ArticleSectionActivity_MembersInjector.injectMArticleRepository(instance, providesArticleRepositoryProvider.get());
    return instance;
  }

  /**
   * Six members; the Picasso check comes after three members are set, so a null Picasso leaves the
   * fragment partly injected.
   */
  private ArticleSectionFragment injectArticleSectionFragment(
      final ArticleSectionFragment instance) {
    ArticleSectionFragment_MembersInjector.injectAnalytics(instance, helpCentreAnalytics());
    ArticleSectionFragment_MembersInjector.injectArticleRepository(instance, providesArticleRepositoryProvider.get());
    ArticleSectionFragment_MembersInjector.injectHelpCentreNuggetResolver(instance, helpCentreNuggetResolver());
    ArticleSectionFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(appComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    ArticleSectionFragment_MembersInjector.injectDeferredActionHandler(instance, deferredActionHandler());
    ArticleSectionFragment_MembersInjector.injectHelpCentreBinderRegistrar(instance, helpCentreBinderRegistrar());
    return instance;
  }

  /**
   * The feature object is read from AppComponent at injection time; a null throws
   * NullPointerException.
   */
  private LiveChatActivity injectLiveChatActivity(final LiveChatActivity instance) {
    LiveChatActivity_MembersInjector.injectMHelpCentreFeature(instance, Preconditions.checkNotNull(appComponent.helpCentreFeature(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The time provider comes from an argument-less module factory and is independent of the
   * configuration-derived clock the help-centre fragment gets.
   */
  private UserInfoFormFragment injectUserInfoFormFragment(final UserInfoFormFragment instance) {
    UserInfoFormFragment_MembersInjector.injectMAnalytics(instance, helpCentreAnalytics());
    UserInfoFormFragment_MembersInjector.injectMKirk(instance, Preconditions.checkNotNull(appComponent.kirk(), "Cannot return null from a non-@Nullable component method"));
    UserInfoFormFragment_MembersInjector.injectMTimeProvider(instance, HelpCentreModule_ProvideTimeProviderFactory.provideTimeProvider());
    return instance;
  }

  /**
   * The presenter call builds the whole bot-chat chain for this fragment: resources, API holder,
   * bot API, remote and memory sources, and repository.
   */
  private BotChatFragment injectBotChatFragment(final BotChatFragment instance) {
    BotChatFragment_MembersInjector.injectMAnalytics(instance, helpCentreAnalytics());
    BotChatFragment_MembersInjector.injectMBotChatPresenter(instance, botChatPresenter());
    return instance;
  }

  /**
   * Both values come straight from AppComponent, so no cached provider of this component is
   * touched.
   */
  private HelpOptionSelectorFragment injectHelpOptionSelectorFragment(
      final HelpOptionSelectorFragment instance) {
    HelpOptionSelectorFragment_MembersInjector.injectCallRestaurantFeature(instance, Preconditions.checkNotNull(appComponent.callRestaurantButtonOrderDetailsFeature(), "Cannot return null from a non-@Nullable component method"));
    HelpOptionSelectorFragment_MembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNull(appComponent.featureFlagManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects a configuration object rather than a screen, using only AppComponent values.
   */
  private GlobalHelpCentreConfiguration injectGlobalHelpCentreConfiguration(
      final GlobalHelpCentreConfiguration instance) {
    GlobalHelpCentreConfiguration_MembersInjector.injectMFeatureFlagManager(instance, Preconditions.checkNotNull(appComponent.featureFlagManager(), "Cannot return null from a non-@Nullable component method"));
    GlobalHelpCentreConfiguration_MembersInjector.injectMHelpCentreFeature(instance, Preconditions.checkNotNull(appComponent.helpCentreFeature(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each build creates a new BotChatModule and component, so two builds give independent caches
   * even with the same AppComponent.
   */
  private static final class Builder implements HelpCentreComponent.Builder {
    private AppComponent appComponent;

    @Override
    public HelpCentreComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    @Override
    public HelpCentreComponent build() {
      // Throws IllegalStateException when appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHelpCentreComponent(new BotChatModule(), appComponent);
    }

    /**
     * Rejects null at once with NullPointerException; a later call replaces the earlier value.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get asks the AppComponent again and throws NullPointerException, carrying the shown
   * message, if it returns null.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern for the base OkHttpClient; nothing is cached, so each get returns
   * whatever AppComponent returns at that moment.
   */
  private static class BaseOkHttpClientProvider implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    BaseOkHttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(appComponent.baseOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to renvaLioPreferences() on every get, with the same null check.
   */
  private static class RenvaLioPreferencesProvider implements Provider<RenvaLioPreferences> {
    private final AppComponent appComponent;

    RenvaLioPreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RenvaLioPreferences get() {
      return Preconditions.checkNotNull(appComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to networkConfiguration() on every get, with the same null check.
   */
  private static class NetworkConfigurationProvider implements Provider<NetworkConfiguration> {
    private final AppComponent appComponent;

    NetworkConfigurationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NetworkConfiguration get() {
      return Preconditions.checkNotNull(appComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to kirk() on every get; the private methods that need this value call appComponent
   * directly instead.
   */
  private static class KirkProvider implements Provider<Kirk> {
    private final AppComponent appComponent;

    KirkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Kirk get() {
      return Preconditions.checkNotNull(appComponent.kirk(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to crashLogger() on every get; only the consumer help service provider uses this
   * adapter.
   */
  private static class CrashLoggerProvider implements Provider<CrashLogger> {
    private final AppComponent appComponent;

    CrashLoggerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CrashLogger get() {
      return Preconditions.checkNotNull(appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to coroutineContexts() on every get; its only consumer is the consumer help service
   * provider.
   */
  private static class CoroutineContextsProvider implements Provider<CoroutineContexts> {
    private final AppComponent appComponent;

    CoroutineContextsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CoroutineContexts get() {
      return Preconditions.checkNotNull(appComponent.coroutineContexts(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
