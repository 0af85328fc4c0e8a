/*
 * Assembles the object graph for UI-test runs. A Builder collects eleven objects supplied from
 * outside, checks that each one was set, and passes them with new module instances to a private
 * constructor. The constructor keeps the bound objects and the modules it needs in fields. It then
 * calls initialize, which wires Provider objects in dependency order and wraps some of them in
 * DoubleCheck so that a single instance is shared for the component's life. Each public accessor
 * does one of three things: returns a bound field, calls get() on a provider, or calls a module's
 * static provides method again with arguments taken from other accessors.
 */
package com.renvalio.uitesttools.di;

import android.accounts.AbstractAccountAuthenticator;
import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.AnalyticsTools;
import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.analyticstools.FacebookAnalyticsTool;
import com.renvalio.analytics.analyticstools.FirebaseAnalyticsTool;
import com.renvalio.analytics.analyticstools.OptimizelyAnalyticsTool;
import com.renvalio.analytics.base.AndroidEventLogger;
import com.renvalio.analytics.gtm.GtmCustomTagManager;
import com.renvalio.analytics.sdkwrapper.FirebaseSdkWrapper;
import com.renvalio.analytics.trackers.FirebaseTracker;
import com.renvalio.app.prefs.DebugPreferences;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.SystemTimeProvider;
import com.renvalio.configuration.coroutines.CoroutineContexts;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfig_Factory;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.configuration.network.VersionNameProvider;
import com.renvalio.di.lunch.LunchExperience;
import com.renvalio.di.lunch.LunchExperience_Factory;
import com.renvalio.di.lunch.PaymentEventNotifications;
import com.renvalio.di.lunch.PaymentEventNotifications_Factory;
import com.renvalio.di.lunch.SearchResultNotification;
import com.renvalio.di.lunch.SearchResultNotification_Factory;
import com.renvalio.di.modules.AnalyticsModule;
import com.renvalio.di.modules.AnalyticsModule_ProvidesAnalyticsFactory;
import com.renvalio.di.modules.AnalyticsModule_ProvidesAnalyticsToolsFactory;
import com.renvalio.di.modules.AnalyticsModule_ProvidesAndroidEventLoggerFactory;
import com.renvalio.di.modules.AnalyticsModule_ProvidesFacebookAnalyticsToolFactory;
import com.renvalio.di.modules.AnalyticsModule_ProvidesFirebaseAnalyticsFactory;
import com.renvalio.di.modules.AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory;
import com.renvalio.di.modules.AnalyticsModule_ProvidesFirebaseSdkWrapperFactory;
import com.renvalio.di.modules.AnalyticsModule_ProvidesFirebaseTrackerFactory;
import com.renvalio.di.modules.AnalyticsModule_ProvidesGtmCustomTagManagerFactory;
import com.renvalio.di.modules.AnalyticsModule_ProvidesOptimizelyAnalyticsToolFactory;
import com.renvalio.di.modules.ConfigurationModule;
import com.renvalio.di.modules.ConfigurationModule_DynamicConfigFactory;
import com.renvalio.di.modules.ConfigurationModule_ExperimentManagerFactory;
import com.renvalio.di.modules.ConfigurationModule_NetworkConfigurationFactory;
import com.renvalio.di.modules.ConfigurationModule_ProvideEnvironmentsFactory;
import com.renvalio.di.modules.ConfigurationModule_ProvideSystemTimeProviderFactory;
import com.renvalio.di.modules.ConfigurationModule_ProvideVersionNameProviderFactory;
import com.renvalio.di.modules.ExperimentsApiModule;
import com.renvalio.di.modules.ExperimentsApiModule_ProvideCountdownTimerFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvideOrdersEtaInThePastFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidePlasticWasteInfoFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvideLorroviaFeature$di_releaseFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesAllergenReminderDialogFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesAllergyDialogPhoneNumberFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesAllergyDialogUrlFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesAppDynamicsMonitoringFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesBuildDateVersionCheckFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesCallRestaurantButtonOrderDetailsFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesCheekyTuesdaySerpOffersFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesCuisineSeeMoreFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesExperimentApi$di_releaseFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesExperimentImpressionTrackerFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesGlazeOrderHistoryFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesGlobalAuthFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesGlobalMenuFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesGlobalOrdersFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesGooglePayVoucherFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesGrowthOfferFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesHelpCentreFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesHelpChatRoutingDeliveryTypeFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesHighlightedAllergensInfoFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesHomePersonalisedCuisinesFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesHomeRecentOrderFeedbackFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesHungryJacksProductImageFeatureAuFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesLocateMeFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesLunchFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesMenuHeroCloudinaryFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesOffersFtcFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesOpenHomeFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesOrderDetailsHelpFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesOrderItAgainSeeMoreFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesOrderTrackingFeedbackFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesPersonalisedTopCuisinesFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesPubNubOrderStatusFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesRecommendedRestaurantsFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesRecommendedRestaurantsSeeAllFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesReorderGlazeFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesRewardsFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesSerpEtaOnCardsFeatureFactory;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesSerpRefineWidgetFeatureFactory;
import com.renvalio.di.modules.FeatureFlagModule_ProvidesFeatureFlagManager$di_releaseFactory;
import com.renvalio.di.modules.MediaModule;
import com.renvalio.di.modules.MediaModule_ProvidesImageLoaderFactory;
import com.renvalio.di.modules.MediaModule_ProvidesImageUriProviderFactory;
import com.renvalio.di.modules.NetworkModule;
import com.renvalio.di.modules.NetworkModule_ProvideOkHttp3Downloader$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidePicasso$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvideTLSSocketFactory$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvideX509TrustManager$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesBasicAuthorizationInterceptor$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesBearerAuthorizationInterceptor$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesCacheCleaner$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesCommonCache$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesConnectivityManager$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesExperimentsRequestInterceptor$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesGson$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesHttpLoggingInterceptor$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesPersonalisationInterceptor$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesPicassoOkHttpClientFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesExperimentsUsedResponseInterceptor$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesRetrofit$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesRetrofitOkHttpClientFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesUserAgentInterceptor$di_releaseFactory;
import com.renvalio.di.modules.PreferencesModule;
import com.renvalio.di.modules.PreferencesModule_ProvideRenvaLioDebugPreferences$di_releaseFactory;
import com.renvalio.di.modules.PreferencesModule_ProvideRenvaLioPreferences$di_releaseFactory;
import com.renvalio.di.modules.PreferencesModule_ProvidesPreferences$di_releaseFactory;
import com.renvalio.di.modules.UtilitiesModule;
import com.renvalio.di.modules.UtilitiesModule_ProvideConnectivityChecker$di_releaseFactory;
import com.renvalio.di.modules.UtilitiesModule_ProvideDistanceFormatter$di_releaseFactory;
import com.renvalio.di.modules.UtilitiesModule_ProvideIconographyFormatterFactory$di_releaseFactory;
import com.renvalio.di.modules.UtilitiesModule_ProvideIconographyLruCache$di_releaseFactory;
import com.renvalio.di.modules.UtilitiesModule_ProvideMoneyFormatter$di_releaseFactory;
import com.renvalio.di.modules.UtilitiesModule_ProvideMoneyFormatterConfig$di_releaseFactory;
import com.renvalio.di.modules.UtilitiesModule_ProvideRetrofitObservableStorage$di_releaseFactory;
import com.renvalio.di.modules.UtilitiesModule_ProvideSpannableBuilder$di_releaseFactory;
import com.renvalio.di.modules.UtilitiesModule_ProvidesScreenUtils$di_releaseFactory;
import com.renvalio.di.modules.UtilitiesModule_ProvidesPrettyDateFormatter$di_releaseFactory;
import com.renvalio.di.modules.UtilitiesModule_ProvidesTelephonyManager$di_releaseFactory;
import com.renvalio.experiment.ExperimentApi;
import com.renvalio.experiment.ExperimentApiManager;
import com.renvalio.experiment.ExperimentApiManager_Factory;
import com.renvalio.experiment.ExperimentsMapper_Factory;
import com.renvalio.experiment.ExperimentsRequestFactory;
import com.renvalio.experiment.fullstack.AllergyDialogPhoneNumberFeature;
import com.renvalio.experiment.fullstack.AllergyDialogUrlFeature;
import com.renvalio.experiment.fullstack.AllergyReminderDialogFeature;
import com.renvalio.experiment.fullstack.AppDynamicsMonitoringFeature;
import com.renvalio.experiment.fullstack.BrazeContentCardsFeature;
import com.renvalio.experiment.fullstack.BuildDateVersionCheckFeature;
import com.renvalio.experiment.fullstack.CallRestaurantButtonOrderDetailsFeature;
import com.renvalio.experiment.fullstack.CheekyTuesdaySerpOffersFeature;
import com.renvalio.experiment.fullstack.CountdownTimerFeature;
import com.renvalio.experiment.fullstack.CuisineCarouselSeeMoreFeature;
import com.renvalio.experiment.fullstack.ExperimentImpressionTracker;
import com.renvalio.experiment.fullstack.GlazeOrderHistoryFeature;
import com.renvalio.experiment.fullstack.GlobalAuthFeature;
import com.renvalio.experiment.fullstack.GlobalMenuFeature;
import com.renvalio.experiment.fullstack.GlobalOrdersFeature;
import com.renvalio.experiment.fullstack.GooglePayVoucherFeature;
import com.renvalio.experiment.fullstack.GrowthOfferFeature;
import com.renvalio.experiment.fullstack.HelpCentreFeature;
import com.renvalio.experiment.fullstack.HelpChatRoutingDeliveryTypeFeature;
import com.renvalio.experiment.fullstack.HighlightedAllergensInfoFeature;
import com.renvalio.experiment.fullstack.HomePersonalisedCuisinesFeature;
import com.renvalio.experiment.fullstack.HomeRecentOrderFeedbackFeature;
import com.renvalio.experiment.fullstack.HungryJacksProductImageFeature;
import com.renvalio.experiment.fullstack.LocateMeFeature;
import com.renvalio.experiment.fullstack.LocationSelectionFeature;
import com.renvalio.experiment.fullstack.LunchFeature;
import com.renvalio.experiment.fullstack.MenuHeroCloudinaryFeature;
import com.renvalio.experiment.fullstack.OffersFirstTimeCustomerFeature;
import com.renvalio.experiment.fullstack.OpenHomeFeature;
import com.renvalio.experiment.fullstack.OrderDetailsHelpFeature;
import com.renvalio.experiment.fullstack.OrderItAgainSeeMoreFeature;
import com.renvalio.experiment.fullstack.OrderTrackingFeedbackFeature;
import com.renvalio.experiment.fullstack.OrdersEtaInThePastFeature;
import com.renvalio.experiment.fullstack.PersonalisedTopCuisinesFeature;
import com.renvalio.experiment.fullstack.PlasticWasteInfoFeature;
import com.renvalio.experiment.fullstack.PubNubOrderStatusFeature;
import com.renvalio.experiment.fullstack.RecommendedRestaurantsFeature;
import com.renvalio.experiment.fullstack.RecommendedRestaurantsSeeAllFeature;
import com.renvalio.experiment.fullstack.ReorderGlazeFeature;
import com.renvalio.experiment.fullstack.RewardsFeature;
import com.renvalio.experiment.fullstack.SerpEtaOnCardsFeature;
import com.renvalio.experiment.fullstack.SerpRefineWidgetFeature;
import com.renvalio.experiment.fullstack.LorroviaFeature;
import com.renvalio.imageprovider.ImageProvider;
import com.renvalio.kirk.Kirk;
import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.performance.PerformanceLogger;
import com.renvalio.media.ImageLoader;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.network.BasicAuthorizationInterceptor;
import com.renvalio.network.BearerAuthorizationInterceptor;
import com.renvalio.network.CacheCleaner;
import com.renvalio.network.CacheFolders;
import com.renvalio.network.CacheFolders_Factory;
import com.renvalio.network.ConversationNetworkInterceptor;
import com.renvalio.network.DefaultHeadersInterceptor;
import com.renvalio.network.ExperimentsRequestInterceptor;
import com.renvalio.network.ExperimentsUsedResponseInterceptor;
import com.renvalio.network.LogstashInterceptor;
import com.renvalio.network.PersonalisationInterceptor;
import com.renvalio.network.TLSSocketFactory;
import com.renvalio.network.UserAgentInterceptor;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;
import com.renvalio.utilities.di.MoneyFormatterConfig;
import com.renvalio.utilities.formatting.DistanceFormatter;
import com.renvalio.utilities.formatting.MoneyFormatter;
import com.renvalio.utilities.formatting.PrettyDateFormatter;
import com.renvalio.utilities.type.Optional;
import com.renvalio.utilities.ui.ScreenUtils;
import com.renvalio.utilities.ui.SpannableBuilder;
import com.renvalio.utilities.ui.icons.IconographyFormatFactory;
import com.renvalio.utilities.ui.icons.IconographyLruCache;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * The constructor is private, so instances come only from builder().build(). Objects held by
 * DoubleCheck-wrapped providers belong to one component instance. Two components built from the
 * same Builder share only the bound objects passed to both.
 */
