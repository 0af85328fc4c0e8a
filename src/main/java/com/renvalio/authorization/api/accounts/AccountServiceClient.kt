/*
 * Declares suspending calls for creating an account, requesting a password reset and setting a new
 * password, plus a factory that picks a region-specific implementation. The factory builds the
 * matching Retrofit service interface. It passes that service, the configuration objects and a new
 * OnCreateAccountHandler wrapping the authorization client to either the UK client or the
 * international client.
 */
package com.renvalio.authorization.api.accounts

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.AccountDetails
import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.accounts.service.intl.IntlAccountService
import com.renvalio.authorization.api.accounts.service.uk.UkAccountService
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.DynamicConfig
import com.renvalio.configuration.network.NetworkConfiguration
import retrofit2.Retrofit

interface AccountServiceClient {
    suspend fun createAccount(accountDetails: AccountDetails): ConnectResult
    suspend fun forgotPassword(email: String): ForgotPasswordResult
    suspend fun resetPassword(resetToken: String, password: String): ResetPasswordResult

    companion object {
        /**
         * Each call builds a new Retrofit service proxy and a new OnCreateAccountHandler; nothing
         * is cached between calls.
         */
        fun create(
            countryCode: CountryCode,
            retrofit: Retrofit,
            dynamicConfig: DynamicConfig,
            authorizationServiceClient: AuthorizationServiceClient,
            networkConfiguration: NetworkConfiguration,
            renvaLioPreferences: RenvaLioPreferences
        ): AccountServiceClient {
            // Only CountryCode.UK selects the UK client; every other country code goes to the
            // international client.
            return if (countryCode == CountryCode.UK) {
                // The UK client takes the preferences but not the country code, so
                // renvaLioPreferences is used only on this branch.
                UkAccountServiceClient(
                    service = retrofit.create(UkAccountService::class.java),
                    preferences = renvaLioPreferences,
                    dynamicConfig = dynamicConfig,
                    networkConfiguration = networkConfiguration,
                    onCreateAccountHandler = OnCreateAccountHandler(
                        authorizationServiceClient = authorizationServiceClient
                    )
                )
            } else {
                // The international client takes the country code itself, since it serves more
                // than one country.
                IntlAccountServiceClient(
                    service = retrofit.create(IntlAccountService::class.java),
                    countryCode = countryCode,
                    networkConfiguration = networkConfiguration,
                    dynamicConfig = dynamicConfig,
                    onCreateAccountHandler = OnCreateAccountHandler(
                        authorizationServiceClient = authorizationServiceClient
                    )
                )
            }
        }
    }
}
