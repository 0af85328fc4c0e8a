/*
 * Declares the app-wide Dagger component: twelve modules contribute bindings, the nested Builder
 * supplies nine runtime instances, and the accessor methods hand the resulting objects to callers
 * that read them off the component. initAppComponent first initialises two preference objects,
 * then builds the generated DaggerAppComponent with every builder instance and stores it in the
 * companion's instance field. Code that reads instance must run after initAppComponent, because
 * the field has no value before then. Formatters, networking, analytics, logging, configuration
 * and feature objects are all reached through this one graph.
 */
package com.renvalio.di

import android.accounts.AbstractAccountAuthenticator
import android.app.Application
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.google.gson.Gson
import com.renvalio.analytics.Analytics
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.base.AndroidEventLogger
import com.renvalio.app.prefs.DebugPreferences
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.user.TokenUserDetailsProvider
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.DynamicConfig
import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.configuration.coroutines.DefaultCoroutineContexts
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.configuration.network.Environment
import com.renvalio.configuration.network.Environments
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.configuration.network.VersionNameProvider
import com.renvalio.di.lunch.LunchExperience
import com.renvalio.di.lunch.PaymentEventNotifications
import com.renvalio.di.lunch.SearchResultNotification
import com.renvalio.di.modules.AnalyticsModule
import com.renvalio.di.modules.ConfigurationModule
import com.renvalio.di.modules.EventsModule
import com.renvalio.di.modules.ExperimentsApiModule
import com.renvalio.di.modules.FeatureFlagModule
import com.renvalio.di.modules.KirkModule
import com.renvalio.di.modules.LoggingModule
import com.renvalio.di.modules.MediaModule
import com.renvalio.di.modules.NetworkModule
import com.renvalio.di.modules.PreferencesModule
import com.renvalio.di.modules.UtilitiesModule
import com.renvalio.experiment.ExperimentApiManager
import com.renvalio.experiment.fullstack.AllergyDialogPhoneNumberFeature
import com.renvalio.experiment.fullstack.AllergyDialogUrlFeature
import com.renvalio.experiment.fullstack.AllergyReminderDialogFeature
import com.renvalio.experiment.fullstack.AppDynamicsMonitoringFeature
import com.renvalio.experiment.fullstack.BrazeContentCardsFeature
import com.renvalio.experiment.fullstack.BuildDateVersionCheckFeature
import com.renvalio.experiment.fullstack.CallRestaurantButtonOrderDetailsFeature
import com.renvalio.experiment.fullstack.CheekyTuesdaySerpOffersFeature
import com.renvalio.experiment.fullstack.CountdownTimerFeature
import com.renvalio.experiment.fullstack.CuisineCarouselSeeMoreFeature
import com.renvalio.experiment.fullstack.ExperimentImpressionTracker
import com.renvalio.experiment.fullstack.GlazeOrderHistoryFeature
import com.renvalio.experiment.fullstack.GlobalAuthFeature
import com.renvalio.experiment.fullstack.GlobalMenuFeature
import com.renvalio.experiment.fullstack.GlobalOrdersFeature
import com.renvalio.experiment.fullstack.GooglePayVoucherFeature
import com.renvalio.experiment.fullstack.GrowthOfferFeature
import com.renvalio.experiment.fullstack.HelpCentreFeature
import com.renvalio.experiment.fullstack.HelpChatRoutingDeliveryTypeFeature
import com.renvalio.experiment.fullstack.HighlightedAllergensInfoFeature
import com.renvalio.experiment.fullstack.HomePersonalisedCuisinesFeature
import com.renvalio.experiment.fullstack.HomeRecentOrderFeedbackFeature
import com.renvalio.experiment.fullstack.HungryJacksProductImageFeature
import com.renvalio.experiment.fullstack.LocateMeFeature
import com.renvalio.experiment.fullstack.LocationSelectionFeature
import com.renvalio.experiment.fullstack.LunchFeature
import com.renvalio.experiment.fullstack.MenuHeroCloudinaryFeature
import com.renvalio.experiment.fullstack.OffersFirstTimeCustomerFeature
import com.renvalio.experiment.fullstack.OpenHomeFeature
import com.renvalio.experiment.fullstack.OrderDetailsHelpFeature
import com.renvalio.experiment.fullstack.OrderItAgainSeeMoreFeature
import com.renvalio.experiment.fullstack.OrderTrackingFeedbackFeature
import com.renvalio.experiment.fullstack.OrdersEtaInThePastFeature
import com.renvalio.experiment.fullstack.PersonalisedTopCuisinesFeature
import com.renvalio.experiment.fullstack.PlasticWasteInfoFeature
import com.renvalio.experiment.fullstack.PubNubOrderStatusFeature
import com.renvalio.experiment.fullstack.RecommendedRestaurantsFeature
import com.renvalio.experiment.fullstack.RecommendedRestaurantsSeeAllFeature
import com.renvalio.experiment.fullstack.ReorderGlazeFeature
import com.renvalio.experiment.fullstack.RewardsFeature
import com.renvalio.experiment.fullstack.SerpEtaOnCardsFeature
import com.renvalio.experiment.fullstack.SerpRefineWidgetFeature
import com.renvalio.experiment.fullstack.LorroviaFeature
import com.renvalio.kirk.Kirk
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.performance.PerformanceLogger
import com.renvalio.logging.performance.di.PerformanceModule
import com.renvalio.media.ImageLoader
import com.renvalio.network.AuthStateProvider
import com.renvalio.network.CacheCleaner
import com.renvalio.utilities.ConnectivityChecker
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage
import com.renvalio.utilities.formatting.DistanceFormatter
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.formatting.PrettyDateFormatter
import com.renvalio.utilities.ui.ScreenUtils
import com.renvalio.utilities.ui.SpannableBuilder
import com.renvalio.utilities.ui.icons.IconographyFormatFactory
import com.renvalio.utilities.ui.icons.IconographyLruCache
import com.squareup.picasso.Picasso
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@AppScope
@Component(modules = [
    AnalyticsModule::class,
    ConfigurationModule::class,
    EventsModule::class,
    ExperimentsApiModule::class,
    FeatureFlagModule::class,
    KirkModule::class,
    LoggingModule::class,
    PreferencesModule::class,
    MediaModule::class,
    NetworkModule::class,
    UtilitiesModule::class,
    PerformanceModule::class
])
/**
 * Each parameterless abstract method is a provision method that the generated DaggerAppComponent
 * implements. It resolves the return type, plus any qualifier, from the modules or the builder's
 * bound instances. A type with no binding, or with two, stops the build at compile time rather
 * than at runtime.
 */