public final class DaggerTestAppComponent implements TestAppComponent {
  /**
   * Bound objects are kept as plain fields so accessors can return them or pass them to module
   * methods without a provider lookup. build() has already rejected a missing value, so none of
   * these is null.
   */
  private final Application application;

  /**
   * The bound country code feeds money formatting, the network configuration, the image provider,
   * the distance formatter, environments(), featureFlagManager() and about a dozen feature
   * accessors.
   */
  private final CountryCode countryCode;

  /**
   * Returned as is by environment() and also wrapped in initialize as one input of the shared
   * NetworkConfiguration.
   */
  private final Environment environment;

  private final ConfigurationModule configurationModule;

  /**
   * Held boxed. Because build() rejects a missing value, the unboxing in runningUiTest() never
   * meets null.
   */
  private final Boolean runningUiTest;

  private final AbstractAccountAuthenticator jeAuthenticator;

  /**
   * Module instances are stored for the accessors that call static provides methods directly. The
   * MediaModule is not stored; it is reached only through the providers built in initialize.
   */
  private final UtilitiesModule utilitiesModule;

  private final NetworkModule networkModule;

  /**
   * Returned as is by kirk() and wrapped in initialize for the Logstash interceptor.
   */
  private final Kirk kirk;

  /**
   * Returned as is by crashLogger() and passed, through crashLoggerProvider, into the base
   * OkHttpClient.
   */
  private final CrashLogger crashLogger;

  private final ExperimentsApiModule experimentsApiModule;

  private final AnalyticsModule analyticsModule;

  /**
   * Read by the direct analytics accessors and, through analyticsEnabledProvider, by the provider
   * chain, so both paths see the same bound value.
   */
  private final Boolean analyticsEnabled;

  private final UiTestsEventsModule uiTestsEventsModule;

  /**
   * Feeds the personalisation and bearer authorization interceptors, and authStateProvider()
   * returns it unchanged.
   */
  private final AuthStateProvider authStateProvider;

  /**
   * Only tokeUserDetailsProvider() reads this field; no provider or module method receives it.
   */
  private final TokenUserDetailsProvider tokenUserDetailsProvider;

  private final PreferencesModule preferencesModule;

  /**
   * Only coroutineContexts() reads this field; nothing else in this component uses it.
   */
  private final CoroutineContexts coroutineContexts;

