/*
 * Sends the app's sign-in and account requests through a Retrofit service built from the supplied
 * RestAdapter, and turns each asynchronous result into a call on AuthorizeClientStatusPublisher.
 * These cover password and refresh-token grants, social token grants, user creation, social
 * provider lookup, and forgotten and reset passwords. Each request method builds a form map or
 * body object, picks an Authorization header, and hands over one of the callback instances held in
 * fields. That callback then sorts the result by Retrofit error kind, HTTP status and parsed error
 * body. Two fields carry state from a request to its callback: refreshRequestPending blocks a
 * second refresh until the first returns, and newPassword holds the reset password until the reset
 * succeeds.
 */
package com.renvalio.api.clients;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.renvalio.api.Authorize;
import com.renvalio.api.clients.api.AuthorizeService;
import com.renvalio.api.data.authorise.ForgotPassword;
import com.renvalio.api.data.authorise.ResetPassword;
import com.renvalio.api.data.authorise.SocialProviders;
import com.renvalio.api.data.authorise.Token;
import com.renvalio.api.data.authorise.TokenError;
import com.renvalio.api.data.authorise.UserError;
import com.renvalio.kirk.Kirk;
import com.renvalio.kirk.logs.ExceptionLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.ResponseCallback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

/**
 * The callbacks are inner classes so they can read and reset this client's fields
 * (refreshRequestPending, newPassword) and reach the publisher and logger.
 */
public class AuthorizeClient implements Authorize {

    private final static String TAG = AuthorizeClient.class.getSimpleName();
    private final String tenant;
    private final Kirk kirk;

    /**
     * Created once in the constructor from the adapter; every request below goes through it.
     */
    private AuthorizeService apiService = null;

    /**
     * Each callback is created once and reused for every request of its kind; the callback classes
     * keep no per-request data of their own.
     */
    private final Callback<Token> tokenCallback = new TokenCallback();
    private final Callback<Token> refreshTokenCallback = new RefreshTokenCallback();
    private final Callback<Token> signUpTokenCallback = new SignUpTokenCallback();
    private final Callback<JsonElement> createUserCallback = new CreateUserCallback();
    private final Callback<SocialProviders> requestProvidersCallback = new RequestProvidersCallback();
    private final Callback<Token> googleTokenCallback = new GoogleTokenCallback();
    private final Callback<Token> facebookTokenCallback = new FacebookTokenCallback();
    private final Callback<Response> forgotPasswordCallback = new ForgotPasswordCallback();
    private final Callback<Response> resetPasswordCallback = new ResetPasswordCallback();

    /**
     * Fixed header used by createUser, forgotPassword, requestSocialProviders and resetPassword;
     * the token requests instead build a Basic header from the client id and secret.
     */
    private String authorisationHeader = null;
    /**
     * Set in requestRefreshToken and cleared on both paths of RefreshTokenCallback; while it is
     * true, further refresh calls return without sending anything.
     */
    private boolean refreshRequestPending = false;

    private final AuthorizeClientStatusPublisher statusPublisher;

    /**
     * The service proxy is built here, so the adapter's configuration applies to every call this
     * client makes.
     */
    public AuthorizeClient(@NonNull String authHeader, @NonNull AuthorizeClientStatusPublisher statusPublisher, @NonNull RestAdapter authRestAdapter, @NonNull String tenant, @NonNull Kirk kirk) {
        this.authorisationHeader = authHeader;
        this.statusPublisher = statusPublisher;
        this.apiService = authRestAdapter.create(AuthorizeService.class);
        this.tenant = tenant;
        this.kirk = kirk;
    }

