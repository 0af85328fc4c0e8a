/*
 * Declares authentication operations: account creation, password recovery and reset, social
 * provider lookup, and token requests by password, by social credential or by refresh token. Every
 * method returns void, so results must reach callers through another channel than a return value.
 * clientId and grantType travel with each token request; only requestToken allows a null scope.
 */
package com.renvalio.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Authorize {

    void createUser(@NonNull String username, @NonNull String password);

    void forgotPassword(@NonNull String username);

    void resetPassword(@NonNull String username, @NonNull String password);

    void requestSocialProviders();

    void requestToken(@NonNull String username, @NonNull String password, boolean rememberMe,
                      @NonNull String clientId, @NonNull String clientSecret,
                      @Nullable String scope, @NonNull String grantType);

    /**
     * Only this token request requires a deviceToken.
     */
    void requestSocialToken(@NonNull String username, @NonNull String password,
                            @NonNull String clientId, @NonNull String clientSecret,
                            @NonNull String scope, @NonNull String deviceToken,
                            @NonNull String grantType);

    void requestRefreshToken(@NonNull String clientId, @NonNull String scope,
                             @NonNull String refreshToken, @NonNull String grantType);
}