  /**
   * Provider fields are assigned once in initialize and never reassigned. Each factory keeps the
   * provider object it was handed, so every field must be filled before anything that depends on
   * it is created.
   */
  private Provider<VersionNameProvider> versionNameProviderProvider;

  private Provider<Environment> environmentProvider;

  private Provider<NetworkConfiguration> networkConfigurationProvider;

  private Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  /**
   * Wrapped in DoubleCheck, so every OkHttpClient made from picassoOkHttpClientProvider, and
   * therefore both the API client and the image downloader, works over one Cache object.
   */
  private Provider<Cache> cacheProvider;

  private Provider<Optional<X509TrustManager>> x509TrustManagerOptionalProvider;

  private Provider<Optional<TLSSocketFactory>> tlsSocketFactoryOptionalProvider;

  private Provider<CrashLogger> crashLoggerProvider;

  /**
   * This provider is not scoped, so each get() calls the module again. The API client factory and
   * the OkHttp3Downloader factory each pull from it on their own.
   */
  private Provider<OkHttpClient> picassoOkHttpClientProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<DefaultHeadersInterceptor> defaultHeadersInterceptorProvider;

  private Provider<AuthStateProvider> authStateProviderProvider;

  private Provider<PersonalisationInterceptor> personalisationInterceptorProvider;

  private Provider<BearerAuthorizationInterceptor> bearerAuthorizationInterceptorProvider;

  private Provider<BasicAuthorizationInterceptor> basicAuthorizationInterceptorProvider;

  private Provider<ExperimentsRequestInterceptor> experimentsRequestInterceptorProvider;

  private Provider<Boolean> analyticsEnabledProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<FirebaseSdkWrapper> firebaseSdkWrapperProvider;

  private Provider<FirebaseTracker> firebaseTrackerProvider;

  private Provider<FirebaseAnalyticsTool> firebaseAnalyticsToolProvider;

  private Provider<FacebookAnalyticsTool> facebookAnalyticsToolProvider;

  private Provider<SystemTimeProvider> systemTimeProviderProvider;

  private Provider<Boolean> runningUiTestProvider;

  /**
   * The single ExperimentManager for this component. Every feature accessor and the Optimizely
   * tool read it through this provider.
   */
  private Provider<ExperimentManager> experimentManagerProvider;

  private Provider<OptimizelyAnalyticsTool> optimizelyAnalyticsToolProvider;

  private Provider<AnalyticsTools> analyticsToolsProvider;

  private Provider<GtmCustomTagManager> gtmCustomTagManagerProvider;

  private Provider<Analytics> analyticsProvider;

  /**
   * Used only as an input of the experiments-used response interceptor; eventLogger() does not
   * read it.
   */
  private Provider<EventLogger> eventLoggerProvider;

  private Provider<ExperimentsUsedResponseInterceptor> experimentsUsedResponseInterceptorProvider;

  private Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider;

  /**
   * Scoped. baseOkHttpClient() and retrofit() both read it, so they hand out the same client.
   */
  private Provider<OkHttpClient> retrofitOkHttpClientProvider;

  private Provider<CacheFolders> cacheFoldersProvider;

  private Provider<CacheCleaner> cacheCleanerProvider;

  private Provider<OkHttp3Downloader> okHttp3DownloaderProvider;

  private Provider<Picasso> picassoProvider;

  private Provider<DynamicConfig> dynamicConfigProvider;

  private Provider<IconographyLruCache> iconographyLruCacheProvider;

  private Provider<IconographyFormatFactory> iconographyFormatFactoryProvider;

  private Provider<SearchResultNotification> searchResultNotificationProvider;

  private Provider<PaymentEventNotifications> paymentEventNotificationsProvider;

  private Provider<LunchExperience> lunchExperienceProvider;

  /**
   * No accessor returns this directly. It is reached only as an input of the image loader.
   */
  private Provider<ImageProvider> imageProviderProvider;

  private Provider<CountryCode> countryCodeProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<MoneyFormatterConfig> moneyFormatterConfigProvider;

  private Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * Unscoped. Its only consumer is the base client provider, which asks it again whenever a new
   * base client is built.
   */
  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private Provider<Kirk> kirkProvider;

  private Provider<Application> applicationProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<LogstashInterceptor> logstashInterceptorProvider;

  /**
   * Stores the bound objects and the modules the accessors need, then calls initialize. initialize
   * reads only its parameters, so the fields need not be set first, but every provider is ready
   * before the constructor returns.
   */
  private DaggerTestAppComponent(
      AnalyticsModule analyticsModuleParam,
      UiTestsEventsModule uiTestsEventsModuleParam,
      ConfigurationModule configurationModuleParam,
      ExperimentsApiModule experimentsApiModuleParam,
      MediaModule mediaModuleParam,
      PreferencesModule preferencesModuleParam,
      NetworkModule networkModuleParam,
      UtilitiesModule utilitiesModuleParam,
      Application applicationParam,
      CountryCode countryCodeParam,
      Environment environmentParam,
      Boolean analyticsEnabledParam,
      Boolean runningUiTestParam,
      AuthStateProvider authStateProviderParam,
      TokenUserDetailsProvider tokenUserDetailsProviderParam,
      CoroutineContexts coroutineContextsParam,
      CrashLogger crashLoggerParam,
      Kirk kirkParam,
      AbstractAccountAuthenticator jeAuthenticatorParam) {
    this.application = applicationParam;
    this.countryCode = countryCodeParam;
    this.environment = environmentParam;
    this.configurationModule = configurationModuleParam;
    this.runningUiTest = runningUiTestParam;
    this.jeAuthenticator = jeAuthenticatorParam;
    this.utilitiesModule = utilitiesModuleParam;
    this.networkModule = networkModuleParam;
    this.kirk = kirkParam;
    this.crashLogger = crashLoggerParam;
    this.experimentsApiModule = experimentsApiModuleParam;
    this.analyticsModule = analyticsModuleParam;
    this.analyticsEnabled = analyticsEnabledParam;
    this.uiTestsEventsModule = uiTestsEventsModuleParam;
    this.authStateProvider = authStateProviderParam;
    this.tokenUserDetailsProvider = tokenUserDetailsProviderParam;
    this.preferencesModule = preferencesModuleParam;
    this.coroutineContexts = coroutineContextsParam;
    initialize(analyticsModuleParam, uiTestsEventsModuleParam, configurationModuleParam, experimentsApiModuleParam, mediaModuleParam, preferencesModuleParam, networkModuleParam, utilitiesModuleParam, applicationParam, countryCodeParam, environmentParam, analyticsEnabledParam, runningUiTestParam, authStateProviderParam, tokenUserDetailsProviderParam, coroutineContextsParam, crashLoggerParam, kirkParam, jeAuthenticatorParam);
  }

  /**
   * Returns a Builder with nothing set. Every setter must be called before build(), or build()
   * throws.
   */
  public static TestAppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds an AnalyticsTools outside the provider graph by calling the three create methods anew.
   * Of the three tools, only the Optimizely tool reaches the scoped ExperimentManager.
   */
  private AnalyticsTools createAnalyticsTools() {
    return AnalyticsModule_ProvidesAnalyticsToolsFactory.providesAnalyticsTools(analyticsModule, createFirebaseAnalyticsTool(), createFacebookAnalyticsTool(), createOptimizelyAnalyticsTool());
  }

  /**
   * Each call gathers a Retrofit from retrofit(), a request factory and a mapper, then hands them
   * to the module. Nothing here caches the resulting ExperimentApi.
   */
  private ExperimentApi createExperimentApi() {
    return ExperimentsApiModule_ProvidesExperimentApi$di_releaseFactory.providesExperimentApi$di_release(experimentsApiModule, retrofit(), createExperimentsRequestFactory(), ExperimentsMapper_Factory.newInstance());
  }