interface AppComponent {

    /**
     * These declarations do not decide whether repeated calls return one object or a fresh one;
     * the scope on each binding in its module does. Changing a return type here needs a binding of
     * exactly that type.
     */
    fun spannableBuilder(): SpannableBuilder
    fun distanceFormatter(): DistanceFormatter
    fun prettyDateFormatter(): PrettyDateFormatter
    fun moneyFormatter(): MoneyFormatter
    fun baseOkHttpClient(): OkHttpClient
    fun picasso(): Picasso
    fun gson(): Gson
    fun experimentApiManager(): ExperimentApiManager
    fun iconographyFormatFactory(): IconographyFormatFactory
    fun iconographyLruCache(): IconographyLruCache
    fun dynamicConfig(): DynamicConfig
    fun featureFlagManager(): FeatureFlagManager
    fun countryCode(): CountryCode
    fun environment(): Environment
    fun retrofit(): Retrofit
    fun eventLogger(): EventLogger
    fun debugPreferences(): DebugPreferences
    fun renvaLioPreferences(): RenvaLioPreferences
    fun cacheCleaner(): CacheCleaner
    fun screenUtils(): ScreenUtils
    fun versionNameProvider(): VersionNameProvider
    fun analytics(): Analytics
    fun crashLogger(): CrashLogger
    fun androidEventLogger(): AndroidEventLogger
    fun experimentManager(): ExperimentManager
    fun networkConfiguration(): NetworkConfiguration
    fun application(): Application
    fun kirk(): Kirk
    fun connectivityManager(): ConnectivityManager
    fun telephonyManager(): TelephonyManager
    /**
     * The qualifier must match the name under which a module binds this SharedPreferences. An
     * unqualified SharedPreferences request is a different key and would not reach that binding.
     */
    @Named("CommonSharedPreferences")
    fun sharedPreferences(): SharedPreferences
    fun connectivityChecker(): ConnectivityChecker
    fun imageLoader(): ImageLoader
    fun retrofitObservableStorage(): RetrofitObservableStorage
    fun rewardsFeature(): RewardsFeature
    fun pubNubOrderStatusFeature(): PubNubOrderStatusFeature
    fun homeRecentOrderFeedbackFeature(): HomeRecentOrderFeedbackFeature
    fun authStateProvider(): AuthStateProvider
    fun tokeUserDetailsProvider(): TokenUserDetailsProvider
    fun orderTrackingFeedbackFeature(): OrderTrackingFeedbackFeature
    fun globalAuthFeature(): GlobalAuthFeature
    fun glazeOrderHistoryFeature(): GlazeOrderHistoryFeature
    fun globalOrdersFeature(): GlobalOrdersFeature
    fun reorderGlazeFeature(): ReorderGlazeFeature
    fun callRestaurantButtonOrderDetailsFeature(): CallRestaurantButtonOrderDetailsFeature
    fun orderDetailsHelpFeature(): OrderDetailsHelpFeature
    fun helpCentreFeature(): HelpCentreFeature
    fun serpRefineWidgetFeature(): SerpRefineWidgetFeature
    fun hungryJacksProductImageFeature(): HungryJacksProductImageFeature
    fun menuHeroCloudinaryFeature(): MenuHeroCloudinaryFeature
    fun globalMenuFeature(): GlobalMenuFeature
    fun allergyDialogUrlFeature(): AllergyDialogUrlFeature
    fun growthOfferFeature(): GrowthOfferFeature
    fun highlightedAllergensInfoFeature(): HighlightedAllergensInfoFeature
    fun openHomeFeature(): OpenHomeFeature
    fun locationSelectionFeature(): LocationSelectionFeature
    fun personalisedTopCuisinesFeature(): PersonalisedTopCuisinesFeature
    fun locateMeFeature(): LocateMeFeature
    fun allergyReminderDialogFeature(): AllergyReminderDialogFeature
    fun personalisedCuisinesFeature(): HomePersonalisedCuisinesFeature
    fun lunchFeature(): LunchFeature
    fun lunchExperience(): LunchExperience
    fun plasticWasteInfoFeature(): PlasticWasteInfoFeature
    fun lorroviaFeature(): LorroviaFeature
    fun buildDateVersionCheckFeature(): BuildDateVersionCheckFeature
    fun allergyDialogPhoneNumberFeature(): AllergyDialogPhoneNumberFeature
    fun searchResultNotification(): SearchResultNotification
    fun paymentEventNotifications(): PaymentEventNotifications
    fun offersFirstTimeCustomerFeature(): OffersFirstTimeCustomerFeature
    fun helpChatRoutingDeliveryTypeFeature(): HelpChatRoutingDeliveryTypeFeature
    fun brazeContentCardsFeature(): BrazeContentCardsFeature
    fun cuisineSeeMoreFeature(): CuisineCarouselSeeMoreFeature
    fun orderItAgainSeeMoreFeature(): OrderItAgainSeeMoreFeature
    fun recommendedRestaurantsFeature(): RecommendedRestaurantsFeature
    fun recommendedRestaurantsSeeAllFeature(): RecommendedRestaurantsSeeAllFeature
    fun serpEtaOnCardsFeature(): SerpEtaOnCardsFeature
    fun experimentImpressionTracker(): ExperimentImpressionTracker
    fun cheekyTuesdaySerpOffersFeature(): CheekyTuesdaySerpOffersFeature
    fun googlePayVoucherFeature(): GooglePayVoucherFeature
    fun countdownTimerFeature(): CountdownTimerFeature
    fun ordersEtaInThePast(): OrdersEtaInThePastFeature
    fun appDynamicsMonitoringFeature(): AppDynamicsMonitoringFeature
    /**
     * Returns DefaultCoroutineContexts unless initAppComponent was given another value.
     */
    fun coroutineContexts(): CoroutineContexts
    @FeatureScope
    fun performanceLogger(): PerformanceLogger
    @RunningUiTest
    fun runningUiTest(): Boolean

