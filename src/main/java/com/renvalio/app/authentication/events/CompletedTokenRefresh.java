/*
 * Outcome of a token refresh: either a success flag with the new token, or a success flag with an
 * expired marker. Each constructor leaves the other field at its default, so a token event has
 * expired false and an expiry event has a null token.
 */
package com.renvalio.app.authentication.events;

public class CompletedTokenRefresh extends CompletedAttempt {

    private boolean success = false;
    private boolean expired = false;
    private String token = null;

    public CompletedTokenRefresh(boolean success, String token) {
        this.success = success;
        this.token = token;
    }

    public CompletedTokenRefresh(boolean success, boolean expired) {
        this.success = success;
        this.expired = expired;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isExpired() {
        return expired;
    }

    public String getToken() {
        return token;
    }

}
