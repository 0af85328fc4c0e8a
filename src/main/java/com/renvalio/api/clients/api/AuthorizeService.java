/*
 * Declares the OAuth-style authorization calls on Retrofit 1: token exchange, user creation,
 * forgotten and reset password, and listing social login providers. Each method returns void, and
 * Retrofit delivers the parsed result or the failure to the supplied Callback asynchronously. The
 * string constants are the wire names that callers use as keys when filling the FieldMap for the
 * form-encoded calls. The GrantType values go under the grant_type key.
 */
package com.renvalio.api.clients.api;

import com.google.gson.JsonElement;
import com.renvalio.api.data.authorise.ForgotPassword;
import com.renvalio.api.data.authorise.ResetPassword;
import com.renvalio.api.data.authorise.SocialProviders;
import com.renvalio.api.data.authorise.Token;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

public interface AuthorizeService {

    /**
     * One space-separated string, because the OAuth scope parameter carries its whole list as a
     * single value.
     */
    String SCOPES = "openid mobile_scope offline_access";
    String CLIENT_ID_FIELD = "client_id";
    String CLIENT_SECRET_FIELD = "client_secret";
    String GRANT_TYPE_FIELD = "grant_type";
    String SCOPE_FIELD = "scope";
    String REDIRECT_URI_FIELD = "redirect_uri";
    String TENANT_FIELD = "Tenant";
    String ACR_VALUES_FIELD = "acr_values";
    /**
     * This lowercase key differs from PASSWORD_FIELD only in case. Form keys are sent exactly as
     * written, so the two are not interchangeable.
     */
    String TOKEN_PASSWORD_FIELD = "password";
    String USERNAME_FIELD = "username";
    String ASSERTION_FIELD = "assertion";
    String PASSWORD_FIELD = "Password";
    String EMAIL_FIELD = "EmailAddress";
    String REFRESH_TOKEN_FIELD = "refresh_token";

    String TOKEN_QUERY = "token";

    String TENANT_QUERY = "tenant";

    /**
     * SOURCE retention means the annotation is dropped when compiled. Only its string constants,
     * which are compile-time constants, survive into the code that reads them.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface GrantType {
        String PASSWORD = "password";
        String REFRESH_TOKEN_GRANT = "refresh_token";
    }

    String TOKEN_END_POINT = "/auth/connect/token";
    String USER_END_POINT = "/authorize/user";
    String FORGOTTEN_PASSWORD_ENDPOINT = "/authorize/password/forgot";
    String RESET_PASSWORD_ENDPOINT = "/authorize/password/reset";
    String SOCIAL_PROVIDERS_END_POINT = "/authorize/providers";

    String RECAPTCHA_ANSWER = "x-recaptcha-answer";

    /**
     * Each FieldMap entry becomes one form-encoded body field, for example
     * grant_type=password&username=…, alongside the Authorization and recaptcha headers.
     */
    @FormUrlEncoded
    @POST(TOKEN_END_POINT)
    void postTokenRequest(@Header("Authorization") String Authorization,
                          @Header(RECAPTCHA_ANSWER) String answer,
                          @FieldMap Map<String, String> fields, Callback<Token> callback);

    @FormUrlEncoded
    @POST(USER_END_POINT)
    void createUser(@Header("Authorization") String Authorization,
                    @FieldMap Map<String, String> fields, Callback<JsonElement> callback);

    @POST(FORGOTTEN_PASSWORD_ENDPOINT)
    void postForgotPasswordRequest(@Header("Authorization") String Authorization,
                                   @Body ForgotPassword forgottenPasswordBody, Callback<Response> callback);

    /**
     * The reset token goes in the URL query as token=…, while the new-password payload is
     * serialized into the request body.
     */
    @POST(RESET_PASSWORD_ENDPOINT)
    void postResetPasswordRequest(@Header("Authorization") String Authorization,
                                  @Query(TOKEN_QUERY) String auth,
                                  @Body ResetPassword resetPasswordBody, Callback<Response> callback);

    @GET(SOCIAL_PROVIDERS_END_POINT)
    void socialProvidersRequest(@Header("Authorization") String Authorization,
                                @Query(TENANT_QUERY) String tenant, Callback<SocialProviders> response);
}
