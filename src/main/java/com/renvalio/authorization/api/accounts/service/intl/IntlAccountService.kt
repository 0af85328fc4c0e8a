/*
 * Declares Retrofit endpoints for international accounts: creating a user from form fields,
 * requesting a forgotten-password step and resetting a password with a token. Each call carries an
 * Authorization header and returns a Deferred Response, so callers await it in a coroutine and
 * check the status code themselves.
 */
package com.renvalio.authorization.api.accounts.service.intl

import com.renvalio.authorization.api.accounts.service.intl.model.ForgotPasswordRequest
import com.renvalio.authorization.api.accounts.service.intl.model.ResetPasswordRequest
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface IntlAccountService {

    /**
     * FieldMap only works on a FormUrlEncoded request; each map entry, such as those from
     * CreateAccountParams.toMap(), becomes one form field.
     */
    @FormUrlEncoded
    @POST("/authorize/user")
    fun createUser(
        @Header("Authorization") authorization: String,
        @FieldMap fields: Map<String, String>): Deferred<Response<String>>

    @POST("/authorize/password/forgot")
    fun postForgotPasswordRequest(
        @Header("Authorization") authorization: String,
        @Body forgotPassword: ForgotPasswordRequest
    ): Deferred<Response<Void>>

    /**
     * The token goes in the query string, for example ?token=abc, while the password and tenant go
     * in the body.
     */
    @POST("/authorize/password/reset")
    fun postResetPasswordRequest(
            @Header("Authorization") authorization: String,
            @Query("token") token: String,
            @Body resetPassword: ResetPasswordRequest
    ): Deferred<Response<Void>>
}
