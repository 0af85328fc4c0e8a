/*
 * Wires the authorization feature's Dagger bindings: account storage backed by Android's
 * AccountManager, Retrofit-backed authorization, account and consumer clients, and the event
 * loggers built on top of them. Dependencies flow one way. AccountStore and
 * AuthorizationServiceClient feed AccountServiceClient and AccountRepository. Those, together with
 * ConsumerRepository, feed IdentifyEventLogger, which in turn feeds AuthEventLogger. No provider
 * here carries a scope annotation, so Dagger runs the provider again for every injection point,
 * and two consumers of AccountStore or AuthorizationServiceClient receive separate objects. Many
 * of the objects take the enclosing graph's CountryCode, so their behaviour follows that one
 * binding.
 */
package com.renvalio.authorization.ui.di

import android.accounts.AccountManager
import android.app.Application
import android.content.SharedPreferences

import com.renvalio.analytics.EventLogger
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.GlobalAuthStateProvider
import com.renvalio.authorization.api.accounts.AccountServiceClient
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient
import com.renvalio.authorization.api.authorize.service.AuthorizationService
import com.renvalio.authorization.api.authorize.service.model.AuthorizationResponse
import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.api.store.AccountKeysProvider
import com.renvalio.authorization.api.store.AccountStore
import com.renvalio.authorization.api.store.AndroidAccountStore
import com.renvalio.authorization.api.store.FBGraphHelper
import com.renvalio.authorization.api.store.SocialAccountNameProvider
import com.renvalio.authorization.api.user.GlobalTokenUserDetailsProvider
import com.renvalio.authorization.ui.AuthFeatures
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.autocomplete.AccountManagerWrapper
import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler
import com.renvalio.authorization.ui.autocomplete.SuggestedEmailsHelper
import com.renvalio.authorization.ui.common.SmartLockHandler
import com.renvalio.authorization.ui.smartlock.AutoFillAvailabilityResolver
import com.renvalio.authorization.ui.tracking.AuthEventLogger
import com.renvalio.authorization.ui.tracking.IdentifyEventLogger
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.DynamicConfig
import com.renvalio.configuration.coroutines.DefaultCoroutineContexts
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.consumer.api.gdpr.MarketingGdprOptionsResolver
import com.renvalio.consumer.api.repository.ConsumerRepository
import com.renvalio.consumer.api.service.ConsumerService
import com.renvalio.utilities.ConnectivityChecker
import com.renvalio.utilities.time.TimeProvider

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

private const val COMMON_SHARED_PREFERENCES = "CommonSharedPreferences"

@Module
internal object CommonAuthModule {

    @Provides
    @JvmStatic
    internal fun provideAccountKeys(application: Application, countryCode: CountryCode) =
            AccountKeysProvider(application, countryCode)

    @Provides
    @JvmStatic
    internal fun provideAccountManagerWrapper(accountManager: AccountManager) =
            AccountManagerWrapper(accountManager)

    /**
     * Qualified as AccountType because a bare String binding would be ambiguous, and
     * providesAccountStore requests it under the same name. The value comes from
     * R.string.account_type, so it follows whichever resource set the build supplies.
     */
    @Provides
    @Named("AccountType")
    @JvmStatic
    internal fun provideAccountType(application: Application): String =
            application.getString(R.string.account_type)

    @Provides
    @JvmStatic
    internal fun provideAuthFeatures(countryCode: CountryCode) = AuthFeatures(countryCode)

    @Provides
    @JvmStatic
    internal fun provideAutoCompleteEmailHandler(autoFillAvailabilityResolver: AutoFillAvailabilityResolver,
                                                 suggestedEmailsHelper: SuggestedEmailsHelper) =
            AutoCompleteEmailHandler(autoFillAvailabilityResolver, suggestedEmailsHelper)

    @Provides
    @JvmStatic
    internal fun provideMarketingGdprOptionsResolver(countryCode: CountryCode) =
            MarketingGdprOptionsResolver(countryCode)

    @Provides
    @JvmStatic
    internal fun provideSocial(countryCode: CountryCode, fbGraphHelper: FBGraphHelper) =
            SocialAccountNameProvider(countryCode, fbGraphHelper)

    @Provides
    @JvmStatic
    internal fun provideSuggestedEmailsHelper(accountManagerWrapper: AccountManagerWrapper) =
            SuggestedEmailsHelper(accountManagerWrapper)

    /**
     * Joins the two remote clients with the local AccountStore. Nothing here is scoped, so each
     * injection gets a new repository wrapping freshly built clients and a fresh store.
     */
    @Provides
    @JvmStatic
    fun providesAccountRepository(authorizationServiceClient: AuthorizationServiceClient,
                                  accountServiceClient: AccountServiceClient,
                                  accountStore: AccountStore) =
            AccountRepository(authorizationServiceClient, accountServiceClient, accountStore)