  /**
   * Combines the scoped NetworkConfiguration with a version-name provider and SharedPreferences.
   * Each of those two comes from its own accessor call.
   */
  private ExperimentsRequestFactory createExperimentsRequestFactory() {
    return new ExperimentsRequestFactory(networkConfigurationProvider.get(), versionNameProvider(), sharedPreferences());
  }

  /**
   * The Facebook tool learns whether analytics are on from the bound analyticsEnabled flag.
   */
  private FacebookAnalyticsTool createFacebookAnalyticsTool() {
    return AnalyticsModule_ProvidesFacebookAnalyticsToolFactory.providesFacebookAnalyticsTool(analyticsModule, analyticsEnabled, application);
  }

  private FirebaseAnalytics createFirebaseAnalytics() {
    return AnalyticsModule_ProvidesFirebaseAnalyticsFactory.providesFirebaseAnalytics(analyticsModule, application);
  }

  /**
   * The SDK wrapper passed here and the one the tracker receives come from two separate
   * createFirebaseSdkWrapper calls. This method does nothing to make them one object.
   */
  private FirebaseAnalyticsTool createFirebaseAnalyticsTool() {
    return AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory.providesFirebaseAnalyticsTool(analyticsModule, createFirebaseSdkWrapper(), createFirebaseTracker());
  }

  /**
   * Calls createFirebaseAnalytics on every call, so the application is asked through the module
   * each time before wrapping.
   */
  private FirebaseSdkWrapper createFirebaseSdkWrapper() {
    return AnalyticsModule_ProvidesFirebaseSdkWrapperFactory.providesFirebaseSdkWrapper(analyticsModule, createFirebaseAnalytics());
  }

  /**
   * Calls createFirebaseSdkWrapper itself, so each tracker receives the result of its own wrapper
   * call.
   */
  private FirebaseTracker createFirebaseTracker() {
    return AnalyticsModule_ProvidesFirebaseTrackerFactory.providesFirebaseTracker(analyticsModule, createFirebaseSdkWrapper());
  }

  /**
   * Receives a newly assembled AnalyticsTools from createAnalyticsTools on every call.
   */
  private GtmCustomTagManager createGtmCustomTagManager() {
    return AnalyticsModule_ProvidesGtmCustomTagManagerFactory.providesGtmCustomTagManager(analyticsModule, createAnalyticsTools());
  }

  /**
   * The first call here builds the shared ExperimentManager if no earlier get() has done so.
   */
  private OptimizelyAnalyticsTool createOptimizelyAnalyticsTool() {
    return AnalyticsModule_ProvidesOptimizelyAnalyticsToolFactory.providesOptimizelyAnalyticsTool(analyticsModule, experimentManagerProvider.get());
  }

