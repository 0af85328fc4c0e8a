/*
 * Supplies login state and auth tokens. NOOP reports logged out and returns the fixed string
 * "NOOP" from both token methods, never null.
 */
package com.renvalio.network;

public interface AuthStateProvider {

    AuthStateProvider NOOP = new AuthStateProvider() {

        @Override
        public boolean isUserLoggedIn() {
            return false;
        }

        @Override
        public String peekAuthToken() {
            return "NOOP";
        }

        @Override
        public String getAuthToken() {
            return "NOOP";
        }

    };

    String peekAuthToken();

    boolean isUserLoggedIn();

    String getAuthToken();
}
