/*
 * Declares Retrofit endpoints for UK accounts: creating a consumer, fetching consumer details,
 * requesting a password reset, loading terms and changing a password. Each returns a Deferred
 * Response for coroutine callers, who must check the status themselves. Only createAccount sets an
 * Authorization header and only changePassword sets an Auth-Token header; the other three calls
 * add no header here.
 */
package com.renvalio.authorization.api.accounts.service.uk

import com.renvalio.authorization.api.accounts.service.uk.model.ChangePasswordRequest
import com.renvalio.authorization.api.accounts.service.uk.model.CreateAccountRequest
import com.renvalio.authorization.api.accounts.service.uk.model.CreateAccountResponse
import com.renvalio.authorization.api.accounts.service.uk.model.CustomerDetailsResponse
import com.renvalio.authorization.api.accounts.service.uk.model.ResetPasswordRequest
import com.renvalio.authorization.api.accounts.service.uk.model.TermsInfo
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface UkAccountService {

    @POST("/consumer")
    fun createAccount(
        @Header("Authorization") authorization: String,
        @Body request: CreateAccountRequest
    ): Deferred<Response<CreateAccountResponse>>

    /**
     * Same /consumer path as createAccount, but a GET with no parameters.
     */
    @GET("/consumer")
    fun getCustomerDetails(): Deferred<Response<CustomerDetailsResponse>>

    @POST("/reset-password-tokens")
    fun resetPassword(@Body request: ResetPasswordRequest): Deferred<Response<Void>>

    @GET("/terms")
    fun getTerms(): Deferred<Response<TermsInfo>>

    /**
     * The token goes in the Auth-Token header, not Authorization, and the body holds only the new
     * password.
     */
    @PUT("/consumer/password")
    fun changePassword( @Header("Auth-Token") token: String,
                        @Body password: ChangePasswordRequest): Deferred<Response<Void>>
}