    /**
     * Carries the same LEGACY_ACCOUNT_AUTH name as the Builder.jeAuthenticator parameter, so it
     * returns the authenticator handed to initAppComponent. Replacing the constant with another
     * string on either side breaks the match.
     */
    @Named(LEGACY_ACCOUNT_AUTH)
    fun JeAuthenticator(): AbstractAccountAuthenticator

    /**
     * The element type matches environment(), but this is a separate binding of Set<Environment>
     * and not the single Environment given to the builder.
     */
    @Environments
    fun environments(): Set<Environment>

    @Component.Builder
    interface Builder {

        fun build(): AppComponent

        @BindsInstance
        fun authStateProvider(authStateProvider: AuthStateProvider): Builder

        @BindsInstance
        fun application(application: Application): Builder

        @BindsInstance
        fun countryCode(countryCode: CountryCode): Builder

        @BindsInstance
        fun environment(environment: Environment): Builder

        @BindsInstance
        fun tokenUserDetailsProvider(tokenUseDetailsProvider: TokenUserDetailsProvider): Builder

        // The @EnableAnalytics qualifier lets modules ask for the analytics switch without
        // receiving the runningUiTest flag, which is also a Boolean.
        @BindsInstance
        fun enableAnalytics(@EnableAnalytics enableAnalytics: Boolean): Builder

