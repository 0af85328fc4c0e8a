/*
 * Declares the Retrofit token endpoint as a single form-encoded POST. The caller supplies the path
 * root, the Basic authorization value, an optional challenge header and the form fields; Retrofit
 * leaves out a header whose value is null.
 */
package com.renvalio.authorization.api.authorize.service

import com.renvalio.authorization.api.authorize.service.model.AuthorizationResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthorizationService {
    @FormUrlEncoded
    @POST("/{pathRoot}/connect/token")
    fun connect(
        @Path("pathRoot") pathRoot: String,
        @Header("Authorization") authorization: String,
        @Header(HEADER_RECAPTCHA_ANSWER) recaptchaAnswer: String?,
        @FieldMap connectionParams: Map<String, String>
    ): Call<AuthorizationResponse>

    /**
     * Either path root is passed as pathRoot, which gives /auth/connect/token or
     * /identity/connect/token.
     */
    companion object {
        const val HEADER_RECAPTCHA_ANSWER = "x-recaptcha-answer"
        const val PATH_ROOT_INTL = "auth"
        const val PATH_ROOT_UK = "identity"
    }
}
