/*
 * Contract for the signed-in user's account: email and social login, sign-up, password reset and
 * forgot-password flows, token access, expiry checks and refresh, profile updates, logout and
 * social provider setup. The deprecated credential check reports its outcome through LoginListener
 * as well as through its boolean result.
 */
package com.renvalio.app.authentication;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalio.app.authentication.data.User;

public interface JEAccountManager {
    void login(@NonNull final String emailAddress, @NonNull final String password, @Nullable final String jeId, final boolean emailPromotionalFlag);

    @Deprecated
    boolean checkAccountCredentialsOrRequestCredentials(Activity activityContext, final boolean liteAuthenticator, final LoginListener loginListener);

    void updateUserName(String name);

    void updateUserEmail(String email);

    @Nullable
    String getUserToken();

    boolean hasUserTokenExpired();

    boolean isUserTokenExpiringSoon();

    void refreshUserToken();

    boolean isLoggedIn();

    boolean isLoggedInSocial();

    void logout();

    void resetPassword(String token, String jepid);

    void forgotPassword(final String emailAddress);

    void signUp(User user);

    String getFacebookScopes();

    String getGoogleScopes();

    void loginSocial(final @NonNull String provider, final @NonNull String accessToken);

    void initSocialProviders();

    void forceRefreshSocialProviders();

    boolean isGoogleProviderAvailable();

    boolean isFacebookProviderAvailable();

    void trackIdentifyEvent(final @NonNull String userName, final String jepid);

    String getGoogleClientID();

    /**
     * Receives the outcome of checkAccountCredentialsOrRequestCredentials: cancelled, failed, or
     * successful with a password string.
     */
    public static interface LoginListener {
        void onLoginCancelled();

        void onLoginFailed();

        void onLoginSuccessful(String password);
    }
}
