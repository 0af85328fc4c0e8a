/*
 * Wires the app-wide object graph. A Builder collects nine required inputs, build() pairs them
 * with new module objects, and the constructor stores them and then builds a network of
 * javax.inject Providers in initialize. Getters answer in one of three ways: they return a bound
 * input as is, they ask a Provider, or they call a module factory method directly, which runs
 * again on every call. Providers wrapped in DoubleCheck create their object once per component and
 * share it; among these are the experiment manager, the network configuration and the Retrofit
 * OkHttp client that networking, analytics and the feature getters build around. Fields must be
 * set before initialize runs, and inside initialize each provider must be created after every
 * provider it is handed.
 */
package com.renvalio.di;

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
import com.renvalio.di.modules.EventsModule;
import com.renvalio.di.modules.EventsModule_ProvidesEventLoggerFactory;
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
import com.renvalio.di.modules.KirkModule;
import com.renvalio.di.modules.KirkModule_ProvideKirkFactory;
import com.renvalio.di.modules.LoggingModule;
import com.renvalio.di.modules.LoggingModule_ProvidesCrashLoggerFactory;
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
import com.renvalio.logging.performance.di.PerformanceModule_ProvideAppDynamicsTimerFactory;
import com.renvalio.logging.performance.di.PerformanceModule_ProvideFirebasePerformanceTimerFactory;
import com.renvalio.logging.performance.di.PerformanceModule_ProvidePerformanceLoggerFactory;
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
 * Implements AppComponent. The constructor is private, so instances come only from builder() and
 * Builder.build(). One instance is one scope: everything a DoubleCheck provider creates lives as
 * long as this object and is shared by every caller of it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This field and the other non-Provider fields hold either a bound input from the Builder or a
   * module created in build(). build() rejects missing inputs, so none of them is null in a
   * component it returns.
   */
  private final Application application;

  private final CountryCode countryCode;

  private final Environment environment;

  /**
   * A module is kept as a field only where some getter calls one of its methods directly.
   * loggingModule and mediaModule are used only by the providers built in initialize, so they are
   * not stored.
   */
  private final ConfigurationModule configurationModule;

  /**
   * Kept boxed as passed by the Builder. runningUiTest() unboxes it, which cannot throw because
   * build() refuses to run without a value.
   */
  private final Boolean runningUiTest;

  private final AbstractAccountAuthenticator jeAuthenticator;

  private final UtilitiesModule utilitiesModule;

  private final NetworkModule networkModule;

  private final KirkModule kirkModule;

  private final ExperimentsApiModule experimentsApiModule;

  private final AnalyticsModule analyticsModule;

  /**
   * Passed as a plain value to the Facebook tool, the Android event logger and the event logger
   * each time one of them is built, and wrapped as enableAnalyticsProvider for the provider route.
   */
  private final Boolean enableAnalytics;

  private final EventsModule eventsModule;

  /**
   * Returned as is by authStateProvider() and also wrapped in authStateProviderProvider, where the
   * personalisation and bearer interceptors read it.
   */
  private final AuthStateProvider authStateProvider;

  private final TokenUserDetailsProvider tokenUserDetailsProvider;

  private final PreferencesModule preferencesModule;

  private final CoroutineContexts coroutineContexts;

  /**
   * Each Provider field is assigned once in initialize and never again. Those wrapped in
   * DoubleCheck cache their first result for the life of this component. The rest run their
   * factory again on every get().
   */
  private Provider<CountryCode> countryCodeProvider;

  private Provider<MoneyFormatterConfig> moneyFormatterConfigProvider;

  /**
   * Scoped, so every moneyFormatter() call returns the same formatter. Its config, derived from
   * countryCode, is asked for only once: when the formatter is first built.
   */
  private Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * Unscoped and read only by picassoOkHttpClientProvider, so a logging interceptor is built each
   * time that client is built.
   */
  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private Provider<Application> applicationProvider;

  private Provider<Environment> environmentProvider;

  /**
   * Provider-side counterpart of sharedPreferences(). kirkProvider and the header and experiment
   * interceptors read preferences through this one, not through the getter.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<VersionNameProvider> versionNameProviderProvider;

  /**
   * Scoped. Version name, country code and environment are read once, at the first get(), so later
   * calls see the configuration as it was then.
   */
  private Provider<NetworkConfiguration> networkConfigurationProvider;

  private Provider<Boolean> runningUiTestProvider;

  /**
   * Unscoped. logstashInterceptorProvider and crashLoggerProvider each call get() on it, and
   * kirk() builds another through the module method, so nothing in this class shares one Kirk
   * among them.
   */
  private Provider<Kirk> kirkProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<LogstashInterceptor> logstashInterceptorProvider;

  private Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  /**
   * Scoped, so there is one okhttp Cache per component, reached by the Picasso client through this
   * provider.
   */
  private Provider<Cache> commonCacheProvider;

  private Provider<Optional<X509TrustManager>> x509TrustManagerProvider;

  /**
   * Created from x509TrustManagerProvider in initialize; both are wrapped in Optional, and both
   * are handed to the Picasso client provider.
   */
  private Provider<Optional<TLSSocketFactory>> tLSSocketFactoryProvider;

  /**
   * Scoped, so the Kirk it was given at its first build stays fixed for this component, and
   * crashLogger() returns the same logger the Picasso client holds.
   */
  private Provider<CrashLogger> crashLoggerProvider;

  /**
   * Unscoped base client carrying logging, logstash, user-agent, cache, TLS and crash-logger
   * parts. retrofitOkHttpClientProvider and okHttp3DownloaderProvider each call get() on it, so
   * the Retrofit client and Picasso's downloader start from separate instances.
   */
  private Provider<OkHttpClient> picassoOkHttpClientProvider;

  private Provider<DefaultHeadersInterceptor> defaultHeadersInterceptorProvider;

  /**
   * Wraps the bound authStateProvider so the personalisation and bearer interceptor factories can
   * take it as a Provider.
   */
  private Provider<AuthStateProvider> authStateProviderProvider;

  private Provider<PersonalisationInterceptor> personalisationInterceptorProvider;

  private Provider<BearerAuthorizationInterceptor> bearerAuthorizationInterceptorProvider;

  private Provider<BasicAuthorizationInterceptor> basicAuthorizationInterceptorProvider;

  private Provider<ExperimentsRequestInterceptor> experimentsRequestInterceptorProvider;

  private Provider<Boolean> enableAnalyticsProvider;

  /**
   * Start of the Firebase provider chain, which serves only the event-logger route. Getters build
   * Firebase objects through the private helper methods instead, so objects made here and by
   * analytics() are separate.
   */
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<FirebaseSdkWrapper> firebaseSdkWrapperProvider;

  private Provider<FirebaseTracker> firebaseTrackerProvider;

  private Provider<FirebaseAnalyticsTool> firebaseAnalyticsToolProvider;

  private Provider<FacebookAnalyticsTool> facebookAnalyticsToolProvider;

  private Provider<SystemTimeProvider> systemTimeProvider;

  /**
   * Scoped and the most widely shared object here. Each feature getter, the Optimizely tool helper
   * and the Optimizely tool provider all read this one manager.
   */
  private Provider<ExperimentManager> experimentManagerProvider;

  private Provider<OptimizelyAnalyticsTool> optimizelyAnalyticsToolProvider;

  private Provider<AnalyticsTools> analyticsToolsProvider;

  private Provider<GtmCustomTagManager> gtmCustomTagManagerProvider;

  /**
   * Feeds only eventLoggerProvider. analytics() does not call it; it builds its own graph through
   * helper methods.
   */
  private Provider<Analytics> analyticsProvider;

  /**
   * Read only by experimentsUsedResponseInterceptorProvider. eventLogger() builds a separate
   * logger on each call and does not reuse this one.
   */
  private Provider<EventLogger> eventLoggerProvider;

  private Provider<ExperimentsUsedResponseInterceptor> experimentsUsedResponseInterceptorProvider;

  private Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider;

  /**
   * Scoped client behind baseOkHttpClient() and retrofit(), so every Retrofit built here shares
   * one client with all its interceptors.
   */
  private Provider<OkHttpClient> retrofitOkHttpClientProvider;

  private Provider<CacheFolders> cacheFoldersProvider;

  /**
   * Scoped, so cacheCleaner() returns the same cleaner, built once from the application and a
   * CacheFolders made at that moment.
   */
  private Provider<CacheCleaner> cacheCleanerProvider;

  private Provider<OkHttp3Downloader> okHttp3DownloaderProvider;

  /**
   * Scoped. The downloader and base client it wraps are built once, at the first get(), and kept
   * with it.
   */
  private Provider<Picasso> picassoProvider;

  private Provider<DynamicConfig> dynamicConfigProvider;

  private Provider<IconographyLruCache> iconographyLruCacheProvider;

  private Provider<IconographyFormatFactory> iconographyFormatFactoryProvider;

  /**
   * Scoped like the two fields after it, built from factories that take no inputs, so the matching
   * getters return one shared instance each for the life of the component.
   */
  private Provider<SearchResultNotification> searchResultNotificationProvider;

  private Provider<PaymentEventNotifications> paymentEventNotificationsProvider;

  private Provider<LunchExperience> lunchExperienceProvider;

  /**
   * Scoped and typed ImageProvider despite the field name. imageLoaderProvider takes it together
   * with picassoProvider.
   */
  private Provider<ImageProvider> imageUriProviderProvider;

  /**
   * Scoped loader, built once from the shared Picasso and image provider.
   */
  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Private; Builder.build() is the only caller, and it always passes newly made modules plus the
   * nine checked inputs.
   */
  private DaggerAppComponent(AnalyticsModule analyticsModuleParam,
      ConfigurationModule configurationModuleParam, EventsModule eventsModuleParam,
      ExperimentsApiModule experimentsApiModuleParam, KirkModule kirkModuleParam,
      LoggingModule loggingModuleParam, PreferencesModule preferencesModuleParam,
      MediaModule mediaModuleParam, NetworkModule networkModuleParam,
      UtilitiesModule utilitiesModuleParam, Application applicationParam,
      CountryCode countryCodeParam, Environment environmentParam, Boolean enableAnalyticsParam,
      Boolean runningUiTestParam, AuthStateProvider authStateProviderParam,
      TokenUserDetailsProvider tokenUserDetailsProviderParam,
      CoroutineContexts coroutineContextsParam,
      AbstractAccountAuthenticator jeAuthenticatorParam) {
    // The fields must be set before initialize runs. initialize reads this.application,
    // this.countryCode, this.environment, this.runningUiTest, this.authStateProvider and
    // this.enableAnalytics rather than the parameters, so calling it first would wrap nulls.
    this.application = applicationParam;
    this.countryCode = countryCodeParam;
    this.environment = environmentParam;
    this.configurationModule = configurationModuleParam;
    this.runningUiTest = runningUiTestParam;
    this.jeAuthenticator = jeAuthenticatorParam;
    this.utilitiesModule = utilitiesModuleParam;
    this.networkModule = networkModuleParam;
    this.kirkModule = kirkModuleParam;
    this.experimentsApiModule = experimentsApiModuleParam;
    this.analyticsModule = analyticsModuleParam;
    this.enableAnalytics = enableAnalyticsParam;
    this.eventsModule = eventsModuleParam;
    this.authStateProvider = authStateProviderParam;
    this.tokenUserDetailsProvider = tokenUserDetailsProviderParam;
    this.preferencesModule = preferencesModuleParam;
    this.coroutineContexts = coroutineContextsParam;
    // Builds providers only. DoubleCheck and the factory create methods defer all work until
    // get(), so no dependency object exists when the constructor returns.
    initialize(analyticsModuleParam, configurationModuleParam, eventsModuleParam,
        experimentsApiModuleParam, kirkModuleParam, loggingModuleParam, preferencesModuleParam,
        mediaModuleParam, networkModuleParam, utilitiesModuleParam, applicationParam, countryCodeParam, environmentParam, enableAnalyticsParam, runningUiTestParam, authStateProviderParam, tokenUserDetailsProviderParam, coroutineContextsParam, jeAuthenticatorParam);

  }

  /**
   * Builds a new request factory on each call from the scoped network configuration plus a version
   * name provider and shared preferences, both obtained through their getters. experimentApi() is
   * its only caller.
   */
  private ExperimentsRequestFactory experimentsRequestFactory() {
    return new ExperimentsRequestFactory(networkConfigurationProvider.get(), versionNameProvider(), sharedPreferences());
  }

  /**
   * The private helpers from here to analyticsTools() mirror the analytics providers in initialize
   * but build everything directly, with nothing cached between calls.
   */
  private FacebookAnalyticsTool facebookAnalyticsTool() {
    return AnalyticsModule_ProvidesFacebookAnalyticsToolFactory.providesFacebookAnalyticsTool(analyticsModule, enableAnalytics, application);
  }

  private FirebaseAnalytics firebaseAnalytics() {
    return AnalyticsModule_ProvidesFirebaseAnalyticsFactory.providesFirebaseAnalytics(analyticsModule, application);
  }

  /**
   * Calls firebaseSdkWrapper() for its first argument and again inside firebaseTracker(), so one
   * call here makes two wrappers, each over its own firebaseAnalytics() result.
   */
  private FirebaseAnalyticsTool firebaseAnalyticsTool() {
    return AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory.providesFirebaseAnalyticsTool(analyticsModule, firebaseSdkWrapper(), firebaseTracker());
  }

  private FirebaseSdkWrapper firebaseSdkWrapper() {
    return AnalyticsModule_ProvidesFirebaseSdkWrapperFactory.providesFirebaseSdkWrapper(analyticsModule, firebaseAnalytics());
  }

  private FirebaseTracker firebaseTracker() {
    return AnalyticsModule_ProvidesFirebaseTrackerFactory.providesFirebaseTracker(analyticsModule, firebaseSdkWrapper());
  }

  /**
   * Each call builds a full AnalyticsTools set (Firebase, Facebook and Optimizely tools)
   * underneath the tag manager.
   */
  private GtmCustomTagManager gtmCustomTagManager() {
    return AnalyticsModule_ProvidesGtmCustomTagManagerFactory.providesGtmCustomTagManager(analyticsModule, analyticsTools());
  }

  /**
   * The only helper in this chain that touches shared state: it reads the scoped experiment
   * manager.
   */
  private OptimizelyAnalyticsTool optimizelyAnalyticsTool() {
    return AnalyticsModule_ProvidesOptimizelyAnalyticsToolFactory.providesOptimizelyAnalyticsTool(analyticsModule, experimentManagerProvider.get());
  }

  /**
   * Arguments go in the same order as in analyticsToolsProvider: Firebase, Facebook, then
   * Optimizely.
   */
  private AnalyticsTools analyticsTools() {
    return AnalyticsModule_ProvidesAnalyticsToolsFactory.providesAnalyticsTools(analyticsModule, firebaseAnalyticsTool(), facebookAnalyticsTool(), optimizelyAnalyticsTool());
  }

  /**
   * Each call builds a new Retrofit over the shared client, a new request factory and a new mapper
   * from ExperimentsMapper_Factory.newInstance(). experimentApiManager() is its only caller.
   */
  private ExperimentApi experimentApi() {
    return ExperimentsApiModule_ProvidesExperimentApi$di_releaseFactory.providesExperimentApi$di_release(experimentsApiModule, retrofit(), experimentsRequestFactory(), ExperimentsMapper_Factory.newInstance());
  }

  /**
   * Entry point for creating a component. The returned Builder must receive all nine inputs before
   * build() succeeds.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public AbstractAccountAuthenticator JeAuthenticator() {
    return jeAuthenticator;
  }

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

  @Override
  public Analytics analytics() {
    return AnalyticsModule_ProvidesAnalyticsFactory.providesAnalytics(analyticsModule, gtmCustomTagManager(), firebaseTracker());
  }

  @Override
  public AndroidEventLogger androidEventLogger() {
    return AnalyticsModule_ProvidesAndroidEventLoggerFactory.providesAndroidEventLogger(analyticsModule, enableAnalytics, analytics());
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

  @Override
  public OkHttpClient baseOkHttpClient() {
    return retrofitOkHttpClientProvider.get();
  }

  @Override
  public BrazeContentCardsFeature brazeContentCardsFeature() {
    return new BrazeContentCardsFeature(experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public BuildDateVersionCheckFeature buildDateVersionCheckFeature() {
    return ExperimentsApiModule_ProvidesBuildDateVersionCheckFeatureFactory.providesBuildDateVersionCheckFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public CacheCleaner cacheCleaner() {
    return cacheCleanerProvider.get();
  }

  @Override
  public CallRestaurantButtonOrderDetailsFeature callRestaurantButtonOrderDetailsFeature() {
    return ExperimentsApiModule_ProvidesCallRestaurantButtonOrderDetailsFeatureFactory.providesCallRestaurantButtonOrderDetailsFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager(), countryCode);
  }

  @Override
  public CheekyTuesdaySerpOffersFeature cheekyTuesdaySerpOffersFeature() {
    return ExperimentsApiModule_ProvidesCheekyTuesdaySerpOffersFeatureFactory.providesCheekyTuesdaySerpOffersFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public ConnectivityChecker connectivityChecker() {
    return UtilitiesModule_ProvideConnectivityChecker$di_releaseFactory.provideConnectivityChecker$di_release(utilitiesModule, connectivityManager(), telephonyManager(), runningUiTest);
  }

  @Override
  public ConnectivityManager connectivityManager() {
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
    return countryCode;
  }

  @Override
  public CrashLogger crashLogger() {
    return crashLoggerProvider.get();
  }

  @Override
  public CuisineCarouselSeeMoreFeature cuisineSeeMoreFeature() {
    return ExperimentsApiModule_ProvidesCuisineSeeMoreFeatureFactory.providesCuisineSeeMoreFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public DebugPreferences debugPreferences() {
    return PreferencesModule_ProvideRenvaLioDebugPreferences$di_releaseFactory.provideRenvaLioDebugPreferences$di_release(preferencesModule);
  }

  @Override
  public DistanceFormatter distanceFormatter() {
    return UtilitiesModule_ProvideDistanceFormatter$di_releaseFactory.provideDistanceFormatter$di_release(utilitiesModule, countryCode);
  }

  @Override
  public DynamicConfig dynamicConfig() {
    return dynamicConfigProvider.get();
  }

  @Override
  public Environment environment() {
    return environment;
  }

  @Override
  public Set<Environment> environments() {
    return ConfigurationModule_ProvideEnvironmentsFactory.provideEnvironments(configurationModule, countryCode);
  }

  @Override
  public EventLogger eventLogger() {
    return EventsModule_ProvidesEventLoggerFactory.providesEventLogger(eventsModule, enableAnalytics, analytics());
  }

  @Override
  public ExperimentApiManager experimentApiManager() {
    return ExperimentApiManager_Factory.newInstance(experimentApi(), sharedPreferences());
  }

  @Override
  public ExperimentImpressionTracker experimentImpressionTracker() {
    return ExperimentsApiModule_ProvidesExperimentImpressionTrackerFactory.providesExperimentImpressionTracker(experimentsApiModule, eventLogger());
  }

  @Override
  public ExperimentManager experimentManager() {
    return experimentManagerProvider.get();
  }

  @Override
  public FeatureFlagManager featureFlagManager() {
    return FeatureFlagModule_ProvidesFeatureFlagManager$di_releaseFactory.providesFeatureFlagManager$di_release(countryCode, application);
  }

  @Override
  public GlazeOrderHistoryFeature glazeOrderHistoryFeature() {
    // Also passes countryCode, like callRestaurantButtonOrderDetailsFeature().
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
    return KirkModule_ProvideKirkFactory.provideKirk(kirkModule, application, environment, sharedPreferences(), networkConfigurationProvider.get(), runningUiTest);
  }

  @Override
  public LocateMeFeature locateMeFeature() {
    return ExperimentsApiModule_ProvidesLocateMeFeatureFactory.providesLocateMeFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public LocationSelectionFeature locationSelectionFeature() {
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

  @Override
  public MoneyFormatter moneyFormatter() {
    return moneyFormatterProvider.get();
  }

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
    return PerformanceModule_ProvidePerformanceLoggerFactory.providePerformanceLogger(PerformanceModule_ProvideFirebasePerformanceTimerFactory.provideFirebasePerformanceTimer(), PerformanceModule_ProvideAppDynamicsTimerFactory.provideAppDynamicsTimer());
  }

  @Override
  public HomePersonalisedCuisinesFeature personalisedCuisinesFeature() {
    return ExperimentsApiModule_ProvidesHomePersonalisedCuisinesFeatureFactory.providesHomePersonalisedCuisinesFeature(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public PersonalisedTopCuisinesFeature personalisedTopCuisinesFeature() {
    return ExperimentsApiModule_ProvidesPersonalisedTopCuisinesFactory.providesPersonalisedTopCuisines(experimentsApiModule, experimentManagerProvider.get(), featureFlagManager());
  }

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
    return runningUiTest;
  }

  @Override
  public ScreenUtils screenUtils() {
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
    return PreferencesModule_ProvidesPreferences$di_releaseFactory.providesPreferences$di_release(preferencesModule, application);
  }

  @Override
  public SpannableBuilder spannableBuilder() {
    return UtilitiesModule_ProvideSpannableBuilder$di_releaseFactory.provideSpannableBuilder$di_release(utilitiesModule);
  }

  @Override
  public TelephonyManager telephonyManager() {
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
    return ConfigurationModule_ProvideVersionNameProviderFactory.provideVersionNameProvider(configurationModule, application);
  }

  /**
   * Assigns every Provider field in dependency order: a factory's create call captures the
   * Provider references it is given, so a provider created before the field it reads would capture
   * null. Several parameters repeat values already stored in fields.
   */
  private void initialize(final AnalyticsModule analyticsModuleParam,
      final ConfigurationModule configurationModuleParam, final EventsModule eventsModuleParam,
      final ExperimentsApiModule experimentsApiModuleParam, final KirkModule kirkModuleParam,
      final LoggingModule loggingModuleParam, final PreferencesModule preferencesModuleParam,
      final MediaModule mediaModuleParam, final NetworkModule networkModuleParam,
      final UtilitiesModule utilitiesModuleParam, final Application applicationParam,
      final CountryCode countryCodeParam, final Environment environmentParam,
      final Boolean enableAnalyticsParam, final Boolean runningUiTestParam,
      final AuthStateProvider authStateProviderParam,
      final TokenUserDetailsProvider tokenUserDetailsProviderParam,
      final CoroutineContexts coroutineContextsParam,
      final AbstractAccountAuthenticator jeAuthenticatorParam) {
    // Created first because the money formatter config, network configuration and image provider
    // all take it.
    this.countryCodeProvider = InstanceFactory.create(countryCode);
    this.moneyFormatterConfigProvider = UtilitiesModule_ProvideMoneyFormatterConfig$di_releaseFactory.create(utilitiesModuleParam, countryCodeProvider);
    // DoubleCheck makes the formatter component-scoped. Its unscoped config provider is asked only
    // once, when the formatter is first built.
    this.moneyFormatterProvider = DoubleCheck.provider(UtilitiesModule_ProvideMoneyFormatter$di_releaseFactory.create(utilitiesModuleParam, moneyFormatterConfigProvider));
    this.httpLoggingInterceptorProvider = NetworkModule_ProvidesHttpLoggingInterceptor$di_releaseFactory.create(networkModuleParam);
    this.applicationProvider = InstanceFactory.create(application);
    this.environmentProvider = InstanceFactory.create(environment);
    // Provider form of sharedPreferences(), made from the application provider just above; the
    // Kirk, header and experiment interceptor providers capture it.
    this.sharedPreferencesProvider = PreferencesModule_ProvidesPreferences$di_releaseFactory.create(preferencesModuleParam, applicationProvider);
    this.versionNameProviderProvider = ConfigurationModule_ProvideVersionNameProviderFactory.create(configurationModuleParam, applicationProvider);
    // NetworkConfig_Factory.create() is passed as a provider, so the module gets a way to build a
    // NetworkConfig rather than an instance. The three other providers must already exist.
    this.networkConfigurationProvider = DoubleCheck.provider(ConfigurationModule_NetworkConfigurationFactory.create(configurationModuleParam, NetworkConfig_Factory.create(), versionNameProviderProvider, countryCodeProvider, environmentProvider));
    this.runningUiTestProvider = InstanceFactory.create(runningUiTest);
    // Needs the preferences, network configuration and runningUiTest providers, all assigned
    // above.
    this.kirkProvider = KirkModule_ProvideKirkFactory.create(kirkModuleParam, applicationProvider, environmentProvider, sharedPreferencesProvider, networkConfigurationProvider, runningUiTestProvider);
    this.connectivityManagerProvider = NetworkModule_ProvidesConnectivityManager$di_releaseFactory.create(networkModuleParam, applicationProvider);
    // Reads Kirk and the connectivity manager through their providers, so both are built only when
    // the interceptor is.
    this.logstashInterceptorProvider = NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory.create(networkModuleParam, kirkProvider, connectivityManagerProvider);
    this.userAgentInterceptorProvider = NetworkModule_ProvidesUserAgentInterceptor$di_releaseFactory.create(networkModuleParam, networkConfigurationProvider);
    // Scoped so one cache backs every client built from picassoOkHttpClientProvider.
    this.commonCacheProvider = DoubleCheck.provider(NetworkModule_ProvidesCommonCache$di_releaseFactory.create(networkModuleParam, applicationProvider));
    this.x509TrustManagerProvider = NetworkModule_ProvideX509TrustManager$di_releaseFactory.create(networkModuleParam);
    // Must follow x509TrustManagerProvider, which it captures.
    this.tLSSocketFactoryProvider = NetworkModule_ProvideTLSSocketFactory$di_releaseFactory.create(networkModuleParam, x509TrustManagerProvider);
    // Scoped; the Kirk it obtains from kirkProvider is fixed at first use.
    this.crashLoggerProvider = DoubleCheck.provider(LoggingModule_ProvidesCrashLoggerFactory.create(loggingModuleParam, kirkProvider));
    // Takes eight providers, all assigned above: logging, logstash and user-agent interceptors,
    // cache, trust manager, TLS factory and crash logger.
    this.picassoOkHttpClientProvider = NetworkModule_ProvidesPicassoOkHttpClientFactory.create(networkModuleParam, httpLoggingInterceptorProvider, logstashInterceptorProvider, userAgentInterceptorProvider, commonCacheProvider, x509TrustManagerProvider, tLSSocketFactoryProvider, crashLoggerProvider);
    // Reads the network configuration and shared preferences when built.
    this.defaultHeadersInterceptorProvider = NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory.create(networkModuleParam, networkConfigurationProvider, sharedPreferencesProvider);
    this.authStateProviderProvider = InstanceFactory.create(authStateProvider);
    this.personalisationInterceptorProvider = NetworkModule_ProvidesPersonalisationInterceptor$di_releaseFactory.create(networkModuleParam, authStateProviderProvider);
    // The personalisation and bearer interceptors both take the auth state provider; the basic one
    // below takes the network configuration instead.
    this.bearerAuthorizationInterceptorProvider = NetworkModule_ProvidesBearerAuthorizationInterceptor$di_releaseFactory.create(networkModuleParam, authStateProviderProvider);
    this.basicAuthorizationInterceptorProvider = NetworkModule_ProvidesBasicAuthorizationInterceptor$di_releaseFactory.create(networkModuleParam, networkConfigurationProvider);
    this.experimentsRequestInterceptorProvider = NetworkModule_ProvidesExperimentsRequestInterceptor$di_releaseFactory.create(networkModuleParam, sharedPreferencesProvider);
    // Lets the Facebook tool and event logger factories take the flag as a Provider.
    this.enableAnalyticsProvider = InstanceFactory.create(enableAnalytics);
    // Firebase objects for the provider route; each factory captures the one created just before
    // it.
    this.firebaseAnalyticsProvider = AnalyticsModule_ProvidesFirebaseAnalyticsFactory.create(analyticsModuleParam, applicationProvider);
    this.firebaseSdkWrapperProvider = AnalyticsModule_ProvidesFirebaseSdkWrapperFactory.create(analyticsModuleParam, firebaseAnalyticsProvider);
    this.firebaseTrackerProvider = AnalyticsModule_ProvidesFirebaseTrackerFactory.create(analyticsModuleParam, firebaseSdkWrapperProvider);
    this.firebaseAnalyticsToolProvider = AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory.create(analyticsModuleParam, firebaseSdkWrapperProvider, firebaseTrackerProvider);
    this.facebookAnalyticsToolProvider = AnalyticsModule_ProvidesFacebookAnalyticsToolFactory.create(analyticsModuleParam, enableAnalyticsProvider, applicationProvider);
    // Unscoped time source handed to the experiment manager factory.
    this.systemTimeProvider = ConfigurationModule_ProvideSystemTimeProviderFactory.create(configurationModuleParam);
    // Scoped. It needs the application, time and runningUiTest providers, and must precede
    // optimizelyAnalyticsToolProvider, which captures it.
    this.experimentManagerProvider = DoubleCheck.provider(ConfigurationModule_ExperimentManagerFactory.create(configurationModuleParam, applicationProvider, systemTimeProvider, runningUiTestProvider));
    this.optimizelyAnalyticsToolProvider = AnalyticsModule_ProvidesOptimizelyAnalyticsToolFactory.create(analyticsModuleParam, experimentManagerProvider);
    // Tool set order matches analyticsTools(): Firebase, Facebook, Optimizely.
    this.analyticsToolsProvider = AnalyticsModule_ProvidesAnalyticsToolsFactory.create(analyticsModuleParam, firebaseAnalyticsToolProvider, facebookAnalyticsToolProvider, optimizelyAnalyticsToolProvider);
    this.gtmCustomTagManagerProvider = AnalyticsModule_ProvidesGtmCustomTagManagerFactory.create(analyticsModuleParam, analyticsToolsProvider);
    // The analytics chain ends here: the tag manager over the tool set, plus the Firebase tracker.
    this.analyticsProvider = AnalyticsModule_ProvidesAnalyticsFactory.create(analyticsModuleParam, gtmCustomTagManagerProvider, firebaseTrackerProvider);
    this.eventLoggerProvider = EventsModule_ProvidesEventLoggerFactory.create(eventsModuleParam, enableAnalyticsProvider, analyticsProvider);
    // This reports through eventLoggerProvider, so it must be created after the whole analytics
    // chain.
    this.experimentsUsedResponseInterceptorProvider = NetworkModule_ProvidesExperimentsUsedResponseInterceptor$di_releaseFactory.create(networkModuleParam, sharedPreferencesProvider, eventLoggerProvider);
    // Built from the module alone, with no provider inputs.
    this.conversationNetworkInterceptorProvider = NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory.create(networkModuleParam);
    // Scoped client for Retrofit: the Picasso base client plus seven request and response
    // interceptors. It is built once, so these interceptors are also built once for this client.
    this.retrofitOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitOkHttpClientFactory.create(networkModuleParam, picassoOkHttpClientProvider, defaultHeadersInterceptorProvider, personalisationInterceptorProvider, bearerAuthorizationInterceptorProvider, basicAuthorizationInterceptorProvider, experimentsRequestInterceptorProvider, experimentsUsedResponseInterceptorProvider, conversationNetworkInterceptorProvider));
    // Must precede the cache cleaner, which captures it.
    this.cacheFoldersProvider = CacheFolders_Factory.create(applicationProvider);
    this.cacheCleanerProvider = DoubleCheck.provider(NetworkModule_ProvidesCacheCleaner$di_releaseFactory.create(networkModuleParam, applicationProvider, cacheFoldersProvider));
    // Unscoped, but picassoProvider below is scoped, so in practice one downloader is built, over
    // its own base client.
    this.okHttp3DownloaderProvider = NetworkModule_ProvideOkHttp3Downloader$di_releaseFactory.create(networkModuleParam, picassoOkHttpClientProvider);
    this.picassoProvider = DoubleCheck.provider(NetworkModule_ProvidePicasso$di_releaseFactory.create(networkModuleParam, applicationProvider, okHttp3DownloaderProvider));
    // Scoped configuration built from the application alone.
    this.dynamicConfigProvider = DoubleCheck.provider(ConfigurationModule_DynamicConfigFactory.create(configurationModuleParam, applicationProvider));
    // Scoped cache that the format factory below captures; both are therefore shared.
    this.iconographyLruCacheProvider = DoubleCheck.provider(UtilitiesModule_ProvideIconographyLruCache$di_releaseFactory.create(utilitiesModuleParam, applicationProvider));
    this.iconographyFormatFactoryProvider = DoubleCheck.provider(UtilitiesModule_ProvideIconographyFormatterFactory$di_releaseFactory.create(utilitiesModuleParam, iconographyLruCacheProvider));
    // These three take no inputs; DoubleCheck alone makes them single per component.
    this.searchResultNotificationProvider = DoubleCheck.provider(SearchResultNotification_Factory.create());
    this.paymentEventNotificationsProvider = DoubleCheck.provider(PaymentEventNotifications_Factory.create());
    this.lunchExperienceProvider = DoubleCheck.provider(LunchExperience_Factory.create());
    // Needs the country code, application, network configuration and runningUiTest providers, all
    // assigned above.
    this.imageUriProviderProvider = DoubleCheck.provider(MediaModule_ProvidesImageUriProviderFactory.create(mediaModuleParam, countryCodeProvider, applicationProvider, networkConfigurationProvider, runningUiTestProvider));
    // Last, because it captures both picassoProvider and imageUriProviderProvider.
    this.imageLoaderProvider = DoubleCheck.provider(MediaModule_ProvidesImageLoaderFactory.create(mediaModuleParam, picassoProvider, imageUriProviderProvider));
  }

  /**
   * Collects the nine required inputs. Setters reject null at once; build() rejects any input
   * whose setter was never called.
   */
  private static final class Builder implements AppComponent.Builder {
    private AuthStateProvider authStateProvider;

    private TokenUserDetailsProvider tokenUserDetailsProvider;

    private CoroutineContexts coroutineContexts;

    private AbstractAccountAuthenticator jeAuthenticator;

    private Application application;

    private CountryCode countryCode;

    private Environment environment;

    private Boolean enableAnalytics;

    private Boolean runningUiTest;

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException on null here, so a bad value fails at the setter
      // rather than later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder countryCode(CountryCode countryCode) {
      this.countryCode = Preconditions.checkNotNull(countryCode);
      return this;
    }

    @Override
    public Builder environment(Environment environment) {
      // Same null rule as the other setters; the environment becomes environment() and seeds the
      // network configuration and Kirk.
      this.environment = Preconditions.checkNotNull(environment);
      return this;
    }

    @Override
    public Builder enableAnalytics(boolean enableAnalytics) {
      // Takes a primitive boolean that is autoboxed, so checkNotNull cannot fail. What build()
      // guards for this input is the setter never having been called.
      this.enableAnalytics = Preconditions.checkNotNull(enableAnalytics);
      return this;
    }

    @Override
    public Builder runningUiTest(boolean runningUiTest) {
      // Same as enableAnalytics: the boxed value is never null, only possibly unset.
      this.runningUiTest = Preconditions.checkNotNull(runningUiTest);
      return this;
    }

    @Override
    public Builder authStateProvider(AuthStateProvider authStateProvider) {
      // Stored for authStateProvider() and for the personalisation and bearer interceptors.
      this.authStateProvider = Preconditions.checkNotNull(authStateProvider);
      return this;
    }

    @Override
    public Builder tokenUserDetailsProvider(TokenUserDetailsProvider tokenUserDetailsProvider) {
      this.tokenUserDetailsProvider = Preconditions.checkNotNull(tokenUserDetailsProvider);
      return this;
    }

    @Override
    public Builder coroutineContexts(CoroutineContexts coroutineContexts) {
      this.coroutineContexts = Preconditions.checkNotNull(coroutineContexts);
      return this;
    }

    @Override
    public Builder jeAuthenticator(AbstractAccountAuthenticator jeAuthenticator) {
      this.jeAuthenticator = Preconditions.checkNotNull(jeAuthenticator);
      return this;
    }

    @Override
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when an input was
      // never set. The order of these checks decides which missing input is reported first.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(countryCode, CountryCode.class);
      Preconditions.checkBuilderRequirement(environment, Environment.class);
      Preconditions.checkBuilderRequirement(enableAnalytics, Boolean.class);
      Preconditions.checkBuilderRequirement(runningUiTest, Boolean.class);
      Preconditions.checkBuilderRequirement(authStateProvider, AuthStateProvider.class);
      Preconditions.checkBuilderRequirement(tokenUserDetailsProvider, TokenUserDetailsProvider.class);
      Preconditions.checkBuilderRequirement(coroutineContexts, CoroutineContexts.class);
      Preconditions.checkBuilderRequirement(jeAuthenticator, AbstractAccountAuthenticator.class);
      // Every build() call creates new modules and a new component, so two components built from
      // builders share no module or scoped object.
      return new DaggerAppComponent(new AnalyticsModule(), new ConfigurationModule(), new EventsModule(), new ExperimentsApiModule(), new KirkModule(), new LoggingModule(), new PreferencesModule(), new MediaModule(), new NetworkModule(), new UtilitiesModule(), application, countryCode, environment, enableAnalytics, runningUiTest, authStateProvider, tokenUserDetailsProvider, coroutineContexts, jeAuthenticator);
    }
  }
}