    /**
     * Takes its own AuthorizationServiceClient as a dependency, so Dagger builds an authorization
     * client before each account client, using the same Retrofit instance for both.
     */
    @Provides
    @JvmStatic
    fun providesAccountServiceClient(countryCode: CountryCode,
                                     retrofit: Retrofit,
                                     dynamicConfig: DynamicConfig,
                                     authorizationServiceClient: AuthorizationServiceClient,
                                     networkConfiguration: NetworkConfiguration,
                                     preferences: RenvaLioPreferences) =
            AccountServiceClient.create(countryCode,
                    retrofit,
                    dynamicConfig,
                    authorizationServiceClient,
                    networkConfiguration,
                    preferences)

    /**
     * Exposed only as the AccountStore interface, so callers never see AndroidAccountStore. It
     * gets a newly constructed TimeProvider rather than one from the graph.
     */
    @Provides
    @JvmStatic
    fun providesAccountStore(accountManager: AccountManager,
                             @Named("AccountType") accountType: String,
                             accountKeysProvider: AccountKeysProvider,
                             socialAccountNameProvider: SocialAccountNameProvider): AccountStore =
            AndroidAccountStore(accountManager, accountType, accountKeysProvider, socialAccountNameProvider, TimeProvider())

    /**
     * DefaultCoroutineContexts is passed as a direct object reference, so the coroutine contexts
     * cannot be replaced through a Dagger binding.
     */
    @Provides
    @JvmStatic
    fun providesAuthEventLogger(eventLogger: EventLogger, identifyEventLogger: IdentifyEventLogger) =
            AuthEventLogger(eventLogger, identifyEventLogger, DefaultCoroutineContexts)

    @Provides
    @JvmStatic
    fun providesAuthorizationClient(countryCode: CountryCode,
                                    retrofit: Retrofit,
                                    dynamicConfig: DynamicConfig,
                                    preferences: RenvaLioPreferences): AuthorizationServiceClient {
        // Retrofit.create builds a proxy implementation of the AuthorizationService interface. It
        // uses the base URL, call adapters and converters already configured on this Retrofit
        // instance.
        val authorizationService = retrofit.create(AuthorizationService::class.java)
        // Looks up a converter for AuthorizationResponse among the Retrofit instance's converter
        // factories, passing no annotations. Retrofit throws IllegalArgumentException here if no
        // registered factory can convert that type, so the failure surfaces when this provider
        // runs.
        val authorizationServiceResponseBodyConverter =
                retrofit.responseBodyConverter<AuthorizationResponse>(AuthorizationResponse::class.java, emptyArray())

        return AuthorizationServiceClient(countryCode, authorizationService, authorizationServiceResponseBodyConverter,
                dynamicConfig, preferences, DefaultCoroutineContexts)
    }

    @Provides
    @JvmStatic
    fun providesConsumerRepository(countryCode: CountryCode,
                                   marketingGdprOptionsResolver: MarketingGdprOptionsResolver,
                                   retrofit: Retrofit): ConsumerRepository {
        // ConsumerService is created from the same Retrofit instance, so it shares the base URL
        // and converters with the authorization service.
        val consumerService = retrofit.create(ConsumerService::class.java)

        return ConsumerRepository(countryCode, marketingGdprOptionsResolver, consumerService, DefaultCoroutineContexts)
    }

    @Provides
    @JvmStatic
    fun providesFBGraphHelper() = FBGraphHelper()

    /**
     * Takes RenvaLioPreferences from its static instance rather than the injected binding the other
     * providers use, so replacing RenvaLioPreferences in the graph does not reach this object.
     */
    @Provides
    @JvmStatic
    fun providesGlobalAuthStateProvider(accountStore: AccountStore,
                                        connectivityChecker: ConnectivityChecker,
                                        authorizationServiceClient: AuthorizationServiceClient): GlobalAuthStateProvider =
            GlobalAuthStateProvider(accountStore,
                    RenvaLioPreferences.getInstance(),
                    connectivityChecker,
                    authorizationServiceClient,
                    TimeProvider())

    @Provides
    @JvmStatic
    fun providesGlobalTokenUserDetailsProvider(accountStore: AccountStore) =
            GlobalTokenUserDetailsProvider(accountStore)

    /**
     * Reads the SharedPreferences bound under COMMON_SHARED_PREFERENCES. Because
     * providesAuthEventLogger depends on this logger, every AuthEventLogger also pulls in a fresh
     * AccountRepository, a fresh ConsumerRepository and their network clients.
     */
    @Provides
    @JvmStatic
    fun providesIdentityEventLogger(eventLogger: EventLogger,
                                    accountRepository: AccountRepository,
                                    consumerRepository: ConsumerRepository,
                                    @Named(COMMON_SHARED_PREFERENCES) commonPreferences: SharedPreferences) =
            IdentifyEventLogger(DefaultCoroutineContexts, eventLogger, accountRepository, consumerRepository,
                    commonPreferences)

    @Provides
    @JvmStatic
    fun providesSmartLockHandler() = SmartLockHandler()
}