    /**
     * Builds an HTTP Basic credential by joining id and secret with a colon, Base64-encoding the
     * bytes and prefixing "Basic ". NO_WRAP keeps line breaks out of the encoded text, which must
     * fit on one header line.
     */
    private String createAuthHeader(@NonNull String clientId, @NonNull String clientSecret) {
        final String keyBeforeEncoding = clientId + ":" + clientSecret;
        final byte[] bytes = keyBeforeEncoding.getBytes();
        return "Basic " + Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Scans the headers in order and returns the value of the first one whose name matches
     * x-je-conversation, ignoring case. Returns an empty string when none matches, so callers
     * never receive null.
     */
    @NonNull
    private String getConversationId(@NonNull Response response) {
        List<Header> headers = response.getHeaders();
        for(Header header : headers) {
            if(header.getName().equalsIgnoreCase("x-je-conversation")) {
                return header.getValue();
            }
        }
        return "";
    }

    /**
     * A RetrofitError from a network or unexpected failure can have no response, so this returns
     * an empty id instead of reading headers.
     */
    @NonNull
    private String getConversationIdFromRetrofitError(RetrofitError e) {
        Response response = e.getResponse();
        if(response != null) {
            return getConversationId(response);
        } else {
            return "";
        }
    }

    @NonNull
    private String getConversationIdFromRetrofitResponse(Response response){
        if(response != null) {
            return getConversationId(response);
        }
        return "";
    }

    /**
     * The tenant is sent twice: as a Tenant field and inside acr_values as "tenant:" plus the
     * tenant, so tenant "uk" gives acr_values "tenant:uk". The result arrives in
     * CreateUserCallback.
     */
    @Override
    public void createUser(@NonNull String emailAddress, @NonNull String password) {

        Map<String, String> map = new HashMap<>();
        map.put("Tenant", tenant);
        map.put("EmailAddress", emailAddress);
        map.put("Password", password);
        final String acrValues = "tenant:" + tenant;
        map.put("acr_values", acrValues);

        apiService.createUser(authorisationHeader, map, createUserCallback);
    }

    @Override
    public void forgotPassword(@NonNull String emailAddress) {
        apiService.postForgotPasswordRequest(authorisationHeader, new ForgotPassword(emailAddress, tenant), forgotPasswordCallback);
    }

    @Override
    public void requestRefreshToken(@NonNull String clientId, @NonNull String clientSecret, @NonNull String scope, @NonNull String refreshToken) {

        // Only one refresh request is sent at a time
        if (refreshRequestPending) {
            return;
        }
        // Set before the request is sent, so a call made while this request is in flight is
        // dropped by the check above.
        refreshRequestPending = true;
        Map<String, String> map = new HashMap<>();
        map.put("grant_type", "refresh_token");
        map.put("refresh_token", refreshToken);
        // The caller's scope argument is sent under acr_values, not under a scope key.
        map.put("acr_values", scope);

        String authHeader = createAuthHeader(clientId, clientSecret);
        apiService.postTokenRequest(authHeader, null, map, refreshTokenCallback);
    }

    @Override
    public void requestSocialProviders() {
        apiService.socialProvidersRequest(authorisationHeader, tenant, requestProvidersCallback);
    }

    /**
     * The client id and secret go both into the form and into the Basic header. The grant type is
     * matched exactly and case-sensitively against "Google" and "fbToken". Any other value builds
     * the map and returns without sending a request or publishing an event.
     */
    @Override
    public void requestSocialToken(@NonNull String clientId, @NonNull String clientSecret, @NonNull String grantType, @NonNull String scope, @NonNull String acrValues, @NonNull String redirectUri, @NonNull String assertion) {

        Map<String, String> map = new HashMap<>();
        map.put("client_id", clientId);
        map.put("client_secret", clientSecret);
        map.put("grant_type", grantType);
        map.put("scope", scope);
        map.put("acr_values", acrValues);
        map.put("redirect_uri", redirectUri);
        map.put("assertion", assertion);

        String authHeader = createAuthHeader(clientId, clientSecret);

        if (grantType.equals("Google")) {
            apiService.postTokenRequest(authHeader, null, map, googleTokenCallback);
        } else if (grantType.equals("fbToken")) {
            apiService.postTokenRequest(authHeader, null, map, facebookTokenCallback);
        }
    }

    /**
     * logIn picks the callback: true routes the result to TokenCallback (authentication events),
     * false to SignUpTokenCallback (sign-up events). The scope is fixed here; the caller supplies
     * only acr_values.
     */
    @Override
    public void requestToken(@NonNull String email, @NonNull String password, boolean logIn, @NonNull String clientId, @NonNull String clientSecret, @Nullable String challengeResponse, @NonNull String acrValues) {

        Map<String, String> map = new HashMap<>();
        map.put("username", email);
        map.put("password", password);
        map.put("grant_type", "password");
        map.put("scope", "openid mobile_scope offline_access");
        map.put("acr_values", acrValues);

        String authHeader = createAuthHeader(clientId, clientSecret);
        Callback<Token> callback = logIn ? tokenCallback : signUpTokenCallback;
        // Both a null and an empty challenge response end up as null in the second argument.
        if (!TextUtils.isEmpty(challengeResponse)) {
            apiService.postTokenRequest(authHeader, challengeResponse, map, callback);
        } else {
            apiService.postTokenRequest(authHeader, null, map, callback);
        }
    }


    @Override
    public void resetPassword(@NonNull String token, @NonNull String newPassword) {
        // Stored so ResetPasswordCallback can pass it on in the success event. A second reset
        // started before the first returns overwrites it.
        this.newPassword = newPassword;
        apiService.postResetPasswordRequest(authorisationHeader, token, new ResetPassword(newPassword, tenant), resetPasswordCallback);
    }

    /**
     * Clears the pending flag before publishing on both paths, so a new refresh can be sent from
     * inside an event subscriber. Unlike the other callbacks, it forwards the conversation id read
     * from the response headers.
     */
    private class RefreshTokenCallback implements Callback<Token> {

        @Override
        public void success(Token token, Response response) {
            refreshRequestPending = false;
            statusPublisher.refreshSuccess(token, getConversationIdFromRetrofitResponse(response));
        }

        @Override
        public void failure(RetrofitError error) {
            refreshRequestPending = false;

            boolean isNetworkException = error.getKind() == RetrofitError.Kind.NETWORK;

            // Any 400 reply is reported as an expired refresh token. Other statuses, and failures
            // with no response, are published as a generic refresh error with Retrofit's message.
            if (error.getResponse() != null && error.getResponse().getStatus() == 400) {
                statusPublisher.refreshTokenExpired(isNetworkException, getConversationIdFromRetrofitError(error));
            } else {
                statusPublisher.refreshTokenError(isNetworkException, error.getMessage(), getConversationIdFromRetrofitError(error));
            }
        }
    }

    private class TokenCallback implements Callback<Token> {

        @Override
        public void success(Token token, Response response) {
            statusPublisher.authenticationSuccess(token);
        }

        @Override
        public void failure(RetrofitError error) {
            boolean isNetworkException = error.getKind() == RetrofitError.Kind.NETWORK;

            // Converting the body to TokenError can throw; the catch turns that into a generic
            // authentication error.
            try {
                TokenError tokenError = (TokenError) error.getBodyAs(TokenError.class);

                // For a 400 with a parsed body, the checks run in order: non-empty challenge HTML
                // first, then the invalid-login flag, then a generic error. For example, a body
                // with both challenge HTML and the invalid-login flag is reported as a challenge.
                if (error.getResponse() != null && error.getResponse().getStatus() == 400 && tokenError != null) {
                    if (tokenError.getChallengeHtml() != null && tokenError.getChallengeHtml().length() > 0) {
                        statusPublisher.authenticationChallenge(isNetworkException, tokenError.getChallengeHtml());
                    } else if (tokenError.isInvalidLogin()) {
                        statusPublisher.authenticationIncorrectUsernameOrPassword(isNetworkException);
                    } else{
                        statusPublisher.authenticationError(isNetworkException, error.getMessage());
                    }
                } else {
                    statusPublisher.authenticationError(isNetworkException, error.getMessage());
                }
            } catch (RuntimeException e) {
                statusPublisher.authenticationError(isNetworkException, error.getMessage());
            }
        }
    }

    private class SignUpTokenCallback implements Callback<Token> {

        @Override
        public void success(Token token, Response response) {
            statusPublisher.signUpSuccess(token);
        }

        @Override
        public void failure(RetrofitError error) {
            // Holds Retrofit's message so that, if reading the body throws, the exception's
            // message can be appended before signUpError is published.
            StringBuilder sb = new StringBuilder();

            boolean isNetworkException = error.getKind() == RetrofitError.Kind.NETWORK;

            try {
                sb.append(error.getMessage());

                // Unlike TokenCallback, the body is read only for a 400. Challenge and invalid
                // login each publish and return; every other outcome falls through to signUpError
                // below.
                if (error.getResponse() != null && error.getResponse().getStatus() == 400) {
                    TokenError createTokenError = (TokenError) error.getBodyAs(TokenError.class);
                    if (createTokenError.getChallengeHtml() != null && createTokenError.getChallengeHtml().length() > 0) {
                        statusPublisher.signUpChallenge(isNetworkException, createTokenError.getChallengeHtml());
                        return;
                    } else if (createTokenError.isInvalidLogin()) {
                        statusPublisher.signUpIncorrectUsernameOrPassword(isNetworkException);
                        return;
                    }
                }
            } catch (Exception e) {
                sb.append("\nFollowed by crash: ").append(e.getMessage());
            }
            // Reached for non-400 failures, for a 400 body with neither a challenge nor an invalid
            // login, and after a caught exception. For example, message "400 Bad Request" followed
            // by a parse exception gives "400 Bad Request\nFollowed by crash: " plus that
            // exception's message.
            statusPublisher.signUpError(isNetworkException, sb.toString());
        }
    }

    private class CreateUserCallback implements Callback<JsonElement> {
        @Override
        public void success(JsonElement jsonElement, Response response) {
            // The reply is passed on as its JSON text, not mapped to a type here.
            statusPublisher.createUserSuccess(jsonElement.toString());
        }

        @Override
        public void failure(RetrofitError error) {
            boolean isNetworkException = error.getKind() == RetrofitError.Kind.NETWORK;

            try {
                    UserError userError = (UserError) error.getBodyAs(UserError.class);
                // The email-exists check runs before the invalid-email check, so a body flagging
                // both is reported as an existing user. A body that reads as null gives a generic
                // error.
                if (userError != null && userError.isEmailExistsError()) {
                    statusPublisher.createUserAlreadyExists(isNetworkException);
                } else if (userError != null && userError.isEmailInvalid()){
                    statusPublisher.createUserEmailNotValid(isNetworkException);
                } else {
                    statusPublisher.createUserError(isNetworkException, error.getMessage());
                }
            } catch (Exception e){
                // Reading the error body failed: report it and fall back to a generic error
                kirk.logHandledException(new ExceptionLog(e));
                statusPublisher.createUserError(isNetworkException, error.getMessage());
            }
        }
    }

    private class RequestProvidersCallback implements Callback<SocialProviders> {
        @Override
        public void success(SocialProviders providers, Response response) {
            statusPublisher.requestSocialProvidersSuccess(providers);
        }

        @Override
        public void failure(RetrofitError error) {
            boolean isNetworkException = error.getKind() == RetrofitError.Kind.NETWORK;
            statusPublisher.requestSocialProvidersError(isNetworkException, error.getMessage());
        }
    }

    private class GoogleTokenCallback implements Callback<Token> {
        @Override
        public void success(Token token, Response response) {
            // Social owner 0 marks results of the "Google" branch of requestSocialToken.
            statusPublisher.requestSocialTokenSuccess(token, 0);
        }

        @Override
        public void failure(RetrofitError error) {
            boolean isNetworkException = error.getKind() == RetrofitError.Kind.NETWORK;
            statusPublisher.requestSocialTokenError(isNetworkException, 0, error.getMessage());
        }
    }

    private class FacebookTokenCallback implements Callback<Token> {
        @Override
        public void success(Token token, Response response) {
            // Social owner 1 marks results of the "fbToken" branch of requestSocialToken.
            statusPublisher.requestSocialTokenSuccess(token, 1);
        }

        @Override
        public void failure(RetrofitError error) {
            boolean isNetworkException = error.getKind() == RetrofitError.Kind.NETWORK;
            statusPublisher.requestSocialTokenError(isNetworkException, 1, error.getMessage());
        }
    }

    private class ForgotPasswordCallback extends ResponseCallback{
        @Override
        public void success(Response response) {
            statusPublisher.forgotPasswordSuccess();
        }

        @Override
        public void failure(RetrofitError error) {
            boolean isNetworkException = error.getKind() == RetrofitError.Kind.NETWORK;
            // Only HTTP-kind errors are split by status, so every call in this switch passes false
            // as the network flag. For example, a 404 is published as an unknown email.
            if (error.getKind() == RetrofitError.Kind.HTTP) {
                switch (error.getResponse().getStatus()) {
                    case 400:
                        statusPublisher.forgotPasswordMissingEmail(isNetworkException, error.getMessage());
                        break;
                    case 404:
                        statusPublisher.forgotPasswordEmailUnknown(isNetworkException, error.getMessage());
                        break;
                    default:
                        statusPublisher.forgotPasswordError(isNetworkException, error.getMessage());
                }
            } else {
                statusPublisher.forgotPasswordError(isNetworkException, error.getMessage());
            }
        }
    }

    /**
     * Written by resetPassword and cleared after a successful reset; a failed reset leaves it set
     * until the next resetPassword call overwrites it.
     */
    private String newPassword;
    private class ResetPasswordCallback extends ResponseCallback {
        @Override
        public void success(Response response) {
            statusPublisher.resetPasswordSuccess(newPassword);
            newPassword = null;
        }

        @Override
        public void failure(RetrofitError error) {
            boolean isNetworkException = error.getKind() == RetrofitError.Kind.NETWORK;
            // A 404 is reported as an invalid reset token; any other status, or a failure without
            // a response, is a generic reset error.
            if (error.getResponse() != null && error.getResponse().getStatus() == 404) {
                statusPublisher.resetPasswordTokenInvalid(isNetworkException);
            } else {
                statusPublisher.resetPasswordError(isNetworkException, error.getMessage());
            }
        }
    }
}