  /**
   * Wires the Provider graph from the constructor parameters. Order matters because Java passes
   * each field's value at the time of the call: a factory created before its input provider is
   * assigned would capture null and fail on its first get(). Objects are built only when get() is
   * first called on a provider, not here.
   */
  private void initialize(final AnalyticsModule analyticsModuleParam,
      final UiTestsEventsModule uiTestsEventsModuleParam,
      final ConfigurationModule configurationModuleParam,
      final ExperimentsApiModule experimentsApiModuleParam, final MediaModule mediaModuleParam,
      final PreferencesModule preferencesModuleParam, final NetworkModule networkModuleParam,
      final UtilitiesModule utilitiesModuleParam, final Application applicationParam,
      final CountryCode countryCodeParam, final Environment environmentParam,
      final Boolean analyticsEnabledParam, final Boolean runningUiTestParam,
      final AuthStateProvider authStateProviderParam,
      final TokenUserDetailsProvider tokenUserDetailsProviderParam,
      final CoroutineContexts coroutineContextsParam, final CrashLogger crashLoggerParam,
      final Kirk kirkParam, final AbstractAccountAuthenticator jeAuthenticatorParam) {
    // InstanceFactory wraps a bound object so it can feed factories that expect a Provider. Its
    // get() returns that same object every time.
    this.countryCodeProvider = InstanceFactory.create(countryCodeParam);
    // Derived from the country code. Its only consumer is the scoped formatter below, so it is
    // requested once, when that formatter is first built.
    this.moneyFormatterConfigProvider = UtilitiesModule_ProvideMoneyFormatterConfig$di_releaseFactory.create(utilitiesModuleParam, countryCodeProvider);
    // DoubleCheck builds the formatter at most once, even under concurrent get() calls, and
    // moneyFormatter() then returns that instance.
    this.moneyFormatterProvider = DoubleCheck.provider(UtilitiesModule_ProvideMoneyFormatter$di_releaseFactory.create(utilitiesModuleParam, moneyFormatterConfigProvider));
    this.httpLoggingInterceptorProvider = NetworkModule_ProvidesHttpLoggingInterceptor$di_releaseFactory.create(networkModuleParam);
    this.kirkProvider = InstanceFactory.create(kirkParam);
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Feeds only the Logstash interceptor. The connectivityManager() accessor asks the module
    // separately.
    this.connectivityManagerProvider = NetworkModule_ProvidesConnectivityManager$di_releaseFactory.create(networkModuleParam, applicationProvider);
    this.logstashInterceptorProvider = NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory.create(networkModuleParam, kirkProvider, connectivityManagerProvider);
    this.versionNameProviderProvider = ConfigurationModule_ProvideVersionNameProviderFactory.create(configurationModuleParam, applicationProvider);
    this.environmentProvider = InstanceFactory.create(environmentParam);
    // Scoped configuration built from a new NetworkConfig, the version name, the country code and
    // the environment. The user-agent, default-headers and basic-authorization interceptors, the
    // image provider, retrofit() and the experiments request factory all get this one object.
    this.networkConfigurationProvider = DoubleCheck.provider(ConfigurationModule_NetworkConfigurationFactory.create(configurationModuleParam, NetworkConfig_Factory.create(), versionNameProviderProvider, countryCodeProvider, environmentProvider));
    this.userAgentInterceptorProvider = NetworkModule_ProvidesUserAgentInterceptor$di_releaseFactory.create(networkModuleParam, networkConfigurationProvider);
    // One Cache for the component, created from the application on first use.
    this.cacheProvider = DoubleCheck.provider(NetworkModule_ProvidesCommonCache$di_releaseFactory.create(networkModuleParam, applicationProvider));
    this.x509TrustManagerOptionalProvider = NetworkModule_ProvideX509TrustManager$di_releaseFactory.create(networkModuleParam);
    // The TLS socket factory is built from the trust manager provider, and the base client
    // receives both as Optional values.
    this.tlsSocketFactoryOptionalProvider = NetworkModule_ProvideTLSSocketFactory$di_releaseFactory.create(networkModuleParam, x509TrustManagerOptionalProvider);
    this.crashLoggerProvider = InstanceFactory.create(crashLoggerParam);
    // The base client is assembled from the logging, Logstash and user-agent interceptors, the
    // shared cache, the TLS pieces and the crash logger. The API client factory and the image
    // downloader both receive this provider.
    this.picassoOkHttpClientProvider = NetworkModule_ProvidesPicassoOkHttpClientFactory.create(networkModuleParam, httpLoggingInterceptorProvider, logstashInterceptorProvider, userAgentInterceptorProvider, cacheProvider, x509TrustManagerOptionalProvider, tlsSocketFactoryOptionalProvider, crashLoggerProvider);
    // SharedPreferences from the application, used by the default-headers interceptor and both
    // experiments interceptors.
    this.sharedPreferencesProvider = PreferencesModule_ProvidesPreferences$di_releaseFactory.create(preferencesModuleParam, applicationProvider);
    this.defaultHeadersInterceptorProvider = NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory.create(networkModuleParam, networkConfigurationProvider, sharedPreferencesProvider);
    this.authStateProviderProvider = InstanceFactory.create(authStateProviderParam);
    // The personalisation and bearer interceptors read auth state from the bound provider. The
    // basic-authorization interceptor below reads the NetworkConfiguration instead.
    this.personalisationInterceptorProvider = NetworkModule_ProvidesPersonalisationInterceptor$di_releaseFactory.create(networkModuleParam, authStateProviderProvider);
    this.bearerAuthorizationInterceptorProvider = NetworkModule_ProvidesBearerAuthorizationInterceptor$di_releaseFactory.create(networkModuleParam, authStateProviderProvider);
    this.basicAuthorizationInterceptorProvider = NetworkModule_ProvidesBasicAuthorizationInterceptor$di_releaseFactory.create(networkModuleParam, networkConfigurationProvider);
    this.experimentsRequestInterceptorProvider = NetworkModule_ProvidesExperimentsRequestInterceptor$di_releaseFactory.create(networkModuleParam, sharedPreferencesProvider);
    this.analyticsEnabledProvider = InstanceFactory.create(analyticsEnabledParam);
    // These analytics providers mirror the create methods above but form a separate path. Within
    // this component they are used only along the chain that ends in the experiments-used response
    // interceptor.
    this.firebaseAnalyticsProvider = AnalyticsModule_ProvidesFirebaseAnalyticsFactory.create(analyticsModuleParam, applicationProvider);
    this.firebaseSdkWrapperProvider = AnalyticsModule_ProvidesFirebaseSdkWrapperFactory.create(analyticsModuleParam, firebaseAnalyticsProvider);
    this.firebaseTrackerProvider = AnalyticsModule_ProvidesFirebaseTrackerFactory.create(analyticsModuleParam, firebaseSdkWrapperProvider);
    this.firebaseAnalyticsToolProvider = AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory.create(analyticsModuleParam, firebaseSdkWrapperProvider, firebaseTrackerProvider);
    this.facebookAnalyticsToolProvider = AnalyticsModule_ProvidesFacebookAnalyticsToolFactory.create(analyticsModuleParam, analyticsEnabledProvider, applicationProvider);
    this.systemTimeProviderProvider = ConfigurationModule_ProvideSystemTimeProviderFactory.create(configurationModuleParam);
    this.runningUiTestProvider = InstanceFactory.create(runningUiTestParam);
    // Scoped manager built from the application, a system-time provider and the runningUiTest
    // flag. The time provider is unscoped, but it is read only when this manager is first built.
    this.experimentManagerProvider = DoubleCheck.provider(ConfigurationModule_ExperimentManagerFactory.create(configurationModuleParam, applicationProvider, systemTimeProviderProvider, runningUiTestProvider));
    // The Optimizely tool is the only link from the analytics chain to the shared
    // ExperimentManager.
    this.optimizelyAnalyticsToolProvider = AnalyticsModule_ProvidesOptimizelyAnalyticsToolFactory.create(analyticsModuleParam, experimentManagerProvider);
    this.analyticsToolsProvider = AnalyticsModule_ProvidesAnalyticsToolsFactory.create(analyticsModuleParam, firebaseAnalyticsToolProvider, facebookAnalyticsToolProvider, optimizelyAnalyticsToolProvider);
    this.gtmCustomTagManagerProvider = AnalyticsModule_ProvidesGtmCustomTagManagerFactory.create(analyticsModuleParam, analyticsToolsProvider);
    // firebaseTrackerProvider is unscoped, so the tracker given to Analytics here and the one
    // inside the Firebase tool come from separate get() calls.
    this.analyticsProvider = AnalyticsModule_ProvidesAnalyticsFactory.create(analyticsModuleParam, gtmCustomTagManagerProvider, firebaseTrackerProvider);
    // The event logger comes from the UI-test events module and is given the analyticsEnabled flag
    // and the Analytics provider above.
    this.eventLoggerProvider = UiTestsEventsModule_ProvidesEventLoggerFactory.create(uiTestsEventsModuleParam, analyticsEnabledProvider, analyticsProvider);
    // This receives the event logger, so building it also builds the analytics chain above.
    this.experimentsUsedResponseInterceptorProvider = NetworkModule_ProvidesExperimentsUsedResponseInterceptor$di_releaseFactory.create(networkModuleParam, sharedPreferencesProvider, eventLoggerProvider);
    this.conversationNetworkInterceptorProvider = NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory.create(networkModuleParam);
    // Scoped client for API calls. It receives the base client provider plus the default-headers,
    // personalisation, bearer, basic-authorization, both experiments and conversation
    // interceptors.
    this.retrofitOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitOkHttpClientFactory.create(networkModuleParam, picassoOkHttpClientProvider, defaultHeadersInterceptorProvider, personalisationInterceptorProvider, bearerAuthorizationInterceptorProvider, basicAuthorizationInterceptorProvider, experimentsRequestInterceptorProvider, experimentsUsedResponseInterceptorProvider, conversationNetworkInterceptorProvider));
    // Unscoped, but read only when the scoped cache cleaner below is first built.
    this.cacheFoldersProvider = CacheFolders_Factory.create(applicationProvider);
    this.cacheCleanerProvider = DoubleCheck.provider(NetworkModule_ProvidesCacheCleaner$di_releaseFactory.create(networkModuleParam, applicationProvider, cacheFoldersProvider));
    this.okHttp3DownloaderProvider = NetworkModule_ProvideOkHttp3Downloader$di_releaseFactory.create(networkModuleParam, picassoOkHttpClientProvider);
    // Scoped Picasso that downloads through an OkHttp3Downloader. The downloader's client is
    // fetched from the base provider separately from the API client's, yet both share the one
    // Cache.
    this.picassoProvider = DoubleCheck.provider(NetworkModule_ProvidePicasso$di_releaseFactory.create(networkModuleParam, applicationProvider, okHttp3DownloaderProvider));
    // DynamicConfig is built from the application once and then cached.
    this.dynamicConfigProvider = DoubleCheck.provider(ConfigurationModule_DynamicConfigFactory.create(configurationModuleParam, applicationProvider));
    this.iconographyLruCacheProvider = DoubleCheck.provider(UtilitiesModule_ProvideIconographyLruCache$di_releaseFactory.create(utilitiesModuleParam, applicationProvider));
    // The cache provider passed in is scoped, so this factory's cache is the same object that
    // iconographyLruCache() returns.
    this.iconographyFormatFactoryProvider = DoubleCheck.provider(UtilitiesModule_ProvideIconographyFormatterFactory$di_releaseFactory.create(utilitiesModuleParam, iconographyLruCacheProvider));
    // These three take no inputs and are scoped, so each matching accessor returns one object for
    // the component's life.
    this.searchResultNotificationProvider = DoubleCheck.provider(SearchResultNotification_Factory.create());
    this.paymentEventNotificationsProvider = DoubleCheck.provider(PaymentEventNotifications_Factory.create());
    this.lunchExperienceProvider = DoubleCheck.provider(LunchExperience_Factory.create());
    // The image provider is built from the country code, application, NetworkConfiguration and
    // runningUiTest flag, and then cached.
    this.imageProviderProvider = DoubleCheck.provider(MediaModule_ProvidesImageUriProviderFactory.create(mediaModuleParam, countryCodeProvider, applicationProvider, networkConfigurationProvider, runningUiTestProvider));
    // Combines the shared Picasso with the shared image provider. Being scoped, it gives
    // imageLoader() one instance.
    this.imageLoaderProvider = DoubleCheck.provider(MediaModule_ProvidesImageLoaderFactory.create(mediaModuleParam, picassoProvider, imageProviderProvider));
  }

  /**
   * Returns the bound authenticator exactly as it was given to the builder.
   */
  @Override
  public AbstractAccountAuthenticator JeAuthenticator() {
    return jeAuthenticator;
  }

  /**
   * Like most feature accessors, this calls the module method on every call with the shared
   * ExperimentManager and a result from featureFlagManager(). No feature object is cached here.
   */
  @Override
  public AllergyDialogPhoneNumberFeature allergyDialogPhoneNumberFeature() {
    return ExperimentsApiModule_ProvidesAllergyDialogPhoneNumberFeatureFactory.providesAllergyDialogPhoneNumberFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public AllergyDialogUrlFeature allergyDialogUrlFeature() {
    return ExperimentsApiModule_ProvidesAllergyDialogUrlFeatureFactory.providesAllergyDialogUrlFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public AllergyReminderDialogFeature allergyReminderDialogFeature() {
    return ExperimentsApiModule_ProvidesAllergenReminderDialogFeatureFactory.providesAllergenReminderDialogFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  /**
   * Built through the create methods, not analyticsProvider, so it is assembled apart from the
   * Analytics inside the HTTP stack. Every call repeats that whole assembly.
   */
  @Override
  public Analytics analytics() {
    return AnalyticsModule_ProvidesAnalyticsFactory.providesAnalytics(analyticsModule, createGtmCustomTagManager(), createFirebaseTracker());
  }

  /**
   * Passes the bound flag and a newly assembled Analytics from analytics().
   */
  @Override
  public AndroidEventLogger androidEventLogger() {
    return AnalyticsModule_ProvidesAndroidEventLoggerFactory.providesAndroidEventLogger(analyticsModule, analyticsEnabled, analytics());
  }

  @Override
  public AppDynamicsMonitoringFeature appDynamicsMonitoringFeature() {
    return ExperimentsApiModule_ProvidesAppDynamicsMonitoringFeatureFactory.providesAppDynamicsMonitoringFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public Application application() {
    return application;
  }

  @Override
  public AuthStateProvider authStateProvider() {
    return authStateProvider;
  }

  /**
   * Returns the scoped API client, the one retrofit() uses, not a client taken from the base
   * provider.
   */
  @Override
  public OkHttpClient baseOkHttpClient() {
    return retrofitOkHttpClientProvider.get();
  }

  /**
   * Made with its constructor rather than a module method, but from the same two inputs as the
   * module-made features.
   */
  @Override
  public BrazeContentCardsFeature brazeContentCardsFeature() {
    return new BrazeContentCardsFeature(experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public BuildDateVersionCheckFeature buildDateVersionCheckFeature() {
    return ExperimentsApiModule_ProvidesBuildDateVersionCheckFeatureFactory.providesBuildDateVersionCheckFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  /**
   * Scoped, so every call returns the same cleaner.
   */
  @Override
  public CacheCleaner cacheCleaner() {
    return cacheCleanerProvider.get();
  }

  @Override
  public CallRestaurantButtonOrderDetailsFeature callRestaurantButtonOrderDetailsFeature() {
    // Also receives the bound country code. The glaze order history, global menu, global orders,
    // growth offer, help centre, lunch, menu hero, order details help, order tracking feedback and
    // rewards accessors do the same.
    return ExperimentsApiModule_ProvidesCallRestaurantButtonOrderDetailsFeatureFactory.providesCallRestaurantButtonOrderDetailsFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager(), countryCode);
  }

  @Override
  public CheekyTuesdaySerpOffersFeature cheekyTuesdaySerpOffersFeature() {
    return ExperimentsApiModule_ProvidesCheekyTuesdaySerpOffersFeatureFactory.providesCheekyTuesdaySerpOffersFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public ConnectivityChecker connectivityChecker() {
    // Combines a connectivity manager and a telephony manager, each requested again from its
    // accessor, with the bound runningUiTest flag.
    return UtilitiesModule_ProvideConnectivityChecker$di_releaseFactory.provideConnectivityChecker$di_release(utilitiesModule, connectivityManager(), telephonyManager(), runningUiTest);
  }

  @Override
  public ConnectivityManager connectivityManager() {
    // Asks the module directly on each call, apart from connectivityManagerProvider, which serves
    // the Logstash interceptor.
    return NetworkModule_ProvidesConnectivityManager$di_releaseFactory.providesConnectivityManager$di_release(networkModule, application);
  }

  @Override
  public CoroutineContexts coroutineContexts() {
    return coroutineContexts;
  }

  @Override
  public CountdownTimerFeature countdownTimerFeature() {
    return ExperimentsApiModule_ProvideCountdownTimerFeatureFactory.provideCountdownTimerFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public CountryCode countryCode() {
    // Returns the bound value unchanged.
    return countryCode;
  }

  @Override
  public CrashLogger crashLogger() {
    return crashLogger;
  }

  @Override
  public CuisineCarouselSeeMoreFeature cuisineSeeMoreFeature() {
    return ExperimentsApiModule_ProvidesCuisineSeeMoreFeatureFactory.providesCuisineSeeMoreFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public DebugPreferences debugPreferences() {
    // The module is its only input. None of the bound objects reach it.
    return PreferencesModule_ProvideRenvaLioDebugPreferences$di_releaseFactory.provideRenvaLioDebugPreferences$di_release(preferencesModule);
  }

  @Override
  public DistanceFormatter distanceFormatter() {
    // Built from the bound country code on each call.
    return UtilitiesModule_ProvideDistanceFormatter$di_releaseFactory.provideDistanceFormatter$di_release(utilitiesModule, countryCode);
  }

  /**
   * Scoped, so every call returns the same DynamicConfig.
   */
  @Override
  public DynamicConfig dynamicConfig() {
    return dynamicConfigProvider.get();
  }

  @Override
  public Environment environment() {
    // Returns the bound environment. environments() returns a set that the module derives from the
    // country code.
    return environment;
  }

  @Override
  public Set<Environment> environments() {
    // The module produces the set from the bound country code on every call.
    return ConfigurationModule_ProvideEnvironmentsFactory.provideEnvironments(configurationModule, countryCode);
  }

  @Override
  public EventLogger eventLogger() {
    // Uses the UI-test events module with the bound flag and a newly assembled Analytics. The
    // logger inside the HTTP stack comes from eventLoggerProvider instead.
    return UiTestsEventsModule_ProvidesEventLoggerFactory.providesEventLogger(uiTestsEventsModule, analyticsEnabled, analytics());
  }

  @Override
  public ExperimentApiManager experimentApiManager() {
    // Each call assembles a new experiments API from retrofit(), a request factory and a mapper,
    // then asks for SharedPreferences again for the manager itself.
    return ExperimentApiManager_Factory.newInstance(createExperimentApi(), sharedPreferences());
  }

  @Override
  public ExperimentImpressionTracker experimentImpressionTracker() {
    // Each tracker receives a logger from eventLogger(), so its analytics chain is assembled per
    // call.
    return ExperimentsApiModule_ProvidesExperimentImpressionTrackerFactory.providesExperimentImpressionTracker(experimentsApiModule, eventLogger());
  }

  @Override
  public ExperimentManager experimentManager() {
    // Returns the scoped manager, the same instance the feature accessors use.
    return experimentManagerProvider.get();
  }

  @Override
  public FeatureFlagManager featureFlagManager() {
    // Built from the country code and application on every call. Nothing here caches it, so each
    // feature accessor causes its own call.
    return FeatureFlagModule_ProvidesFeatureFlagManager$di_releaseFactory.providesFeatureFlagManager$di_release(countryCode, application);
  }

  @Override
  public GlazeOrderHistoryFeature glazeOrderHistoryFeature() {
    return ExperimentsApiModule_ProvidesGlazeOrderHistoryFeatureFactory.providesGlazeOrderHistoryFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager(), countryCode);
  }

  @Override
  public GlobalAuthFeature globalAuthFeature() {
    return ExperimentsApiModule_ProvidesGlobalAuthFeatureFactory.providesGlobalAuthFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public GlobalMenuFeature globalMenuFeature() {
    return ExperimentsApiModule_ProvidesGlobalMenuFeatureFactory.providesGlobalMenuFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager(), countryCode);
  }

  @Override
  public GlobalOrdersFeature globalOrdersFeature() {
    return ExperimentsApiModule_ProvidesGlobalOrdersFeatureFactory.providesGlobalOrdersFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager(), countryCode);
  }

  @Override
  public GooglePayVoucherFeature googlePayVoucherFeature() {
    return ExperimentsApiModule_ProvidesGooglePayVoucherFeatureFactory.providesGooglePayVoucherFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public GrowthOfferFeature growthOfferFeature() {
    return ExperimentsApiModule_ProvidesGrowthOfferFeatureFactory.providesGrowthOfferFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager(), countryCode);
  }

  @Override
  public Gson gson() {
    // Asks the module on each call. retrofit() makes its own separate call for its Gson.
    return NetworkModule_ProvidesGson$di_releaseFactory.providesGson$di_release(networkModule);
  }

  @Override
  public HelpCentreFeature helpCentreFeature() {
    return ExperimentsApiModule_ProvidesHelpCentreFeatureFactory.providesHelpCentreFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager(), countryCode);
  }

  @Override
  public HelpChatRoutingDeliveryTypeFeature helpChatRoutingDeliveryTypeFeature() {
    return ExperimentsApiModule_ProvidesHelpChatRoutingDeliveryTypeFeatureFactory.providesHelpChatRoutingDeliveryTypeFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public HighlightedAllergensInfoFeature highlightedAllergensInfoFeature() {
    return ExperimentsApiModule_ProvidesHighlightedAllergensInfoFeatureFactory.providesHighlightedAllergensInfoFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public HomeRecentOrderFeedbackFeature homeRecentOrderFeedbackFeature() {
    return ExperimentsApiModule_ProvidesHomeRecentOrderFeedbackFeatureFactory.providesHomeRecentOrderFeedbackFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public HungryJacksProductImageFeature hungryJacksProductImageFeature() {
    return ExperimentsApiModule_ProvidesHungryJacksProductImageFeatureAuFactory.providesHungryJacksProductImageFeatureAu(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public IconographyFormatFactory iconographyFormatFactory() {
    return iconographyFormatFactoryProvider.get();
  }

  @Override
  public IconographyLruCache iconographyLruCache() {
    return iconographyLruCacheProvider.get();
  }

  /**
   * Scoped loader built over the shared Picasso and image provider.
   */
  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public RenvaLioPreferences renvaLioPreferences() {
    return PreferencesModule_ProvideRenvaLioPreferences$di_releaseFactory.provideRenvaLioPreferences$di_release(preferencesModule);
  }

  @Override
  public Kirk kirk() {
    return kirk;
  }

  @Override
  public LocateMeFeature locateMeFeature() {
    return ExperimentsApiModule_ProvidesLocateMeFeatureFactory.providesLocateMeFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public LocationSelectionFeature locationSelectionFeature() {
    // Made with its constructor, following the pattern of brazeContentCardsFeature.
    return new LocationSelectionFeature(experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public LunchExperience lunchExperience() {
    return lunchExperienceProvider.get();
  }

  @Override
  public LunchFeature lunchFeature() {
    return ExperimentsApiModule_ProvidesLunchFeatureFactory.providesLunchFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager(), countryCode);
  }

  @Override
  public MenuHeroCloudinaryFeature menuHeroCloudinaryFeature() {
    return ExperimentsApiModule_ProvidesMenuHeroCloudinaryFeatureFactory.providesMenuHeroCloudinaryFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager(), countryCode);
  }

  /**
   * Scoped formatter, built once from the country-derived config.
   */
  @Override
  public MoneyFormatter moneyFormatter() {
    return moneyFormatterProvider.get();
  }

  /**
   * Returns the one configuration shared by the interceptors, the image provider and retrofit().
   */
  @Override
  public NetworkConfiguration networkConfiguration() {
    return networkConfigurationProvider.get();
  }

  @Override
  public OffersFirstTimeCustomerFeature offersFirstTimeCustomerFeature() {
    return ExperimentsApiModule_ProvidesOffersFtcFeatureFactory.providesOffersFtcFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public OpenHomeFeature openHomeFeature() {
    return ExperimentsApiModule_ProvidesOpenHomeFeatureFactory.providesOpenHomeFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public OrderDetailsHelpFeature orderDetailsHelpFeature() {
    return ExperimentsApiModule_ProvidesOrderDetailsHelpFeatureFactory.providesOrderDetailsHelpFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager(), countryCode);
  }

  @Override
  public OrderItAgainSeeMoreFeature orderItAgainSeeMoreFeature() {
    return ExperimentsApiModule_ProvidesOrderItAgainSeeMoreFeatureFactory.providesOrderItAgainSeeMoreFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public OrderTrackingFeedbackFeature orderTrackingFeedbackFeature() {
    return ExperimentsApiModule_ProvidesOrderTrackingFeedbackFeatureFactory.providesOrderTrackingFeedbackFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager(), countryCode);
  }

  @Override
  public OrdersEtaInThePastFeature ordersEtaInThePast() {
    return ExperimentsApiModule_ProvideOrdersEtaInThePastFeatureFactory.provideOrdersEtaInThePastFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public PaymentEventNotifications paymentEventNotifications() {
    return paymentEventNotificationsProvider.get();
  }

  @Override
  public PerformanceLogger performanceLogger() {
    // Receives no input from this component or its modules.
    return DummyPerformanceModule_ProvidePerformanceLoggerFactory.providePerformanceLogger();
  }

  @Override
  public HomePersonalisedCuisinesFeature personalisedCuisinesFeature() {
    return ExperimentsApiModule_ProvidesHomePersonalisedCuisinesFeatureFactory.providesHomePersonalisedCuisinesFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public PersonalisedTopCuisinesFeature personalisedTopCuisinesFeature() {
    return ExperimentsApiModule_ProvidesPersonalisedTopCuisinesFactory.providesPersonalisedTopCuisines(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  /**
   * Scoped Picasso, fetching through a client from the base provider.
   */
  @Override
  public Picasso picasso() {
    return picassoProvider.get();
  }

  @Override
  public PlasticWasteInfoFeature plasticWasteInfoFeature() {
    return ExperimentsApiModule_ProvidePlasticWasteInfoFeatureFactory.providePlasticWasteInfoFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public PrettyDateFormatter prettyDateFormatter() {
    // Built from the application on every call.
    return UtilitiesModule_ProvidesPrettyDateFormatter$di_releaseFactory.providesPrettyDateFormatter$di_release(utilitiesModule, application);
  }

  @Override
  public PubNubOrderStatusFeature pubNubOrderStatusFeature() {
    return ExperimentsApiModule_ProvidesPubNubOrderStatusFeatureFactory.providesPubNubOrderStatusFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public RecommendedRestaurantsFeature recommendedRestaurantsFeature() {
    return ExperimentsApiModule_ProvidesRecommendedRestaurantsFeatureFactory.providesRecommendedRestaurantsFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public RecommendedRestaurantsSeeAllFeature recommendedRestaurantsSeeAllFeature() {
    return ExperimentsApiModule_ProvidesRecommendedRestaurantsSeeAllFeatureFactory.providesRecommendedRestaurantsSeeAllFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public ReorderGlazeFeature reorderGlazeFeature() {
    return ExperimentsApiModule_ProvidesReorderGlazeFeatureFactory.providesReorderGlazeFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public Retrofit retrofit() {
    // Combines the scoped API client and NetworkConfiguration with a Gson from its own module
    // call. The module method runs on every call, including each call made from
    // createExperimentApi.
    return NetworkModule_ProvidesRetrofit$di_releaseFactory.providesRetrofit$di_release(networkModule, retrofitOkHttpClientProvider.get(), NetworkModule_ProvidesGson$di_releaseFactory.providesGson$di_release(networkModule), networkConfigurationProvider.get());
  }

  @Override
  public RetrofitObservableStorage retrofitObservableStorage() {
    return UtilitiesModule_ProvideRetrofitObservableStorage$di_releaseFactory.provideRetrofitObservableStorage$di_release(utilitiesModule);
  }

  @Override
  public RewardsFeature rewardsFeature() {
    return ExperimentsApiModule_ProvidesRewardsFeatureFactory.providesRewardsFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager(), countryCode);
  }

  @Override
  public boolean runningUiTest() {
    // Unboxes the bound flag, which build() guaranteed was set.
    return runningUiTest;
  }

  @Override
  public ScreenUtils screenUtils() {
    // ScreenUtils is built anew from the application on each call.
    return UtilitiesModule_ProvidesScreenUtils$di_releaseFactory.providesScreenUtils$di_release(utilitiesModule, application);
  }

  @Override
  public SearchResultNotification searchResultNotification() {
    return searchResultNotificationProvider.get();
  }

  @Override
  public SerpEtaOnCardsFeature serpEtaOnCardsFeature() {
    return ExperimentsApiModule_ProvidesSerpEtaOnCardsFeatureFactory.providesSerpEtaOnCardsFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public SerpRefineWidgetFeature serpRefineWidgetFeature() {
    return ExperimentsApiModule_ProvidesSerpRefineWidgetFeatureFactory.providesSerpRefineWidgetFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public SharedPreferences sharedPreferences() {
    // Asks the module for preferences on every call. sharedPreferencesProvider, which feeds the
    // interceptors, reaches the same module method by a separate path.
    return PreferencesModule_ProvidesPreferences$di_releaseFactory.providesPreferences$di_release(preferencesModule, application);
  }

  @Override
  public SpannableBuilder spannableBuilder() {
    return UtilitiesModule_ProvideSpannableBuilder$di_releaseFactory.provideSpannableBuilder$di_release(utilitiesModule);
  }

  @Override
  public TelephonyManager telephonyManager() {
    // Built from the application on each call, and connectivityChecker() calls it once per check.
    return UtilitiesModule_ProvidesTelephonyManager$di_releaseFactory.providesTelephonyManager$di_release(utilitiesModule, application);
  }

  @Override
  public TokenUserDetailsProvider tokeUserDetailsProvider() {
    return tokenUserDetailsProvider;
  }

  @Override
  public LorroviaFeature lorroviaFeature() {
    return ExperimentsApiModule_ProvideLorroviaFeature$di_releaseFactory.provideLorroviaFeature$di_release(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public VersionNameProvider versionNameProvider() {
    // Asks the module on every call. versionNameProviderProvider, which feeds the
    // NetworkConfiguration, is a separate path.
    return ConfigurationModule_ProvideVersionNameProviderFactory.provideVersionNameProvider(configurationModule, application);
  }

  /**
   * Each setter rejects null at once and returns the builder for chaining. A second call to the
   * same setter overwrites the earlier value. build() may be called again, each time producing a
   * separate component over the same bound objects.
   */
  private static final class Builder implements TestAppComponent.Builder {
    private Application application;

    private CountryCode countryCode;

    private Environment environment;

    private Boolean analyticsEnabled;

    private Boolean runningUiTest;

    private AuthStateProvider authStateProvider;

    private TokenUserDetailsProvider tokenUserDetailsProvider;

    private CoroutineContexts coroutineContexts;

    private CrashLogger crashLogger;

    private Kirk kirk;

    private AbstractAccountAuthenticator jeAuthenticator;

    @Override
    public Builder JeAuthenticator(AbstractAccountAuthenticator JeAuthenticator) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a bad argument fails
      // here rather than in build().
      this.jeAuthenticator = Preconditions.checkNotNull(JeAuthenticator);
      return this;
    }

    @Override
    public Builder application(Application application) {
      // The Application feeds many providers and accessors, and build() refuses to proceed without
      // it.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder authStateProvider(AuthStateProvider authStateProvider) {
      this.authStateProvider = Preconditions.checkNotNull(authStateProvider);
      return this;
    }

    @Override
    public Builder coroutineContexts(CoroutineContexts coroutineContexts) {
      this.coroutineContexts = Preconditions.checkNotNull(coroutineContexts);
      return this;
    }

    @Override
    public Builder countryCode(CountryCode countryCode) {
      this.countryCode = Preconditions.checkNotNull(countryCode);
      return this;
    }

    @Override
    public Builder crashLogger(CrashLogger crashLogger) {
      this.crashLogger = Preconditions.checkNotNull(crashLogger);
      return this;
    }

    @Override
    public Builder enableAnalytics(boolean enableAnalytics) {
      // The boolean is boxed before the check, so the null test cannot fail. What build() enforces
      // is that this setter was called at all.
      this.analyticsEnabled = Preconditions.checkNotNull(enableAnalytics);
      return this;
    }

    @Override
    public Builder environment(Environment environment) {
      this.environment = Preconditions.checkNotNull(environment);
      return this;
    }

    @Override
    public Builder kirk(Kirk kirk) {
      this.kirk = Preconditions.checkNotNull(kirk);
      return this;
    }

    @Override
    public Builder runningUiTest(boolean runningUiTest) {
      // As with enableAnalytics, the boxed value is never null, and build() only checks that the
      // setter ran.
      this.runningUiTest = Preconditions.checkNotNull(runningUiTest);
      return this;
    }

    @Override
    public Builder tokenUserDetailsProvider(TokenUserDetailsProvider tokenUserDetailsProvider) {
      this.tokenUserDetailsProvider = Preconditions.checkNotNull(tokenUserDetailsProvider);
      return this;
    }

    @Override
    public TestAppComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type. The checks
      // run in this order, so the first unset value in the list is the one reported.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(countryCode, CountryCode.class);
      Preconditions.checkBuilderRequirement(environment, Environment.class);
      Preconditions.checkBuilderRequirement(analyticsEnabled, Boolean.class);
      Preconditions.checkBuilderRequirement(runningUiTest, Boolean.class);
      Preconditions.checkBuilderRequirement(authStateProvider, AuthStateProvider.class);
      Preconditions.checkBuilderRequirement(tokenUserDetailsProvider, TokenUserDetailsProvider.class);
      Preconditions.checkBuilderRequirement(coroutineContexts, CoroutineContexts.class);
      Preconditions.checkBuilderRequirement(crashLogger, CrashLogger.class);
      Preconditions.checkBuilderRequirement(kirk, Kirk.class);
      Preconditions.checkBuilderRequirement(jeAuthenticator, AbstractAccountAuthenticator.class);
      // Module objects are created here with no arguments, so each component has its own, while
      // the bound objects pass through unchanged.
      return new DaggerTestAppComponent(new AnalyticsModule(), new UiTestsEventsModule(), new ConfigurationModule(), new ExperimentsApiModule(), new MediaModule(), new PreferencesModule(), new NetworkModule(), new UtilitiesModule(), application, countryCode, environment, analyticsEnabled, runningUiTest, authStateProvider, tokenUserDetailsProvider, coroutineContexts, crashLogger, kirk, jeAuthenticator);
    }
  }
}
