/*
 * In-memory JEAccountManager that keeps only a logged-in flag and a token. The deprecated
 * credential check logs in at once with a fixed token and reports success synchronously. Logout
 * clears both and posts a successful CompletedLogoutAttempt on the Otto bus. Every other method
 * does nothing and returns false or null where a value is required, so login leaves isLoggedIn
 * unchanged.
 */
package com.renvalio.app.authentication;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalio.app.authentication.data.User;
import com.renvalio.app.authentication.events.CompletedLogoutAttempt;
import com.squareup.otto.Bus;

public class MockAccountManager implements JEAccountManager {

    private boolean loggedIn;
    private String userToken;
    private Bus eventBus;

    public MockAccountManager(Bus eventBus) {
        this.eventBus = eventBus;
    }

    @Deprecated
    @Override
    public boolean checkAccountCredentialsOrRequestCredentials(Activity activityContext, boolean liteAuthenticator, LoginListener loginListener) {
        // State is set before the listener runs, so a listener that queries isLoggedIn or
        // getUserToken already sees the logged-in values.
        loggedIn = true;
        userToken = "FAKETOKEN";

        loginListener.onLoginSuccessful("ABCDEF");

        return true;
    }

    @Nullable
    @Override
    public String getUserToken() {
        // Null until the credential check runs, and null again after logout.
        return userToken;
    }

    @Override
    public boolean isLoggedIn() {
        return loggedIn;
    }

    @Override
    public void logout() {
        loggedIn = false;
        userToken = null;
        // Posted after state is cleared, so subscribers see a logged-out manager.
        eventBus.post(new CompletedLogoutAttempt(true));
    }

    @Override
    public void login(@NonNull final String username, @NonNull final String password, @Nullable final String jeId, final boolean emailPromotionalFlag) {

    }

    @Override
    public void forceRefreshSocialProviders(){
    }

    @Override
    public boolean hasUserTokenExpired()
    {
        // Reports a non-expired token regardless of state.
        return false;
    }

    @Override
    public boolean isUserTokenExpiringSoon()
    {
        return false;
    }

    @Override
    public void updateUserName(String name)
    {

    }

    @Override
    public void updateUserEmail(String email) {

    }

    @Override
    public void refreshUserToken() {

    }

    @Override
    public boolean isLoggedInSocial()
    {
        return false;
    }

    @Override
    public void resetPassword(String token, String jepid)
    {

    }

    @Override
    public void forgotPassword(final String emailAddress)
    {

    }

    @Override
    public void signUp(User user)
    {

    }

    @Override
    public String getFacebookScopes()
    {
        return null;
    }

    @Override
    public String getGoogleScopes()
    {
        return null;
    }

    @Override
    public void loginSocial(final @NonNull String provider, final @NonNull String accessToken)
    {

    }

    @Override
    public void initSocialProviders()
    {

    }

    @Override
    public boolean isGoogleProviderAvailable()
    {
        return false;
    }

    @Override
    public boolean isFacebookProviderAvailable()
    {
        return false;
    }

    @Override
    public void trackIdentifyEvent(final @NonNull String userName, final String jepid)
    {

    }

    @Override
    public String getGoogleClientID() {
        return null;
    }
}