        @BindsInstance
        fun jeAuthenticator(@Named(LEGACY_ACCOUNT_AUTH) jeAuthenticator: AbstractAccountAuthenticator): Builder

        @BindsInstance
        fun runningUiTest(@RunningUiTest runningUiTest: Boolean): Builder

        @BindsInstance
        fun coroutineContexts(coroutineContexts: CoroutineContexts): Builder
    }

    companion object {

        const val LEGACY_ACCOUNT_AUTH = "legacy_account_authenticator"

        /**
         * Holds the component from the most recent initAppComponent call. Reading it before the
         * first call throws UninitializedPropertyAccessException. A second call replaces it, and
         * objects already taken from the earlier component stay tied to that older graph.
         */
        lateinit var instance: AppComponent

        @JvmOverloads
        fun initAppComponent(application: Application,
                             authStateProvider: AuthStateProvider,
                             tokenUseDetailsProvider: TokenUserDetailsProvider,
                             countryCode: CountryCode,
                             environment: Environment,
                             enableAnalytics: Boolean,
                             runningUiTest: Boolean,
                             coroutineContexts: CoroutineContexts = DefaultCoroutineContexts,
                             authenticator: AbstractAccountAuthenticator): AppComponent {

            // Both preference objects are initialised before the component is assigned to
            // instance. They are therefore already set up by the time debugPreferences() or
            // renvaLioPreferences() can be called on it.
            DebugPreferences.init(application)
            RenvaLioPreferences.init(application)

            // All nine builder setters are called, as build() requires. The result is stored in
            // instance before it is returned, so the field and the return value are the same
            // object.
            instance = DaggerAppComponent.builder()
                    .authStateProvider(authStateProvider)
                    .tokenUserDetailsProvider(tokenUseDetailsProvider)
                    .application(application)
                    .countryCode(countryCode)
                    .environment(environment)
                    .enableAnalytics(enableAnalytics)
                    .runningUiTest(runningUiTest)
                    .jeAuthenticator(authenticator)
                    .coroutineContexts(coroutineContexts)
                    .build()

            return instance
        }
    }
}
